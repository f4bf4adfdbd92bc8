// Stand-in for the Open Source Physics OSPRuntime: look and feel, launcher mode and the tool switches.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadExportTool = true;
  private static boolean launcherMode = false;

  /** Sets the look and feel by name (Metal, Nimbus...) or class name, and whether windows are decorated by it. */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) name = info.getClassName();
    }
    try { UIManager.setLookAndFeel(name); }
    catch (Exception exc) { exc.printStackTrace(); }
  }

  public static void setLauncherMode(boolean value) { launcherMode = value; }

  public static boolean isLauncherMode() { return launcherMode; }
}
