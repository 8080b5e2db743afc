// Stands in for Open Source Physics' InteractiveParticle in the WHEEL style: a circle with spokes turned by angle.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle implements DrawingPanel2D.Drawable {
  public double x = 0;
  public double y = 0;
  public double sizex = 1;
  public double sizey = 1;
  public double angle = 0;
  public double stroke = 1;
  public Color color = null;
  public Color secondaryColor = Color.BLACK;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Shape circle = panel.toPixels(new Ellipse2D.Double(x - sizex / 2, y - sizey / 2, sizex, sizey));
    if (color != null) {
      g.setColor(color);
      g.fill(circle);
    }
    g.setColor(secondaryColor);
    g.setStroke(new BasicStroke((float) stroke));
    g.draw(circle);
    for (int spoke = 0; spoke < 2; spoke++) {
      double dx = Math.cos(angle + spoke * Math.PI / 2) * sizex / 2, dy = Math.sin(angle + spoke * Math.PI / 2) * sizey / 2;
      g.draw(panel.toPixels(new Line2D.Double(x - dx, y - dy, x + dx, y + dy)));
    }
  }
}
