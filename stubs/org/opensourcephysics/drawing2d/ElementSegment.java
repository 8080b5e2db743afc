// Stands in for Open Source Physics' drawing2d ElementSegment: a line from (x, y) to (x+sizeX, y+sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class ElementSegment implements DrawingPanel2D.Drawable {
  public double x = 0;
  public double y = 0;
  public double sizeX = 1;
  public double sizeY = 1;
  public double lineWidth = 1;
  public Color lineColor = Color.BLACK;
  public boolean visible = true;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    g.setColor(lineColor);
    g.setStroke(new BasicStroke((float) lineWidth));
    g.draw(panel.toPixels(new Line2D.Double(x, y, x + sizeX, y + sizeY)));
  }
}
