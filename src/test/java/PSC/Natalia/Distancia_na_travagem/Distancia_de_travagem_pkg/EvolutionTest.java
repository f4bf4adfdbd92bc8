/*
 * Tests how the simulation evolves in time. A play button starts and pauses the run and swaps its
 * icon. Step buttons move forward and back, reset and restart act differently, and five radio
 * buttons choose the launch position. The solver and the evolution page can be changed by name.
 * Play runs a Swing Timer whose tick steps the model and then updates the view, so the tests sleep
 * to let ticks run and wait on the Swing thread for the last one.
 */
package PSC.Natalia.Distancia_na_travagem.Distancia_de_travagem_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.ImageIcon;
import javax.swing.JRadioButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ode_solvers.rk.RK4;

class EvolutionTest {
  private final Distancia_de_travagem model = Program.start();
  private final Distancia_de_travagemView view = model._view;

  @AfterEach
  void close() { Program.stop(model); }

  /**
   * The icon's description holds its image path, so its file name tells play from pause.
   */
  private String playImage() { return ((ImageIcon) view.play_start.getIcon()).getDescription(); }

  private void playToTheEnd() throws InterruptedException {
    // 1000 frames per second gives the timer a 1000/1000 = 1 ms delay; the loop then waits up to
    // 500 × 20 ms = 10 s for the run to stop itself.
    model._simulation.setFPS(1000);
    Program.click(view.play_start);
    for (int i = 0; i < 500 && model._simulation.isPlaying(); i++) Thread.sleep(20);
    // invokeAndWait of an empty action returns only after events already queued on the Swing
    // thread, the last tick among them, have run.
    Program.onSwing(() -> { }); // the tick that paused ends with the view's update
  }

  @Test
  void playFromIBrakesOnTheRoughFloorAndStopsByItself() throws InterruptedException {
    Program.click(view.play_start);
    assertTrue(model._simulation.isPlaying());
    assertTrue(playImage().endsWith("pause.gif"));
    // Waits up to 100 × 20 ms = 2 s for a first tick to move time off zero.
    for (int i = 0; i < 100 && model.t == 0; i++) Thread.sleep(20);
    Program.click(view.play_start);
    double x = model.x;
    assertTrue(x > 0.15 && model._simulation.isPaused());
    // No tick runs while paused, so x is unchanged 200 ms later.
    Thread.sleep(200);
    assertEquals(x, model.x);
    playToTheEnd();
    assertFalse(model._simulation.isPlaying());
    // The block comes to rest near 7.16 m at about 4.32 s; the time tolerance is under one 0.02 s
    // step.
    assertEquals(7.16, model.x, 0.01);
    assertEquals(4.32, model.t, 0.011);
    assertTrue(playImage().endsWith("play.gif"));
  }

  @Test
  void stepForwardThenBackReturnsToTheStart() {
    Program.click(view.stepf);
    // One step adds 0.02 s and moves x from 0.15 m to about 0.1505 m.
    assertEquals(0.02, model.t, 1e-12);
    assertEquals(0.1505, model.x, 1e-4);
    // Stepping back restores both x and t to their starting values.
    Program.click(view.stepb);
    assertEquals(0.15, model.x, 1e-12);
    assertEquals(0, model.t, 1e-12);
  }

  @Test
  void resetBringsBackEveryInitialValueAndRestartOnlyTheLaunch() {
    Program.click(view.modelo_3);
    Program.click(view.stepf);
    // Restart returns x to the chosen launch position 0.80, with t and v at zero; III stays chosen
    // and the run stays paused.
    Program.click(view.restart);
    assertEquals(0.80, model.x, 1e-12);
    assertEquals(0, model.v);
    assertEquals(0, model.t);
    assertTrue(model.III && view.modelo_3.isSelected() && model._simulation.isPaused());
    Program.click(view.stepf);
    model.g = 1;
    Program.click(view.reset);
    assertEquals(0.15, model.x);
    assertEquals(0.15, model.xi);
    assertEquals(9.8, model.g);
    assertEquals(0, model.t);
    assertTrue(model.I && !model.III && view.modelo_1.isSelected() && !view.modelo_3.isSelected());
    assertTrue(model._simulation.isPaused());
  }

  @Test
  void eachLaunchPositionClearsTheOthers() {
    // The order ends with I, so each button, the one chosen at start included, is clicked while
    // another one is chosen.
    JRadioButton[] radios = { view.modelo_2, view.modelo_3, view.modelo_4, view.modelo_5, view.modelo_1 };
    double[] positions = { 0.50, 0.80, 1.20, 1.50, 0.15 };
    for (int i = 0; i < radios.length; i++) {
      Program.click(radios[i]);
      assertEquals(positions[i], model.x);
      assertEquals(positions[i], model.xi);
      // The flags follow the same order as the buttons, so index j pairs each flag with its
      // button.
      boolean[] chosen = { model.II, model.III, model.IV, model.V, model.I };
      for (int j = 0; j < radios.length; j++) {
        assertEquals(i == j, chosen[j]);
        assertEquals(i == j, radios[j].isSelected());
      }
    }
  }

  @Test
  void theSolverAndTheEvolutionPageCanBeChangedByName() throws InterruptedException {
    // Setting the solver by its short name returns the full class name of that solver.
    assertEquals("org.opensourcephysics.numerics.ode_solvers.rk.RK4", model._setSolverClass("Evol Page", "RK4"));
    model._setSolverClass("Evol Page", RK4.class);
    Program.click(view.stepf);
    assertEquals(0.1505, model.x, 1e-4);
    // With the page disabled, play advances nothing: x stays at 0.1505 m after 200 ms, and the
    // second click pauses again.
    model._setPageEnabled("Evol Page", false);
    Program.click(view.play_start);
    Thread.sleep(200);
    assertEquals(0.1505, model.x, 1e-4);
    Program.click(view.play_start);
    model._setPageEnabled("Evol Page", true);
    Program.click(view.stepf);
    // Once the page is enabled again, a step brings t from 0.02 s to 0.04 s.
    assertEquals(0.04, model.t, 1e-12);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // System.out is redirected to capture the message, and put back in finally even if the call
    // throws.
    System.setOut(new PrintStream(printed));
    try { model._setPageEnabled("Other Page", false); }
    finally { System.setOut(out); }
    assertTrue(printed.toString().contains("Page not found: Other Page"));
  }
}
