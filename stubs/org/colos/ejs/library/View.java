// Stands in for EJS's View: what the model and the simulation ask of a generated view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);

  /** Shows the model's current values */
  void update();

  /** Puts every element back to its start */
  void reset();

  /** Copies the value the user gave the variable into the model */
  void read(String variable);
}
