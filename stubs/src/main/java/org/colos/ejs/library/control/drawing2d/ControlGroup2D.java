// Stand-in for the EJS library's ControlGroup2D: a Group that moves and turns its children.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Group;

public class ControlGroup2D extends ControlElement2D {
  public ControlGroup2D() { super(new Group()); }

  @Override
  protected void addChild(ControlElement child) { ((Group) element).addElement((Element) child.getObject()); }

  @Override
  protected void set(String property, Object value) {
    if ("transformation".equals(property)) ((Group) element).setTransformation(number(value));
    else super.set(property, value);
  }
}
