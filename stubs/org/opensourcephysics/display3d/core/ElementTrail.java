// Stands in for Open Source Physics' ElementTrail: the last maximumPoints points (inputX, inputY, inputZ), as a line.
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayDeque;
import java.util.Deque;

public class ElementTrail implements DrawingPanel3D.Drawable {
  public double inputX = 0;
  public double inputY = 0;
  public double inputZ = 0;
  public int maximumPoints = 0;
  public boolean visible = true;
  private final Deque<double[]> points = new ArrayDeque<>();

  /** Takes the point (inputX, inputY, inputZ), dropping the oldest beyond maximumPoints (0: no limit) */
  public void addPoint() {
    points.add(new double[] {inputX, inputY, inputZ});
    if (maximumPoints > 0 && points.size() > maximumPoints) points.removeFirst();
  }

  public void clear() {
    points.clear();
  }

  @Override
  public void draw(DrawingPanel3D panel, Graphics2D g) {
    if (!visible || points.isEmpty()) return;
    Path2D line = new Path2D.Double();
    for (double[] point : points) {
      Point2D pixel = panel.project(point[0], point[1], point[2]);
      if (line.getCurrentPoint() == null) line.moveTo(pixel.getX(), pixel.getY());
      else line.lineTo(pixel.getX(), pixel.getY());
    }
    g.setColor(Color.BLACK);
    g.setStroke(new BasicStroke(1));
    g.draw(line);
  }
}
