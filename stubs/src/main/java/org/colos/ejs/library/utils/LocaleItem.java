// Stand-in for the EJS library's LocaleItem: one item per locale name, "_default_" being the default one.
package org.colos.ejs.library.utils;

import java.util.HashMap;
import java.util.Map;

public class LocaleItem {
  private static final Map<String, LocaleItem> items = new HashMap<>();
  private final String name;

  private LocaleItem(String name) { this.name = name; }

  public static synchronized LocaleItem getLocaleItem(String name) {
    return name == null ? null : items.computeIfAbsent(name, LocaleItem::new);
  }

  public boolean isDefaultItem() { return "_default_".equals(name); }
}
