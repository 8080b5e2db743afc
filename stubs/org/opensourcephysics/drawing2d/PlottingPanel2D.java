// Stands in for Open Source Physics' PlottingPanel2D: a drawing panel with a title, axis titles and labelled ticks.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;

public class PlottingPanel2D extends DrawingPanel2D {
  public String title = "";
  public String titleX = "";
  public String titleY = "";

  @Override
  protected Rectangle area() {
    return new Rectangle(50, 25, getWidth() - 65, getHeight() - 70);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    Rectangle area = area();
    Rectangle2D world = range();
    FontMetrics metrics = g.getFontMetrics();
    DecimalFormat label = new DecimalFormat("0.##");
    g.setColor(Color.BLACK);
    g.setStroke(new BasicStroke(1));
    g.draw(area);
    g.drawString(title, area.x + (area.width - metrics.stringWidth(title)) / 2, 17);
    g.drawString(titleX, area.x + (area.width - metrics.stringWidth(titleX)) / 2, getHeight() - 8);
    g.rotate(-Math.PI / 2);
    g.drawString(titleY, -area.y - (area.height + metrics.stringWidth(titleY)) / 2, 14);
    g.rotate(Math.PI / 2);
    double stepX = step(world.getWidth()), stepY = step(world.getHeight());
    for (double x = Math.ceil(world.getMinX() / stepX) * stepX; x <= world.getMaxX() + stepX / 1e6; x += stepX) {
      Point2D tick = toPixels(x, world.getMinY());
      g.drawLine((int) tick.getX(), area.y + area.height, (int) tick.getX(), area.y + area.height - 5);
      String text = label.format(x);
      g.drawString(text, (int) tick.getX() - metrics.stringWidth(text) / 2, area.y + area.height + 15);
    }
    for (double y = Math.ceil(world.getMinY() / stepY) * stepY; y <= world.getMaxY() + stepY / 1e6; y += stepY) {
      Point2D tick = toPixels(world.getMinX(), y);
      g.drawLine(area.x, (int) tick.getY(), area.x + 5, (int) tick.getY());
      String text = label.format(y);
      g.drawString(text, area.x - metrics.stringWidth(text) - 4, (int) tick.getY() + 4);
    }
  }

  /** A round step that cuts the range into about five */
  private static double step(double range) {
    double step = Math.pow(10, Math.floor(Math.log10(range / 5)));
    if (range / step > 25) return 5 * step;
    if (range / step > 10) return 2 * step;
    return step;
  }
}
