/*
 * Checks that the description button opens a window of four tabbed pages, and that the "dialog"
 * entry of the drawing panel's right-click menu opens a dialog whose text fields write into the
 * model. Each test builds its own model with Program.start. It drives the view on the Swing thread
 * through Program.click and Program.onSwing. Afterwards Program.stop pauses the simulation and
 * disposes the view and the description window.
 */
package PSC.Natalia.Distancia_na_travagem.Distancia_de_travagem_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DescriptionAndDialogTest {
  /**
   * JUnit Jupiter makes a new instance for each test method by default, so every test starts from
   * a fresh model and view.
   */
  private final Distancia_de_travagem model = Program.start();
  private final Distancia_de_travagemView view = model._view;

  @AfterEach
  void close() { Program.stop(model); }

  @Test
  void theDescriptionButtonOpensTheFourPages() throws BadLocationException {
    Program.click(view.desc);
    // Frame.getFrames also returns frames left over from earlier tests, so the search keeps only a
    // visible JFrame whose content pane is a tabbed pane.
    JFrame window = (JFrame) Arrays.stream(Frame.getFrames())
        .filter(frame -> frame.isVisible() && frame instanceof JFrame && ((JFrame) frame).getContentPane() instanceof JTabbedPane)
        .findFirst().get();
    // Each addDescriptionPage call sets the window's size, so the last page added decides these
    // numbers.
    assertEquals(new Dimension(726, 318), window.getSize());
    JTabbedPane tabs = (JTabbedPane) window.getContentPane();
    String[] titles = new String[tabs.getTabCount()];
    String[] texts = new String[titles.length];
    for (int i = 0; i < titles.length; i++) {
      titles[i] = tabs.getTitleAt(i);
      // Each tab holds a scroll pane whose viewport shows the editor pane filled from the page's
      // HTML; its document text carries no tags.
      Document page = ((JEditorPane) ((JScrollPane) tabs.getComponentAt(i)).getViewport().getView()).getDocument();
      // Runs of whitespace become one space, so a phrase broken across lines in the HTML still
      // matches contains.
      texts[i] = page.getText(0, page.getLength()).replaceAll("\\s+", " ");
    }
    assertArrayEquals(new String[] { "Apresentação", "Descrição", "Exploração", "Ajuda" }, titles);
    assertTrue(texts[0].contains("um plano inclinado de 15°"));
    assertTrue(texts[1].contains("μ = 0,11"));
    assertTrue(texts[2].contains("botão esquerdo do rato"));
    assertTrue(texts[3].contains("Recomeçar"));
    Program.onSwing(() -> view.showDescription(false));
    assertFalse(window.isVisible());
  }

  @Test
  void theRightClickMenuOpensTheDialogWhoseFieldsWriteTheModel() {
    JMenuItem entry = (JMenuItem) view.drawingPanel.getComponentPopupMenu().getComponent(0);
    assertEquals("dialog", entry.getText());
    Program.click(entry);
    assertTrue(view.dialog.isVisible());
    assertEquals("0.150", view.x3.getText());

    Program.onSwing(() -> {
      // A key typed and then new text leave an edit that is not yet confirmed; the step below
      // shows that the view's update keeps that text as typed.
      view.x3.dispatchEvent(new KeyEvent(view.x3, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '1'));
      view.x3.setText("1.0");
    });
    Program.click(view.stepf);
    assertEquals("1.0", view.x3.getText());
    // The action event confirms the edit: model.x takes 1.0, and the field shows it again in the
    // model's three-decimal format.
    Program.onSwing(view.x3::postActionEvent);
    assertEquals(1.0, model.x);
    assertEquals("1.000", view.x3.getText());
    Program.click(view.stepf);
    assertNotEquals("1.000", view.x3.getText());

    double x = model.x;
    Program.onSwing(() -> {
      // Text that is not a number leaves model.x as it was, and the field's background differs
      // from that of the untouched v3 field.
      view.x3.setText("abc");
      view.x3.postActionEvent();
    });
    assertEquals(x, model.x);
    assertNotEquals(view.v3.getBackground(), view.x3.getBackground());

    Program.onSwing(() -> {
      // The field takes an expression: "pi/6" sets ang to about 0.5236 rad, and the inclined
      // plane's transformation is the opposite angle.
      view.field.setText("pi/6");
      view.field.postActionEvent();
    });
    assertEquals(Math.PI / 6, model.ang, 1e-12);
    assertEquals(-Math.PI / 6, model._method_for_grupo_plano_inclinado_transformation(), 1e-12);
  }
}
