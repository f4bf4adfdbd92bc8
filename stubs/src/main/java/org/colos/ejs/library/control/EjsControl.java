// Stand-in for the EJS library's EjsControl: the table of variables, the view's elements bound to it, and their actions.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class EjsControl {
  private static int defaultScreen = 0;
  private final Simulation simulation;
  private final String viewName;
  private final Frame mainFrame;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Set<String> listeners = new HashSet<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  /** A window named as the view, given with a main frame, lives inside that frame's host: it never opens on its own. */
  public EjsControl(Simulation simulation, String viewName, Frame mainFrame) {
    this.simulation = simulation;
    this.viewName = viewName;
    this.mainFrame = mainFrame;
  }

  /** The screen that windows open on, where there is such a screen. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  public abstract void read(String name);

  public abstract void propagateValues();

  public abstract void blockVariable(String name);

  public Simulation getSimulation() { return simulation; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** The elements are made by the view itself, and the table is filled by its first update. */
  public void initialize() { }

  public void setUpdateSimulation(boolean value) { updateSimulation = value; }

  /** Images and pages are found on the class path here. */
  public void setUserCodebase(URL codebase) { }

  /** A change to this variable from the view is read into the model. */
  public void addListener(String name) { listeners.add(name); }

  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }

  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

  public void setValue(String name, boolean value) { variables.put(name, value); }

  public void setValue(String name, double value) { variables.put(name, value); }

  boolean hasVariable(String name) { return variables.containsKey(name); }

  /** The value of a variable, or of an expression "%target.method()%". */
  Object getValue(String value) {
    return value.startsWith("%") ? call(value.substring(1, value.length() - 1)) : variables.get(value);
  }

  /** Calls "target.method()" on a target given to addTarget, or "method()" on the simulation. */
  Object call(String action) {
    if (action == null) return null;
    String name = action.trim().replaceFirst("\\(\\)$", "");
    int dot = name.lastIndexOf('.');
    Object target = dot < 0 ? simulation : targets.get(name.substring(0, dot));
    try { return target.getClass().getMethod(name.substring(dot + 1)).invoke(target); }
    catch (InvocationTargetException exc) { throw new RuntimeException(exc.getCause()); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Cannot call " + action, exc); }
  }

  void interact(ControlElement element, Object value, String... actions) {
    String variable = element.getProperty("variable");
    if (variable != null) {
      variables.put(variable, value);
      if (listeners.contains(variable)) read(variable);
    }
    for (String action : actions) call(element.getProperty(action));
    if (updateSimulation) call(element.getProperty("_ejs_SecondAction_"));
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (element instanceof ControlWindow && name.equals(viewName) && mainFrame != null) ((ControlWindow) element).capture();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  /** A window gives its content pane. */
  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  /** The table takes the model's values, then every element reads its bound properties again. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** The elements keep no state of their own beyond the properties that the view sets again. */
  public void reset() { }

  /** The view has no traces to clear. */
  public void resetTraces() { }

  /** A right-click on the drawing area offers the simulation's other windows. */
  public void addElementsMenuEntries() {
    JPopupMenu menu = new JPopupMenu();
    for (String name : simulation.getWindowsList()) {
      if (name.equals(simulation.getMainWindow())) continue;
      JMenuItem item = new JMenuItem(name);
      item.addActionListener(e -> getElement(name).setProperty("visible", "true"));
      menu.add(item);
    }
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof DrawingPanel2D) ((DrawingPanel2D) element.getObject()).setComponentPopupMenu(menu);
    }
  }

  public void showDescription(boolean show) { simulation.showDescription(show); }

  public void dispose() {
    for (ControlElement element : elements.values()) {
      if (element instanceof ControlWindow) ((ControlWindow) element).dispose();
    }
  }
}
