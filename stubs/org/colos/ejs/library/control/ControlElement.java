// Stands in for EJS's ControlElement: one element of a view, whose properties are constants or bound to the model.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

public abstract class ControlElement {
  private static final Set<String> ACTIONS =
      Set.of("action", "actionOn", "actionOff", "actionon", "dragaction", "onExit", "_ejs_SecondAction_");
  private static final Set<String> TEXTS = Set.of("text", "tooltip", "title", "titleX", "titleY", "format", "textOn",
      "textOff", "layout", "borderType", "style", "decorationType", "location", "size", "resolution", "functionx",
      "functiony");
  EjsControl control;
  private final Map<String, String> bound = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();
  private String position = null;

  /** The Swing component or drawable that this element shows */
  public abstract Object getObject();

  /** Sets a constant of the property's kind, or binds the property to a model variable or to a %_model.method()% */
  public ControlElement setProperty(String property, String value) {
    EjsControl.onEventThread(() -> set(property, value));
    return this;
  }

  private void set(String property, String value) {
    bound.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (property.equals("position")) position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
    else if (property.equals("parent")) control.getElement(value).addChild(this);
    else if (value.startsWith("%")) bind(property, value.substring(1, value.length() - 1));
    else if (isText(property)) apply(property, value);
    else if (value.equals("true") || value.equals("false")) apply(property, Boolean.valueOf(value));
    else if (value.matches("-?[0-9.]+")) apply(property, Double.valueOf(value));
    else if (property.endsWith("Color") || property.equals("color") || property.equals("background")) apply(property, color(value));
    else bind(property, value);
  }

  protected boolean isText(String property) {
    return TEXTS.contains(property);
  }

  private void bind(String property, String expression) {
    bound.put(property, expression);
    apply(property, valueOf(expression));
  }

  private Object valueOf(String expression) {
    return expression.contains("(") ? control.invoke(expression) : control.getObject(expression);
  }

  /** A colour name such as GRAY or LIGHTGRAY, "r,g,b" (256 is read as 255), or "null" for none */
  private static Color color(String value) {
    if (value.contains(",")) {
      String[] rgb = value.split(",");
      int[] c = new int[3];
      for (int i = 0; i < 3; i++) c[i] = Math.min(255, Integer.parseInt(rgb[i].trim()));
      return new Color(c[0], c[1], c[2]);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getName().replace("_", "").equalsIgnoreCase(value)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException exc) {
          throw new IllegalStateException(exc);
        }
      }
    }
    return null;
  }

  /** Sets what every Swing component has, else the public field of the property's name of the shown object;
   *  a property without one has no effect here */
  protected void apply(String property, Object value) {
    Object object = getObject();
    if (object instanceof JComponent) {
      JComponent component = (JComponent) object;
      switch (property) {
        case "background": component.setBackground((Color) value); return;
        case "tooltip": component.setToolTipText((String) value); return;
        case "enabled": component.setEnabled((Boolean) value); return;
        case "text":
          if (component instanceof AbstractButton) ((AbstractButton) component).setText((String) value);
          return;
        default:
      }
    }
    try {
      Field field = object.getClass().getField(property);
      if (field.getType() == double.class) field.setDouble(object, ((Number) value).doubleValue());
      else if (field.getType() == int.class) field.setInt(object, ((Number) value).intValue());
      else field.set(object, value);
    } catch (NoSuchFieldException exc) {
      // a property that this stand-in does not draw
    } catch (IllegalAccessException exc) {
      throw new IllegalStateException(exc);
    }
  }

  /** Shows the current values of the bound properties */
  public void update() {
    for (Map.Entry<String, String> entry : bound.entrySet()) apply(entry.getKey(), valueOf(entry.getValue()));
  }

  /** Back to the start */
  public void reset() {
    clearData();
  }

  /** Empties what the element has collected */
  public void clearData() {
  }

  /** Adds the child's component at its position */
  protected void addChild(ControlElement child) {
    ((Container) getObject()).add((Component) child.getObject(), child.position);
  }

  /** The user changed the property: its variable takes the value and the variable's listeners run, then the action */
  protected void userChanged(String property, Object value, String action) {
    String variable = bound.get(property);
    if (variable != null) control.variableChanged(variable, value);
    act(action);
  }

  /** Runs the action, if the element has it, then the element's second action */
  protected void act(String action) {
    if (actions.containsKey(action)) control.invoke(actions.get(action));
    if (actions.containsKey("_ejs_SecondAction_")) control.invoke(actions.get("_ejs_SecondAction_"));
  }
}
