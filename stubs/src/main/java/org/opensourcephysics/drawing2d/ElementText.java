// Stand-in for the Open Source Physics ElementText: a text centred on (x,y).
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class ElementText extends Element {
  private String text = "";
  private Font font = null;

  public void setText(String text) { this.text = text; }

  public void setFont(Font font) { this.font = font; }

  @Override
  protected Shape getShape() {
    return new Rectangle2D.Double(x, y, 0, 0);
  }

  @Override
  void draw(Graphics2D g, AffineTransform toWorld, AffineTransform toPixels) {
    Point2D at = toPixels.transform(toWorld.transform(new Point2D.Double(x, y), null), null);
    if (font != null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(lineColor);
    g.drawString(text, (float) at.getX() - metrics.stringWidth(text) / 2f, (float) at.getY() + metrics.getAscent() / 2f);
  }
}
