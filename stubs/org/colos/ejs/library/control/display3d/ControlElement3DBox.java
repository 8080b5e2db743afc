// Stands in for EJS's ControlElement3DBox: the element of a box in a 3D drawing panel.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementBox;

public class ControlElement3DBox extends ControlElement {
  private final ElementBox box = new ElementBox();

  @Override
  public Object getObject() {
    return box;
  }
}
