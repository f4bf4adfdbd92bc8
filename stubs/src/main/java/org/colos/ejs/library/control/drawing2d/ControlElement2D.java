// Stand-in for the EJS library's 2D drawables: the properties that they share.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

abstract class ControlElement2D extends ControlElement {
  protected final Element element;

  protected ControlElement2D(Element element) { this.element = element; }

  @Override
  public Object getObject() { return element; }

  /** Nothing drawn here can be dragged, so enabledPosition, sensitivity and dragAction change nothing. */
  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "x": element.setX(number(value)); break;
      case "y": element.setY(number(value)); break;
      case "sizeX": element.setSizeX(number(value)); break;
      case "sizeY": element.setSizeY(number(value)); break;
      case "fillColor": element.setFillColor(color(value)); break;
      case "lineColor": element.setLineColor(color(value)); break;
      case "lineWidth": element.setLineWidth(number(value)); break;
      default:
    }
  }
}
