// Stands in for Open Source Physics' Tank: walls of width by height on the bottom centre (x, y), fluid up to level.
package org.opensourcephysics.automaticcontrol;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class Tank implements DrawingPanel2D.Drawable {
  public double x = 0;
  public double y = 0;
  public double width = 1;
  public double height = 1;
  public double level = 0;
  public double stroke = 1;
  public Color fillColor = Color.BLUE;
  public Color lineColor = Color.BLACK;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double left = x - width / 2;
    g.setColor(fillColor);
    g.fill(panel.toPixels(new Rectangle2D.Double(left, y, width, level)));
    Path2D walls = new Path2D.Double();
    walls.moveTo(left, y + height);
    walls.lineTo(left, y);
    walls.lineTo(left + width, y);
    walls.lineTo(left + width, y + height);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke((float) stroke));
    g.draw(panel.toPixels(walls));
  }
}
