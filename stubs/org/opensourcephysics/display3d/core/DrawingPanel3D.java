// Stands in for Open Source Physics' DrawingPanel3D: a plain Java2D projection, from above (mode 0) or in perspective.
package org.opensourcephysics.display3d.core;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * In this stub, DrawingPanel3D is a concrete JPanel with public fields for bounds and camera. In
 * Open Source Physics, DrawingPanel3D is an interface, and separate panel classes implement it.
 */
public class DrawingPanel3D extends JPanel {
  /** What the panel draws */
  public interface Drawable {
    void draw(DrawingPanel3D panel, Graphics2D g);
  }

  public double minimumX = -1;
  public double maximumX = 1;
  public double minimumY = -1;
  public double maximumY = 1;
  public double minimumZ = -1;
  public double maximumZ = 1;
  public int projectionMode = 0;
  public double cameraX = 10;
  public double cameraY = 0;
  public double cameraZ = 0;
  public double cameraFocusX = 0;
  public double cameraFocusY = 0;
  public double cameraFocusZ = 0;
  private final List<Drawable> drawables = new ArrayList<>();
  private double[] right = {1, 0, 0}, up = {0, 1, 0}, forward = {0, 0, -1};
  private double scale = 1, offsetX = 0, offsetY = 0;

  public void addDrawable(Drawable drawable) {
    drawables.add(drawable);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    forward = unit(new double[] {cameraFocusX - cameraX, cameraFocusY - cameraY, cameraFocusZ - cameraZ});
    right = unit(cross(forward, new double[] {0, 0, 1}));
    up = cross(right, forward);
    // the box from minimum to maximum fills the panel
    double x0 = Double.MAX_VALUE, x1 = -Double.MAX_VALUE, y0 = Double.MAX_VALUE, y1 = -Double.MAX_VALUE;
    for (int corner = 0; corner < 8; corner++) {
      double[] p = view((corner & 1) == 0 ? minimumX : maximumX, (corner & 2) == 0 ? minimumY : maximumY,
          (corner & 4) == 0 ? minimumZ : maximumZ);
      x0 = Math.min(x0, p[0]);
      x1 = Math.max(x1, p[0]);
      y0 = Math.min(y0, p[1]);
      y1 = Math.max(y1, p[1]);
    }
    scale = 0.95 * Math.min(getWidth() / (x1 - x0), getHeight() / (y1 - y0));
    offsetX = getWidth() / 2.0 - scale * (x0 + x1) / 2;
    offsetY = getHeight() / 2.0 + scale * (y0 + y1) / 2;
    for (Drawable drawable : drawables) drawable.draw(this, g);
  }

  /** The point's place on the screen, in pixels */
  public Point2D project(double x, double y, double z) {
    double[] p = view(x, y, z);
    return new Point2D.Double(offsetX + scale * p[0], offsetY - scale * p[1]);
  }

  /** Mode 0 drops z; any other sees the point from the camera, towards the focus */
  private double[] view(double x, double y, double z) {
    if (projectionMode == 0) return new double[] {x, y};
    double[] d = {x - cameraX, y - cameraY, z - cameraZ};
    double depth = dot(d, forward);
    return new double[] {dot(d, right) / depth, dot(d, up) / depth};
  }

  private static double dot(double[] a, double[] b) {
    return a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
  }

  private static double[] cross(double[] a, double[] b) {
    return new double[] {a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0]};
  }

  private static double[] unit(double[] a) {
    double length = Math.sqrt(dot(a, a));
    return new double[] {a[0] / length, a[1] / length, a[2] / length};
  }
}
