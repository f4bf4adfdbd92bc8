// Stand-in for the Open Source Physics Group: elements moved to (x,y) and turned by an angle in radians.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

public class Group extends Element {
  private final List<Element> elements = new ArrayList<>();
  private double angle = 0;

  public void addElement(Element element) { elements.add(element); }

  public void setTransformation(double angle) { this.angle = angle; }

  private AffineTransform place(AffineTransform toWorld) {
    AffineTransform transform = new AffineTransform(toWorld);
    transform.translate(x, y);
    transform.rotate(angle);
    return transform;
  }

  @Override
  protected Shape getShape() {
    return new Rectangle2D.Double(x, y, 0, 0);
  }

  @Override
  Rectangle2D getBounds(AffineTransform toWorld) {
    Rectangle2D bounds = super.getBounds(toWorld);
    for (Element element : elements) bounds.add(element.getBounds(place(toWorld)));
    return bounds;
  }

  @Override
  void draw(Graphics2D g, AffineTransform toWorld, AffineTransform toPixels) {
    for (Element element : elements) element.draw(g, place(toWorld), toPixels);
  }
}
