// Stand-in for the EJS library's ControlShape2D: an ElementShape (a rectangle).
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {
  public ControlShape2D() { super(new ElementShape()); }

  @Override
  protected void set(String property, Object value) {
    if ("elementposition".equals(property)) ((ElementShape) element).setElementPosition(value.toString());
    else super.set(property, value);
  }
}
