package PSC.Natalia.Distancia_na_travagem.Distancia_de_travagem_pkg;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/** Starts the program as main does, and drives its view on the Swing thread. */
class Program {
  /**
   * The options are read before the model is built, in the same order as main.
   */
  static Distancia_de_travagem start(String... args) {
    Distancia_de_travagem._common_initialization(args);
    return new Distancia_de_travagem(args);
  }

  /**
   * invokeAndWait throws an Error if called on the Swing thread. Its checked exceptions become
   * test failures.
   */
  static void onSwing(Runnable action) {
    try { SwingUtilities.invokeAndWait(action); }
    catch (Exception exc) { throw new AssertionError(exc); }
  }

  /**
   * doClick(0) presses the button with no hold time.
   */
  static void click(AbstractButton button) { onSwing(() -> button.doClick(0)); }

  static void stop(Distancia_de_travagem model) { onSwing(() -> model._simulation.onExit()); }
}
