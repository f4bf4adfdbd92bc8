package PSC.Natalia.Distancia_na_travagem.Distancia_de_travagem_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JRadioButton;

import org.junit.jupiter.api.Test;

class StartTest {
  @Test
  void mainOpensTheMainWindowWithItsControlsAndKeepsTheDialogHidden() {
    Distancia_de_travagem model = Program.start();
    Distancia_de_travagemView view = model._view;
    Program.onSwing(() -> {
      JFrame frame = (JFrame) view.frame;
      assertTrue(frame.isShowing());
      assertEquals("Distância de travagem", frame.getTitle());
      assertEquals(new Dimension(1127, 287), frame.getSize());
      BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
      // Each region of the BorderLayout must hold exactly the named panel.
      assertSame(view.painel_de_controle, layout.getLayoutComponent(BorderLayout.NORTH));
      assertSame(view.drawingPanel, layout.getLayoutComponent(BorderLayout.CENTER));
      assertSame(view.Modelos, layout.getLayoutComponent(BorderLayout.SOUTH));
      // The control panel holds just these two children, in this order.
      assertArrayEquals(new Component[] { view.botoes, view.desc }, view.painel_de_controle.getComponents());
      JButton[] buttons = { view.play_start, view.stepf, view.stepb, view.reset, view.restart };
      assertArrayEquals(buttons, view.botoes.getComponents());
      for (int i = 0; i < buttons.length; i++) {
        assertNotNull(buttons[i].getIcon());
        // Equal y and growing x mean the buttons lie in one row, left to right, in the order
        // listed.
        if (i > 0) assertEquals(buttons[i - 1].getY(), buttons[i].getY());
        if (i > 0) assertTrue(buttons[i - 1].getX() < buttons[i].getX());
      }
      assertEquals("Descrição", view.desc.getText());
      assertTrue(view.botoes.getX() < view.desc.getX());
      JRadioButton[] radios = { view.modelo_1, view.modelo_2, view.modelo_3, view.modelo_4, view.modelo_5 };
      String[] names = { "I", "II", "III", "IV", "V" };
      for (int i = 0; i < radios.length; i++) {
        assertEquals(names[i], radios[i].getText());
        // Only the first button, launch position I, is selected at start.
        assertEquals(i == 0, radios[i].isSelected());
      }
      assertFalse(view.dialog.isVisible());
    });
    // Program.stop calls invokeAndWait, which throws when called from the Swing thread, so it runs
    // after the onSwing block.
    Program.stop(model);
  }
}
