// Stands in for EJS's ControlAnalyticCurve2D: the element of a curve given by two functions of a variable.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementPolygon;

public class ControlAnalyticCurve2D extends ControlElement {
  private final ElementPolygon curve = new ElementPolygon();

  @Override
  public Object getObject() {
    return curve;
  }

  /** The curve's variable is the name of its parameter, not a model variable */
  @Override
  protected boolean isText(String property) {
    return property.equals("variable") || super.isText(property);
  }
}
