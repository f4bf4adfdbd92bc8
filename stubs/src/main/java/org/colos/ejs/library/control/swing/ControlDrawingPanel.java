// Stand-in for the EJS library's ControlDrawingPanel: the DrawingPanel2D that holds the drawables.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) { panel.addElement((Element) child.getObject()); }

  @Override
  protected void refresh() {
    super.refresh();
    panel.repaint();
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX": panel.setMinimumX(number(value)); break;
      case "maximumX": panel.setMaximumX(number(value)); break;
      case "minimumY": panel.setMinimumY(number(value)); break;
      case "maximumY": panel.setMaximumY(number(value)); break;
      case "autoscaleX": panel.setAutoscaleX(bool(value)); break;
      case "autoscaleY": panel.setAutoscaleY(bool(value)); break;
      case "square": panel.setSquareAspect(bool(value)); break;
      case "aliasing": panel.setAntialiasShapeOn(bool(value)); break;
      case "xFormat": panel.setXFormat(value.toString()); break;
      case "yFormat": panel.setYFormat(value.toString()); break;
      case "TLmessage": panel.setMessage(value.toString()); break;
      default: setLook(panel, property, value);
    }
  }
}
