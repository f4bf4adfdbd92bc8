// Stand-in for the EJS library's LauncherApplet: an applet that shows a model's window inside itself.
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;

@SuppressWarnings({ "serial", "removal" })
public abstract class LauncherApplet extends JApplet {
  protected Model _model = null;
  protected Simulation _simulation = null;
  protected View _view = null;

  /** The Frame that holds the applet, or null. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Puts the content of the model's window into the applet; the window itself stays hidden. */
  public void captureWindow(Model model, String name) {
    ControlWindow window = (ControlWindow) ((EjsControl) model._getView()).getElement(name);
    getContentPane().add(window.capture());
  }

  public abstract void _reset();

  public abstract void _initialize();
}
