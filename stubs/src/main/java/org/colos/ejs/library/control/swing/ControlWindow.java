// Stand-in for the EJS library's ControlWindow: a top-level window of the view, kept hidden while the model is being built.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.EjsControl;

public abstract class ControlWindow extends ControlContainer {
  private static boolean keepHidden = false;
  private static final Set<ControlWindow> waiting = new LinkedHashSet<>();
  protected final Window window;
  private boolean captured = false;
  private int[] location = { 0, 0 };

  protected ControlWindow(Window window) { this.window = window; }

  /** While true, windows asked to be visible wait; set back to false, they open. */
  public static void setKeepHidden(boolean value) {
    keepHidden = value;
    if (value) return;
    for (ControlWindow window : new ArrayList<>(waiting)) window.setVisible(true);
    waiting.clear();
  }

  /** The window's content goes somewhere else: the window itself never opens. */
  public JComponent capture() {
    captured = true;
    setVisible(false);
    return (JComponent) getContainer();
  }

  public void dispose() {
    waiting.remove(this);
    window.dispose();
  }

  @Override
  public Object getObject() { return window; }

  @Override
  protected Container getContainer() { return ((RootPaneContainer) window).getContentPane(); }

  @Override
  public Component getComponent() { return getContainer(); }

  private void setVisible(boolean visible) {
    if (!visible || captured) {
      waiting.remove(this);
      window.setVisible(false);
    }
    else if (keepHidden) waiting.add(this);
    else {
      place();
      window.setVisible(true);
    }
  }

  /** At its location on the default screen, where there is one. */
  private void place() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    Rectangle bounds = screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration().getBounds() : new Rectangle();
    window.setLocation(bounds.x + location[0], bounds.y + location[1]);
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "layout": setLayout(value.toString()); break;
      case "visible": setVisible(bool(value)); break;
      case "location": location = ints(value); place(); break;
      case "size": int[] size = ints(value); window.setSize(size[0], size[1]); break;
      case "background": getContainer().setBackground(color(value)); break;
      default: // waitForReset: the window waits with the others while the model is built
    }
  }
}
