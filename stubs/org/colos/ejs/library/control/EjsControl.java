// Stands in for EJS's EjsControl: the table of variable values that binds a view's elements to the model.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  private static int defaultScreen = 0;
  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> values = Collections.synchronizedMap(new HashMap<>());
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final AtomicBoolean refreshPending = new AtomicBoolean();
  private boolean updateSimulation = true;

  /** The simulation is the default target of actions and listeners. No window here is owned by another, so the
   *  name of a window to replace and the frame to own it go unused. */
  public EjsControl(Simulation simulation, String replaceName, Frame replaceOwnerFrame) {
    this.simulation = simulation;
  }

  /** Windows open on this screen */
  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  public static int getDefaultScreen() {
    return defaultScreen;
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public void setValue(String variable, Object value) {
    values.put(variable, value);
  }

  public Object getObject(String variable) {
    return values.get(variable);
  }

  public double getDouble(String variable) {
    return ((Number) values.get(variable)).doubleValue();
  }

  public int getInt(String variable) {
    return ((Number) values.get(variable)).intValue();
  }

  public boolean getBoolean(String variable) {
    return (Boolean) values.get(variable);
  }

  /** The method, called on the simulation, runs whenever the user changes the variable */
  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(method);
  }

  /** Whether a user's change of a variable reaches the simulation through its listeners */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  /** The user's code base, where resources would be read: this program reads none */
  public void setUserCodebase(URL codebase) {
  }

  /** EJS's pop-up menu of the view's elements is not rebuilt here */
  public void addElementsMenuEntries() {
  }

  /** Copies the model's variables into the table */
  public abstract void propagateValues();

  /** Copies the model into the table, then every element shows its bound properties, on Swing's event thread */
  public void update() {
    propagateValues();
    if (SwingUtilities.isEventDispatchThread()) refresh();
    else if (refreshPending.compareAndSet(false, true)) SwingUtilities.invokeLater(() -> {
      refreshPending.set(false);
      refresh();
    });
  }

  private void refresh() {
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    initialize();
  }

  /** Puts every element back to its start */
  public void initialize() {
    onEventThread(() -> elements.values().forEach(ControlElement::reset));
  }

  /** Empties the traces */
  public void clearData() {
    onEventThread(() -> elements.values().forEach(ControlElement::clearData));
  }

  /** Runs Swing work on the event thread and waits for it */
  static void onEventThread(Runnable work) {
    if (SwingUtilities.isEventDispatchThread()) work.run();
    else try {
      SwingUtilities.invokeAndWait(work);
    } catch (InvocationTargetException exc) {
      throw new RuntimeException(exc.getCause());
    } catch (InterruptedException exc) {
      Thread.currentThread().interrupt();
    }
  }

  /** The user gave the variable a value: it goes into the table, then its listeners run */
  void variableChanged(String variable, Object value) {
    simulation.disableLoop();
    try {
      setValue(variable, value);
      if (updateSimulation) for (String method : listeners.getOrDefault(variable, List.of())) invoke(method);
    } finally {
      simulation.enableLoop();
    }
  }

  /** Calls "target.method()" or "method(\"argument\")"; the simulation is the default target */
  Object invoke(String call) {
    int paren = call.indexOf('('), dot = call.lastIndexOf('.', paren);
    Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot));
    String method = call.substring(dot + 1, paren);
    String argument = call.substring(paren + 1, call.lastIndexOf(')')).replace("\"", "").trim();
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument);
    } catch (InvocationTargetException exc) {
      throw new RuntimeException(call, exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException(call, exc);
    }
  }
}
