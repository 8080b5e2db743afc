// Stands in for EJS's ControlTrace: the element of a trace that takes a point at each view update.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();

  @Override
  public Object getObject() {
    return trace;
  }

  @Override
  public void update() {
    super.update();
    trace.addPoint();
  }

  @Override
  public void clearData() {
    trace.clear();
  }
}
