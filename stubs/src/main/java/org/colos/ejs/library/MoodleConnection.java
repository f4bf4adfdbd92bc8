// Stand-in for the EJS library's MoodleConnection: keeps the applet's EJSApp parameters and talks to no Moodle server.
package org.colos.ejs.library;

import java.util.HashMap;
import java.util.Map;

public class MoodleConnection {
  private final Map<String, String> parameters = new HashMap<>();

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    for (String name : new String[] { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" }) {
      parameters.put(name, applet.getParameter(name));
    }
  }
}
