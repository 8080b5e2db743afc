// Stands in for EJS's ControlSegment2D: the element of a segment in a 2D drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlElement {
  private final ElementSegment segment = new ElementSegment();

  @Override
  public Object getObject() {
    return segment;
  }
}
