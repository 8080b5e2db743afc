// Stands in for Open Source Physics' DrawingPanel2D: a plain Java2D panel that draws its elements in world coordinates.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  /** What the panel draws */
  public interface Drawable {
    void draw(DrawingPanel2D panel, Graphics2D g);

    /** The world area that the element covers, for autoscaling; null for none */
    default Rectangle2D getBounds() {
      return null;
    }
  }

  public double minimumX = -1;
  public double maximumX = 1;
  public double minimumY = -1;
  public double maximumY = 1;
  public boolean autoscaleX = false;
  public boolean autoscaleY = false;
  public boolean square = false;
  private final List<Drawable> drawables = new ArrayList<>();
  private AffineTransform toPixels = new AffineTransform();

  public void addDrawable(Drawable drawable) {
    drawables.add(drawable);
  }

  /** The world area shown: minimum to maximum, or on an autoscaled axis what the elements cover */
  protected Rectangle2D range() {
    Rectangle2D covered = null;
    for (Drawable drawable : drawables) {
      Rectangle2D bounds = drawable.getBounds();
      if (bounds != null) covered = covered == null ? bounds : covered.createUnion(bounds);
    }
    double x0 = minimumX, x1 = maximumX, y0 = minimumY, y1 = maximumY;
    if (autoscaleX && covered != null && covered.getWidth() > 0) {
      x0 = covered.getMinX();
      x1 = covered.getMaxX();
    }
    if (autoscaleY && covered != null && covered.getHeight() > 0) {
      y0 = covered.getMinY();
      y1 = covered.getMaxY();
    }
    return new Rectangle2D.Double(x0, y0, x1 - x0, y1 - y0);
  }

  /** The pixels that the world area fills */
  protected Rectangle area() {
    return new Rectangle(0, 0, getWidth(), getHeight());
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    Rectangle2D world = range();
    Rectangle area = area();
    double scaleX = area.width / world.getWidth(), scaleY = area.height / world.getHeight();
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    toPixels = new AffineTransform(scaleX, 0, 0, -scaleY, area.getCenterX() - scaleX * world.getCenterX(),
        area.getCenterY() + scaleY * world.getCenterY());
    for (Drawable drawable : drawables) drawable.draw(this, g);
  }

  public Shape toPixels(Shape shape) {
    return toPixels.createTransformedShape(shape);
  }

  public Point2D toPixels(double x, double y) {
    return toPixels.transform(new Point2D.Double(x, y), null);
  }
}
