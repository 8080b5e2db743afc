// Stands in for Open Source Physics' ElementPolygon as an analytic curve: (functionx, functiony) for variable from min to max.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;

import org.codehaus.janino.ExpressionEvaluator;

public class ElementPolygon implements DrawingPanel2D.Drawable {
  private static final int POINTS = 100;
  public double min = 0;
  public double max = 1;
  public String variable = "x";
  public String functionx = "x";
  public String functiony = "0";
  public double lineWidth = 1;
  public Color lineColor = Color.BLACK;
  private String cooked = null;
  private ExpressionEvaluator evaluatorX, evaluatorY;

  /** The curve's points, from the Java expressions evaluated by Janino */
  private Path2D path() {
    try {
      if (!(variable + ";" + functionx + ";" + functiony).equals(cooked)) {
        evaluatorX = cook(functionx);
        evaluatorY = cook(functiony);
        cooked = variable + ";" + functionx + ";" + functiony;
      }
      Path2D path = new Path2D.Double();
      for (int i = 0; i <= POINTS; i++) {
        Object[] value = {min + (max - min) * i / POINTS};
        double x = (Double) evaluatorX.evaluate(value), y = (Double) evaluatorY.evaluate(value);
        if (i == 0) path.moveTo(x, y);
        else path.lineTo(x, y);
      }
      return path;
    } catch (Exception exc) {
      throw new IllegalArgumentException("Curve " + functionx + ", " + functiony, exc);
    }
  }

  private ExpressionEvaluator cook(String expression) throws Exception {
    ExpressionEvaluator evaluator = new ExpressionEvaluator();
    evaluator.setParameters(new String[] {variable}, new Class<?>[] {double.class});
    evaluator.setExpressionType(double.class);
    evaluator.cook(expression);
    return evaluator;
  }

  @Override
  public Rectangle2D getBounds() {
    return path().getBounds2D();
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke((float) lineWidth));
    g.draw(panel.toPixels(path()));
  }
}
