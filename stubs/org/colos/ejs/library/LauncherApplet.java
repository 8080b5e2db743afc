// Stands in for EJS's LauncherApplet: the base of a simulation's applet, which shows the main window inside the page.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

@SuppressWarnings("removal")
public class LauncherApplet extends javax.swing.JApplet {
  protected AbstractModel _model = null;
  protected Simulation _simulation = null;
  protected View _view = null;

  /** The frame that holds the applet, or null */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /** Shows the contents of the model's window inside the applet; that window never shows */
  public void captureWindow(AbstractModel model, String windowName) {
    Container contents = ((ControlFrame) model.getView().getElement(windowName)).capture();
    setContentPane(contents);
  }
}
