// Stand-in for the Open Source Physics ElementShape: a rectangle placed by its north, south or centre point.
package org.opensourcephysics.drawing2d;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class ElementShape extends Element {
  private double below = 0.5; // the share of the height that lies below (x,y)

  /** NORTH hangs the shape below (x,y), SOUTH stands it on (x,y), anything else centres it. */
  public void setElementPosition(String position) {
    below = "NORTH".equalsIgnoreCase(position) ? 1 : "SOUTH".equalsIgnoreCase(position) ? 0 : 0.5;
  }

  @Override
  protected Shape getShape() {
    return new Rectangle2D.Double(x - sizeX / 2, y - below * sizeY, sizeX, sizeY);
  }
}
