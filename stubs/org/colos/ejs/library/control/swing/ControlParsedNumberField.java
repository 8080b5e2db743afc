// Stands in for EJS's ControlParsedNumberField: a text field that shows a number variable and takes a typed one.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
  private double value = 0;

  /** On Enter, the number typed with or without the format's prefix goes to the variable; other text is undone */
  public ControlParsedNumberField() {
    field.addActionListener(event -> {
      String text = field.getText().trim(), prefix = format.getPositivePrefix().trim();
      if (text.startsWith(prefix)) text = text.substring(prefix.length());
      try {
        // Only a plain number is taken in this stub; EJS's parsed field also evaluates typed
        // expressions.
        value = Double.parseDouble(text.trim());
      } catch (NumberFormatException exc) {
        show();
        return;
      }
      show();
      userChanged("variable", value, "action");
    });
  }

  @Override
  public Object getObject() {
    return field;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
        this.value = ((Number) value).doubleValue();
        if (!(field.isEditable() && field.isFocusOwner())) show(); // the user may be typing
        break;
      case "format":
        format = new DecimalFormat((String) value, DecimalFormatSymbols.getInstance(Locale.US));
        format.setNegativePrefix(format.getPositivePrefix() + "-");
        show();
        break;
      case "editable": field.setEditable((Boolean) value); break;
      default: super.apply(property, value);
    }
  }

  private void show() {
    field.setText(format.format(value));
  }
}
