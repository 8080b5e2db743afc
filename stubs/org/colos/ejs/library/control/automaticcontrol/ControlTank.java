// Stands in for EJS's ControlTank: the element of a tank with fluid in a 2D drawing panel.
package org.colos.ejs.library.control.automaticcontrol;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.automaticcontrol.Tank;

public class ControlTank extends ControlElement {
  private final Tank tank = new Tank();

  @Override
  public Object getObject() {
    return tank;
  }
}
