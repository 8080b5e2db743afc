// Stands in for EJS's ControlPanel: a Swing panel that lays out its children.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();
  private boolean lineBorder = false;
  private Color borderColor = Color.BLACK;

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "layout": panel.setLayout(layout((String) value, panel)); return;
      // Only LINE gives a border in this stub; EJS also draws etched and bevel borders.
      case "borderType": lineBorder = "LINE".equals(value); break;
      case "borderColor": borderColor = (Color) value; break;
      default: super.apply(property, value); return;
    }
    panel.setBorder(lineBorder ? BorderFactory.createLineBorder(borderColor) : null);
  }

  /** "border", "GRID:rows,columns,hgap,vgap", "HBOX" or "VBOX" */
  static LayoutManager layout(String layout, Container target) {
    if (layout.equals("HBOX")) return new BoxLayout(target, BoxLayout.X_AXIS);
    if (layout.equals("VBOX")) return new BoxLayout(target, BoxLayout.Y_AXIS);
    if (layout.startsWith("GRID:")) {
      int[] grid = numbers(layout.substring(5));
      return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
    }
    return new BorderLayout();
  }

  /** The numbers of a text such as "1000,580" */
  static int[] numbers(String text) {
    return Arrays.stream(text.split(",")).mapToInt(number -> Integer.parseInt(number.trim())).toArray();
  }
}
