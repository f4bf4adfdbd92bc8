// Stand-in for the EJS library's ControlElement: an element of the view, whose properties may be bound to the model.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public abstract class ControlElement {
  /** Properties whose value is always taken as written, even when it is also the name of a variable. */
  private static final Set<String> TEXTS = Set.of("text", "title", "tooltip", "xFormat", "yFormat", "font", "image", "imageOn", "imageOff");
  protected EjsControl control = null;
  private final Map<String, String> properties = new HashMap<>();
  private final Map<String, String> bound = new LinkedHashMap<>();

  public abstract Object getObject();

  /** Applies a property: a constant as written, or the current value of its variable or expression. */
  protected abstract void set(String property, Object value);

  /** Containers take the elements whose parent they are. */
  protected void addChild(ControlElement child) { }

  public Component getComponent() { return (Component) getObject(); }

  public String getProperty(String property) { return properties.get(property); }

  /**
   * Sets a property: an action is kept to be called later; "%_model.method()%" and the name of a variable
   * (but in a text property) are bound, and read again at every update; anything else is a constant.
   */
  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    if (property.toLowerCase().contains("action")) return this;
    if ("parent".equals(property)) {
      control.getElement(value).addChild(this);
      return this;
    }
    boolean isBound = value.length() > 1 && value.startsWith("%") && value.endsWith("%")
        || !TEXTS.contains(property) && control.hasVariable(value);
    if (isBound) bound.put(property, value);
    else bound.remove(property);
    set(property, isBound ? control.getValue(value) : value);
    return this;
  }

  /** Reads the bound properties again. */
  protected void refresh() {
    bound.forEach((property, value) -> set(property, control.getValue(value)));
  }

  /** The user changed the element: its variable takes the value, then its actions run. */
  protected void interact(Object value, String... actions) {
    control.interact(this, value, actions);
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  protected static int[] ints(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
  }

  /** A java.awt.Color name in any case, or "r,g,b[,a]". */
  protected static Color color(Object value) {
    if (value.toString().contains(",")) {
      int[] rgba = ints(value);
      return new Color(rgba[0], rgba[1], rgba[2], rgba.length > 3 ? rgba[3] : 255);
    }
    try { return (Color) Color.class.getField(value.toString().toUpperCase()).get(null); }
    catch (Exception exc) { return null; }
  }

  protected static Icon icon(Object path) {
    URL url = ControlElement.class.getResource(path.toString());
    return url == null ? null : new ImageIcon(url);
  }

  /** The properties that all Swing elements take; false for any other. */
  protected static boolean setLook(JComponent component, String property, Object value) {
    switch (property) {
      case "background": component.setBackground(color(value)); return true;
      case "foreground": component.setForeground(color(value)); return true;
      case "tooltip": component.setToolTipText(value.toString()); return true;
      case "enabled": component.setEnabled(bool(value)); return true;
      case "visible": component.setVisible(bool(value)); return true;
      case "size":
        int[] size = ints(value);
        component.setPreferredSize(new Dimension(size[0], size[1]));
        return true;
      default: return false;
    }
  }
}
