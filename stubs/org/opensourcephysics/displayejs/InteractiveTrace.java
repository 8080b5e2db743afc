// Stands in for Open Source Physics' InteractiveTrace: the points (x, y) taken one at a time.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace implements DrawingPanel2D.Drawable {
  public double x = 0;
  public double y = 0;
  public boolean norepeat = false;
  public boolean connected = false;
  private final List<Point2D> points = new ArrayList<>();

  /** Takes the point (x, y); with norepeat, not again when it equals the last one */
  public void addPoint() {
    Point2D point = new Point2D.Double(x, y);
    if (norepeat && !points.isEmpty() && points.get(points.size() - 1).equals(point)) return;
    points.add(point);
  }

  public void clear() {
    points.clear();
  }

  @Override
  public Rectangle2D getBounds() {
    return points.isEmpty() ? null : path().getBounds2D();
  }

  private Path2D path() {
    Path2D path = new Path2D.Double();
    path.moveTo(points.get(0).getX(), points.get(0).getY());
    for (Point2D point : points) path.lineTo(point.getX(), point.getY());
    return path;
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (points.isEmpty()) return;
    g.setColor(Color.BLACK);
    g.setStroke(new BasicStroke(1));
    if (connected) g.draw(panel.toPixels(path()));
    else for (Point2D point : points) {
      Point2D pixel = panel.toPixels(point.getX(), point.getY());
      g.fillRect((int) pixel.getX() - 1, (int) pixel.getY() - 1, 3, 3);
    }
  }
}
