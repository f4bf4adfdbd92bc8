// Stand-in for the Open Source Physics ResourceLoader: finds a resource on the search paths, then as given.
package org.opensourcephysics.tools;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static synchronized void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** An applet's paths are on its class path, as the others may be. */
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The URL of the named resource: a URL path, or else a class path one, first under each search path. */
  public static synchronized URL getResource(String name) {
    for (String path : searchPaths) {
      URL url = find(path.endsWith("/") ? path + name : path + "/" + name);
      if (url != null) return url;
    }
    return find(name);
  }

  private static URL find(String name) {
    try {
      URL url = new URL(name);
      try (InputStream in = url.openStream()) { return url; }
    }
    catch (Exception exc) {
      return ResourceLoader.class.getResource(name.startsWith("/") ? name : "/" + name);
    }
  }
}
