// Stand-in for the EJS library's ControlFrame: a JFrame that may end the program when closed.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {
  private boolean exit = false;

  public ControlFrame() {
    super(new JFrame());
    window.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        if (!exit) return;
        control.getSimulation().onExit();
        if (!OSPRuntime.isLauncherMode()) System.exit(0);
      }
    });
  }

  @Override
  protected void set(String property, Object value) {
    if ("title".equals(property)) ((JFrame) window).setTitle(value.toString());
    else if ("exit".equals(property)) exit = bool(value);
    else super.set(property, value);
  }
}
