// Stand-in for the Open Source Physics DrawingPanel2D: a world box drawn on a JPanel, with messages and a pointer readout.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

@SuppressWarnings("serial")
public class DrawingPanel2D extends JPanel {
  private final List<Element> elements = new ArrayList<>();
  private final JLabel topLeftMessage = messageBox();
  private final JLabel pointerMessage = messageBox();
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private boolean autoscaleX, autoscaleY, square, aliasing;
  private DecimalFormat xFormat = format("x = 0.00"), yFormat = format("y = 0.00");
  private AffineTransform toPixels = new AffineTransform();

  public DrawingPanel2D() {
    super(null);
    setBackground(Color.WHITE);
    add(topLeftMessage);
    add(pointerMessage);
    MouseAdapter pointer = new MouseAdapter() {
      @Override public void mousePressed(MouseEvent e) { showPointer(e); }
      @Override public void mouseDragged(MouseEvent e) { showPointer(e); }
      @Override public void mouseReleased(MouseEvent e) { setMessage(pointerMessage, null); }
    };
    addMouseListener(pointer);
    addMouseMotionListener(pointer);
  }

  private static JLabel messageBox() {
    JLabel label = new JLabel();
    label.setOpaque(true);
    label.setBackground(new Color(255, 255, 220));
    label.setBorder(BorderFactory.createLineBorder(Color.BLACK));
    label.setVisible(false);
    return label;
  }

  /** A pattern such as "x = 0.00": the sign goes after the text, "x = -1.23". */
  private static DecimalFormat format(String pattern) {
    DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT));
    format.setNegativePrefix(format.getPositivePrefix() + "-");
    return format;
  }

  private void setMessage(JLabel box, String text) {
    box.setText(text == null ? null : " " + text + " ");
    box.setVisible(text != null && !text.isEmpty());
  }

  /** A left-button press or drag shows where the pointer is, in world units. */
  private void showPointer(MouseEvent e) {
    if (!SwingUtilities.isLeftMouseButton(e)) return;
    try {
      Point2D at = toPixels.inverseTransform(e.getPoint(), null);
      setMessage(pointerMessage, xFormat.format(at.getX()) + "  " + yFormat.format(at.getY()));
    }
    catch (NoninvertibleTransformException exc) { /* no world box yet */ }
  }

  public void addElement(Element element) { elements.add(element); }

  public void setMinimumX(double value) { minimumX = value; }

  public void setMaximumX(double value) { maximumX = value; }

  public void setMinimumY(double value) { minimumY = value; }

  public void setMaximumY(double value) { maximumY = value; }

  public void setAutoscaleX(boolean value) { autoscaleX = value; }

  public void setAutoscaleY(boolean value) { autoscaleY = value; }

  public void setSquareAspect(boolean value) { square = value; }

  public void setAntialiasShapeOn(boolean value) { aliasing = value; }

  public void setXFormat(String pattern) { xFormat = format(pattern); }

  public void setYFormat(String pattern) { yFormat = format(pattern); }

  public void setMessage(String text) { setMessage(topLeftMessage, text); }

  @Override
  public void doLayout() {
    Dimension top = topLeftMessage.getPreferredSize(), bottom = pointerMessage.getPreferredSize();
    topLeftMessage.setBounds(2, 2, top.width, top.height);
    pointerMessage.setBounds(2, getHeight() - bottom.height - 2, bottom.width, bottom.height);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Rectangle2D box = new Rectangle2D.Double(minimumX, minimumY, maximumX - minimumX, maximumY - minimumY);
    for (Element element : elements) {
      Rectangle2D bounds = element.getBounds(new AffineTransform());
      if (autoscaleX) box.add(new Rectangle2D.Double(bounds.getX(), box.getY(), bounds.getWidth(), 0));
      if (autoscaleY) box.add(new Rectangle2D.Double(box.getX(), bounds.getY(), 0, bounds.getHeight()));
    }
    double scaleX = getWidth() / box.getWidth(), scaleY = getHeight() / box.getHeight();
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    toPixels = new AffineTransform();
    toPixels.translate(getWidth() / 2.0, getHeight() / 2.0);
    toPixels.scale(scaleX, -scaleY);
    toPixels.translate(-box.getCenterX(), -box.getCenterY());
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, aliasing ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
    for (Element element : elements) element.draw(g, new AffineTransform(), toPixels);
    g.dispose();
  }
}
