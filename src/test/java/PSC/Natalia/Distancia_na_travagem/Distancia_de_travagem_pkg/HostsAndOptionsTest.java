/*
 * Tests the ways the model can be hosted and started. It runs inside an applet, as a pane handed
 * to a launcher frame, and under the look-and-feel, decoration and server-port options. It also
 * runs with no Swing view, and in launcher mode, where closing the window pauses the run. The
 * hosted cases look for a DrawingPanel2D anywhere in a component tree and assert that no window is
 * showing. This is because the main window's content is captured into the host rather than opened.
 */
package PSC.Natalia.Distancia_na_travagem.Distancia_de_travagem_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The applet classes used here are deprecated for removal.
 */
@SuppressWarnings("removal")
class HostsAndOptionsTest {
  /**
   * A depth-first search through the children of every container.
   */
  private static boolean holdsDrawingArea(Component component) {
    if (component instanceof DrawingPanel2D) return true;
    return component instanceof Container && Arrays.stream(((Container) component).getComponents()).anyMatch(HostsAndOptionsTest::holdsDrawingArea);
  }

  /**
   * Window.getWindows also lists hidden and disposed windows; isShowing is true only for those
   * visible on screen.
   */
  private static boolean anyWindowShowing() { return Arrays.stream(Window.getWindows()).anyMatch(Window::isShowing); }

  @Test
  void theAppletBuildsTheModelInsideItselfWithNoWindowOfItsOwn() {
    Distancia_de_travagemApplet applet = new Distancia_de_travagemApplet();
    // The code base is the class path root and the only parameter given is the locale; every other
    // parameter is null.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return getClass().getResource("/"); }
      public String getParameter(String name) { return "locale".equals(name) ? "pt_PT" : null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    // The applet sits in a JFrame so that it has a parent frame; that frame is never shown.
    JFrame host = new JFrame();
    host.add(applet);
    applet.init();
    assertTrue(holdsDrawingArea(applet.getContentPane()));
    assertFalse(anyWindowShowing());
    Program.onSwing(applet::stop);
    host.dispose();
  }

  @Test
  void getModelPaneGivesTheLauncherAPaneWithTheDrawingArea() {
    JFrame launcher = new JFrame();
    // The launcher frame is passed as the main frame, so the window named as the view is captured
    // into the returned pane instead of opening.
    assertTrue(holdsDrawingArea(Distancia_de_travagem.getModelPane(new String[0], launcher)));
    assertFalse(anyWindowShowing());
    launcher.dispose();
  }

  @Test
  void theLookAndFeelAndTheServerPortOptions() throws Exception {
    try {
      // -_lookAndFeel and -_serverPort each take the next argument as a value, while the two
      // decoration options are flags.
      Distancia_de_travagem._common_initialization(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows", "-_serverPort", "8000" });
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      assertEquals(8000, Distancia_de_travagem._getServerPort());
      Distancia_de_travagem._common_initialization(new String[] { "-_lookAndFeel", "Metal", "-_decorateWindows", "-_serverPort", "port" });
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      // A port that is not a number gives -1.
      assertEquals(-1, Distancia_de_travagem._getServerPort());
    }
    finally {
      // Restores Metal and undecorated frames so that later tests in the same JVM start from the
      // defaults.
      UIManager.setLookAndFeel(new MetalLookAndFeel());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  void withNoSwingViewTheModelRunsWithEveryWindowHidden() {
    // With -_noSwingView no window shows, yet the view's buttons still drive the model.
    Distancia_de_travagem model = Program.start("-_noSwingView");
    try {
      assertFalse(anyWindowShowing());
      Program.click(model._view.stepf);
      assertEquals(0.02, model.t, 1e-12);
    }
    finally {
      Program.stop(model);
      // _sSwingView is static and the option changed it, so it is set back for later tests.
      Distancia_de_travagem._sSwingView = true;
    }
  }

  @Test
  void inLauncherModeClosingTheWindowEndsTheSimulationButNotTheProgram() {
    // The property turns launcher mode on; finally clears it and also switches launcher mode off
    // in OSPRuntime.
    System.setProperty("org.osp.launcher", "true");
    try {
      Distancia_de_travagem model = Program.start();
      JFrame frame = (JFrame) model._view.frame;
      Program.click(model._view.play_start);
      // The run was playing; closing the window disposes it and pauses the simulation.
      Program.onSwing(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      assertFalse(frame.isDisplayable());
      assertTrue(model._simulation.isPaused());
    }
    finally {
      System.clearProperty("org.osp.launcher");
      OSPRuntime.setLauncherMode(false);
    }
  }
}
