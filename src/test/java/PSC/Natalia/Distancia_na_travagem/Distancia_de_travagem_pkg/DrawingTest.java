/*
 * Checks what the drawing panel paints. It paints the panel into an image and takes the bounding
 * box of the pixels of one exact colour. This shows the orange block moving down and along as the
 * model steps, then lying flat past the incline. The tests also read the time label and the
 * pointer readout that a left-button press shows in world units.
 */
package PSC.Natalia.Distancia_na_travagem.Distancia_de_travagem_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DrawingTest {
  /**
   * The exact RGB values of the block and of the rough floor as painted.
   */
  private static final int ORANGE = 0xFF9632, BLUE = 0x0000FF;
  private final Distancia_de_travagem model = Program.start();
  private final Distancia_de_travagemView view = model._view;

  @AfterEach
  void close() { Program.stop(model); }

  /** The box of the pixels of one colour, as the drawing panel paints itself. */
  private Rectangle pixels(int rgb) {
    BufferedImage image = new BufferedImage(view.drawingPanel.getWidth(), view.drawingPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
    // The panel paints on the Swing thread into the offscreen image, sized as the panel is now.
    Program.onSwing(() -> view.drawingPanel.paint(image.createGraphics()));
    Rectangle box = null;
    for (int i = 0; i < image.getWidth(); i++) {
      for (int j = 0; j < image.getHeight(); j++) {
        // getRGB includes an alpha byte, so masking to the low 24 bits compares RGB only; pixels
        // of any other shade are skipped.
        if ((image.getRGB(i, j) & 0xFFFFFF) != rgb) continue;
        // The box grows to cover every matching pixel; it stays null when the colour is absent.
        if (box == null) box = new Rectangle(i, j, 1, 1);
        else box.add(new Rectangle(i, j, 1, 1));
      }
    }
    return box;
  }

  /**
   * Child 0 of the panel is the time label and child 1 the pointer readout, as the tests below use
   * them.
   */
  private String message(int index) { return ((JLabel) view.drawingPanel.getComponent(index)).getText().trim(); }

  @Test
  void theBlockAndTheTimeFollowTheModel() {
    // Pixels per metre: for example, a floor 400 px wide gives 80 px/m.
    double scale = pixels(BLUE).width / 5.0; // the rough floor is 5 m long
    Rectangle start = pixels(ORANGE);
    // Ten steps of 0.02 s bring the time to 0.20 s, the label's value.
    for (int i = 0; i < 10; i++) Program.click(view.stepf);
    assertEquals(model.x, view.bloco.getX());
    Rectangle moved = pixels(ORANGE);
    // The centre moves the distance travelled along the incline from 0.15 m, times cos(ang), in
    // pixels, within 2 px.
    assertEquals((model.x - 0.15) * Math.cos(model.ang) * scale, moved.getCenterX() - start.getCenterX(), 2);
    // Screen y grows downward, so a larger centre y means the block is lower.
    assertTrue(moved.getCenterY() > start.getCenterY());
    assertEquals("Tempo (s) = 0.20", message(0));
    while (model.x < 2.1) Program.click(view.stepf);
    // With x at 2.1 or more, the block's box measures 0.30 m by 0.15 m in pixels, so it is drawn
    // upright.
    Rectangle flat = pixels(ORANGE);
    assertEquals(0.30 * scale, flat.width, 2);
    assertEquals(0.15 * scale, flat.height, 2);
  }

  @Test
  void pressingTheLeftButtonShowsThePointerInWorldUnitsUntilReleased() {
    Rectangle roughFloor = pixels(BLUE); // from x = 3.0 m, its top at y = 0
    Program.onSwing(() -> view.drawingPanel.dispatchEvent(new MouseEvent(view.drawingPanel, MouseEvent.MOUSE_PRESSED,
        0, InputEvent.BUTTON1_DOWN_MASK, roughFloor.x, roughFloor.y, 1, false, MouseEvent.BUTTON1)));
    // The readout splits into tokens with the names at 0 and 3 and the numbers at 2 and 5; the
    // 0.011 tolerance covers two-decimal rounding.
    String[] shown = message(1).split("\\s+");
    assertEquals("x", shown[0]);
    assertEquals(3.0, Double.parseDouble(shown[2]), 0.011);
    assertEquals("y", shown[3]);
    assertEquals(0.0, Double.parseDouble(shown[5]), 0.011);
    Program.onSwing(() -> view.drawingPanel.dispatchEvent(new MouseEvent(view.drawingPanel, MouseEvent.MOUSE_RELEASED,
        0, 0, roughFloor.x, roughFloor.y, 1, false, MouseEvent.BUTTON1)));
    // Releasing the button hides the readout label again.
    assertFalse(view.drawingPanel.getComponent(1).isVisible());
  }
}
