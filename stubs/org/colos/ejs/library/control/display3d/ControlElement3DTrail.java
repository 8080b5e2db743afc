// Stands in for EJS's ControlElement3DTrail: the element of a 3D trail that takes a point at each view update.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementTrail;

public class ControlElement3DTrail extends ControlElement {
  private final ElementTrail trail = new ElementTrail();

  @Override
  public Object getObject() {
    return trail;
  }

  @Override
  public void update() {
    super.update();
    trail.addPoint();
  }

  @Override
  public void clearData() {
    trail.clear();
  }
}
