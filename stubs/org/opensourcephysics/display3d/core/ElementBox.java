// Stands in for Open Source Physics' ElementBox: a box centred on (x, y, z), turned about its centre by transformation.
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

import org.opensourcephysics.numerics.Matrix3DTransformation;

public class ElementBox implements DrawingPanel3D.Drawable {
  /** Corners by index bits x, y, z; each face counter-clockwise seen from outside; the top is face 1 */
  private static final int[][] FACES = {{0, 2, 3, 1}, {4, 5, 7, 6}, {0, 1, 5, 4}, {2, 6, 7, 3}, {0, 4, 6, 2}, {1, 3, 7, 5}};
  public double x = 0;
  public double y = 0;
  public double z = 0;
  public double sizeX = 1;
  public double sizeY = 1;
  public double sizeZ = 1;
  public Object transformation = null;
  public Color fillColor = Color.BLUE;
  public boolean drawingFill = true;
  public boolean closedTop = true;
  public boolean visible = true;

  @Override
  public void draw(DrawingPanel3D panel, Graphics2D g) {
    if (!visible) return;
    Point2D[] corners = new Point2D[8];
    for (int i = 0; i < 8; i++) {
      double[] c = {((i & 1) - 0.5) * sizeX, ((i >> 1 & 1) - 0.5) * sizeY, ((i >> 2 & 1) - 0.5) * sizeZ};
      if (transformation != null) ((Matrix3DTransformation) transformation).direct(c);
      corners[i] = panel.project(x + c[0], y + c[1], z + c[2]);
    }
    for (int f = 0; f < FACES.length; f++) {
      if (f == 1 && !closedTop) continue;
      Path2D face = new Path2D.Double();
      double area = 0;
      for (int k = 0; k < 4; k++) {
        Point2D a = corners[FACES[f][k]], b = corners[FACES[f][(k + 1) % 4]];
        if (k == 0) face.moveTo(a.getX(), a.getY());
        else face.lineTo(a.getX(), a.getY());
        area += a.getX() * b.getY() - b.getX() * a.getY();
      }
      face.closePath();
      if (drawingFill) {
        if (area >= 0) continue; // a solid box shows only the faces that look at the viewer
        g.setColor(fillColor);
        g.fill(face);
      }
      g.setColor(Color.DARK_GRAY);
      g.draw(face);
    }
  }
}
