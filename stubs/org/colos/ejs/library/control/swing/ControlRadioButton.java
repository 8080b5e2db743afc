// Stands in for EJS's ControlRadioButton: the radio buttons of one parent exclude each other.
package org.colos.ejs.library.control.swing;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlElement {
  private final JRadioButton button = new JRadioButton();

  public ControlRadioButton() {
    button.addActionListener(event -> act("actionon"));
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  public ControlElement setProperty(String property, String value) {
    super.setProperty(property, value);
    if (property.equals("parent")) {
      JComponent parent = (JComponent) button.getParent();
      ButtonGroup group = (ButtonGroup) parent.getClientProperty(ButtonGroup.class);
      if (group == null) parent.putClientProperty(ButtonGroup.class, group = new ButtonGroup());
      group.add(button);
    }
    return this;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("selected")) button.setSelected((Boolean) value);
    else super.apply(property, value);
  }
}
