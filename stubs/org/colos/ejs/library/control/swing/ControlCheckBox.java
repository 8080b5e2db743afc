// Stands in for EJS's ControlCheckBox: a check box bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(event -> userChanged("variable", checkBox.isSelected(), null));
  }

  @Override
  public Object getObject() {
    return checkBox;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("variable")) checkBox.setSelected((Boolean) value);
    else super.apply(property, value);
  }
}
