// Stands in for EJS's ControlSlider: a slider that shows and sets a number variable between a minimum and a maximum.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private static final int TICKS = 1000;
  private final JSlider slider = new JSlider(0, TICKS, 0);
  private final TitledBorder border = new TitledBorder("");
  private DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
  private double minimum = 0;
  private double maximum = 1;
  private double value = 0;
  private boolean showing = false;

  public ControlSlider() {
    slider.setBorder(border);
    slider.addChangeListener(event -> {
      if (showing) return;
      value = minimum + (maximum - minimum) * slider.getValue() / TICKS;
      show();
      userChanged("variable", value, "dragaction");
    });
  }

  @Override
  public Object getObject() {
    return slider;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": this.value = ((Number) value).doubleValue(); break;
      case "minimum": minimum = ((Number) value).doubleValue(); break;
      case "maximum": maximum = ((Number) value).doubleValue(); break;
      case "format": format = new DecimalFormat((String) value, DecimalFormatSymbols.getInstance(Locale.US)); break;
      default: super.apply(property, value); return;
    }
    show();
  }

  /** Puts the knob at the value and shows it, without taking that for the user's move */
  private void show() {
    showing = true;
    slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * TICKS));
    border.setTitle(format.format(value));
    slider.repaint();
    showing = false;
  }
}
