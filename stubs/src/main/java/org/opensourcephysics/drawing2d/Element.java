// Stand-in for the Open Source Physics drawing2d elements: what they share, drawn with plain Graphics2D.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

public abstract class Element {
  protected double x, y, sizeX, sizeY;
  protected Color fillColor = null;
  protected Color lineColor = Color.BLACK;
  protected float lineWidth = 1;

  public void setX(double x) { this.x = x; }

  public void setY(double y) { this.y = y; }

  public void setSizeX(double sizeX) { this.sizeX = sizeX; }

  public void setSizeY(double sizeY) { this.sizeY = sizeY; }

  public void setFillColor(Color color) { fillColor = color; }

  public void setLineColor(Color color) { lineColor = color; }

  public void setLineWidth(double width) { lineWidth = (float) width; }

  public double getX() { return x; }

  /** The element's outline in the coordinates of its group. */
  protected abstract Shape getShape();

  /** The world box that the element takes, placed by its groups' transformation. */
  Rectangle2D getBounds(AffineTransform toWorld) {
    return toWorld.createTransformedShape(getShape()).getBounds2D();
  }

  void draw(Graphics2D g, AffineTransform toWorld, AffineTransform toPixels) {
    Shape shape = toPixels.createTransformedShape(toWorld.createTransformedShape(getShape()));
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(shape);
    }
    if (lineColor != null) {
      g.setColor(lineColor);
      g.setStroke(new BasicStroke(lineWidth));
      g.draw(shape);
    }
  }
}
