// Stands in for Open Source Physics' ElementShape: a rectangle of sizeX by sizeY centred on (x, y).
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * Only rectangles; the library class has more shapes.
 */
public class ElementShape implements DrawingPanel2D.Drawable {
  public double x = 0;
  public double y = 0;
  public double sizeX = 1;
  public double sizeY = 1;
  public double lineWidth = 1;
  public Color fillColor = Color.BLUE;
  public Color lineColor = Color.BLACK;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Shape rectangle = panel.toPixels(new Rectangle2D.Double(x - sizeX / 2, y - sizeY / 2, sizeX, sizeY));
    g.setColor(fillColor);
    g.fill(rectangle);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke((float) lineWidth));
    g.draw(rectangle);
  }
}
