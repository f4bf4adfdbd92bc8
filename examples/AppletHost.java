// Example host, not part of the program: does a browser's applet host's part (or EJSApp's in Moodle) for Distancia_de_travagemApplet.
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import PSC.Natalia.Distancia_na_travagem.Distancia_de_travagem_pkg.Distancia_de_travagem;
import PSC.Natalia.Distancia_na_travagem.Distancia_de_travagem_pkg.Distancia_de_travagemApplet;

/**
 * Runs Distancia_de_travagemApplet inside a JFrame by taking the browser's host role: name=value
 * arguments become the applet's parameters, served through an AppletStub, and the frame drives the
 * applet's init, start and stop.
 */
@SuppressWarnings("removal")
public class AppletHost {
  /** The applet's parameters come as name=value arguments, e.g. locale=pt_PT. */
  public static void main(String[] args) {
    Map<String, String> parameters = new HashMap<>();
    // Only the first '=' splits, so locale=pt_PT gives key locale and value pt_PT; a repeated name
    // keeps its last value, and an argument without '=' makes indexOf return -1, so substring
    // throws.
    for (String arg : args) parameters.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
    // The jar or directory this class was loaded from serves as both document base and code base.
    URL codeBase = AppletHost.class.getProtectionDomain().getCodeSource().getLocation();
    Distancia_de_travagemApplet applet = new Distancia_de_travagemApplet();
    // The stub must be set before init, since parameter lookups go through it.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame("Distância de travagem");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    // Closing the window calls the applet's stop.
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) { applet.stop(); }
    });
    frame.add(applet);
    frame.setSize(Distancia_de_travagem._getEjsAppletDimension());
    // Same order a browser uses: init once, then start, with the frame shown only after the applet
    // has built its components.
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
