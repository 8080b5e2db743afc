package allavia;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts the program as main does, and works its Swing controls on the event thread */
abstract class ProgramHarness {
  angular_acceleration model;
  angular_accelerationView view;

  interface SwingWork {
    void run() throws Exception;
  }

  @BeforeEach
  void start() {
    // With no arguments, as main runs it with none.
    model = new angular_acceleration(new String[0]);
    view = model._view;
    // Waits for the work the constructor queued on the event thread.
    edt(() -> {});
  }

  @AfterEach
  void close() {
    // Stops the loop before the windows go, so no frame runs against disposed windows.
    model._onExit();
    edt(() -> {
      ((Window) view.mainWindow).dispose();
      ((Window) view.plottingFrame).dispose();
    });
  }

  /** Runs the work on the event thread, after what is queued there */
  static void edt(SwingWork work) {
    // Must not be called on the event thread, where invokeAndWait throws an Error. Exceptions from
    // the work come back unchecked.
    try {
      SwingUtilities.invokeAndWait(() -> {
        try {
          work.run();
        } catch (Exception exc) {
          throw new RuntimeException(exc);
        }
      });
    } catch (InterruptedException | InvocationTargetException exc) {
      throw new RuntimeException(exc);
    }
  }

  static void click(AbstractButton button) {
    // A zero hold time, so the click does not sleep on the event thread.
    edt(() -> button.doClick(0));
  }

  static void type(JTextField field, String text) {
    edt(() -> {
      field.setText(text);
      // Fires the field's action as pressing Enter would.
      field.postActionEvent();
    });
  }

  /** Pauses after Down has started the play, so that Step moves the model by known amounts */
  void downAndPause() {
    click(view.tankPositionShiftdownButton);
    // Pausing after Down keeps the tank moving down on each Step, with no frames from the loop.
    click(view.playPauseButton);
  }

  void steps(int frames) {
    for (int i = 0; i < frames; i++) click(view.advanceOneStepButton);
  }

  static BufferedImage paint(JComponent component) {
    // The component must already have a nonzero size, or BufferedImage throws.
    BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
    edt(() -> component.paint(image.createGraphics()));
    return image;
  }

  /** The first component of the class whose text starts so, in the container */
  static <T extends Component> T find(Container container, Class<T> type, String text) {
    for (Component component : container.getComponents()) {
      // Depth first, in component order. Gives null if nothing matches.
      if (type.isInstance(component) && textOf(component).startsWith(text)) return type.cast(component);
      if (component instanceof Container) {
        T found = find((Container) component, type, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static String textOf(Component component) {
    if (component instanceof AbstractButton) return ((AbstractButton) component).getText();
    // Other components have no text, so they match only an empty prefix.
    return component instanceof JTextField ? ((JTextField) component).getText() : "";
  }
}
