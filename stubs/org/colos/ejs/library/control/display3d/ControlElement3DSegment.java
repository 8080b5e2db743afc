// Stands in for EJS's ControlElement3DSegment: the element of a segment in a 3D drawing panel.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementSegment;

public class ControlElement3DSegment extends ControlElement {
  private final ElementSegment segment = new ElementSegment();

  @Override
  public Object getObject() {
    return segment;
  }
}
