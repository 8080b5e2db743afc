// Stands in for Open Source Physics' display3d ElementSegment: a line from (x, y, z) to (x+sizeX, y+sizeY, z+sizeZ).
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class ElementSegment implements DrawingPanel3D.Drawable {
  public double x = 0;
  public double y = 0;
  public double z = 0;
  public double sizeX = 1;
  public double sizeY = 1;
  public double sizeZ = 1;
  public double lineWidth = 1;
  public Color lineColor = Color.BLACK;
  public boolean visible = true;

  @Override
  public void draw(DrawingPanel3D panel, Graphics2D g) {
    if (!visible) return;
    g.setColor(lineColor);
    g.setStroke(new BasicStroke((float) lineWidth));
    g.draw(new Line2D.Double(panel.project(x, y, z), panel.project(x + sizeX, y + sizeY, z + sizeZ)));
  }
}
