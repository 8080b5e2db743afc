// Stands in for EJS's ControlFrame: a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible = false;
  private boolean waitForReset = false;
  private boolean wasReset = false;
  private boolean exit = false;
  private boolean captured = false;

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (exit) {
          act("onExit");
          System.exit(0);
        }
        visible = false;
        frame.setVisible(false);
        userChanged("visible", false, null);
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle((String) value); break;
      case "layout": frame.setLayout(ControlPanel.layout((String) value, frame.getContentPane())); break;
      case "size":
        int[] size = ControlPanel.numbers((String) value);
        frame.setSize(size[0], size[1]);
        break;
      case "location":
        int[] location = ControlPanel.numbers((String) value);
        GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        int screen = EjsControl.getDefaultScreen() < screens.length ? EjsControl.getDefaultScreen() : 0;
        Rectangle bounds = screens[screen].getDefaultConfiguration().getBounds();
        frame.setLocation(bounds.x + location[0], bounds.y + location[1]);
        break;
      case "visible": visible = (Boolean) value; show(); break;
      case "waitForReset": waitForReset = (Boolean) value; break;
      case "exit": exit = (Boolean) value; break;
      default: super.apply(property, value);
    }
  }

  /** A frame that waits for the reset shows from the first reset on; a captured one never */
  private void show() {
    if ((wasReset || !waitForReset) && !captured && frame.isVisible() != visible) frame.setVisible(visible);
  }

  @Override
  public void reset() {
    wasReset = true;
    show();
  }

  /** Hands the frame's contents to an applet; the frame never shows again */
  public Container capture() {
    captured = true;
    frame.setVisible(false);
    Container contents = frame.getContentPane();
    frame.setContentPane(new JPanel());
    return contents;
  }
}
