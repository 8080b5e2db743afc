// Stands in for EJS's ControlTwoStateButton: a button that shows and runs one of two states, after its variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on = true;
  private String textOn = "";
  private String textOff = "";

  public ControlTwoStateButton() {
    button.addActionListener(event -> userChanged("variable", !on, on ? "actionOn" : "actionOff"));
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": on = (Boolean) value; break;
      case "textOn": textOn = (String) value; break;
      case "textOff": textOff = (String) value; break;
      default: super.apply(property, value); return;
    }
    button.setText(on ? textOn : textOff);
  }
}
