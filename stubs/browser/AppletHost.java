// Stands in for the web browser that showed the applet: a frame that holds it, inits, starts and, on closing, stops it.
package browser;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import allavia.angular_accelerationApplet;

@SuppressWarnings("removal")
public class AppletHost implements AppletStub {
  public static void main(String[] args) {
    angular_accelerationApplet applet = new angular_accelerationApplet();
    open(applet).addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        System.exit(0);
      }
    });
  }

  /** The frame of the page, with the applet in it, inited and started, on Swing's event thread */
  public static JFrame open(angular_accelerationApplet applet) {
    JFrame frame = new JFrame("Applet: " + applet.getClass().getName());
    try {
      SwingUtilities.invokeAndWait(() -> {
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        applet.setStub(new AppletHost());
        frame.add(applet);
        frame.setSize(1000, 580);
        applet.init();
        applet.start();
        frame.setVisible(true);
      });
    } catch (InterruptedException | InvocationTargetException exc) {
      throw new IllegalStateException(exc);
    }
    return frame;
  }

  @Override
  public URL getCodeBase() {
    try {
      return new File("").getAbsoluteFile().toURI().toURL();
    } catch (MalformedURLException exc) {
      throw new IllegalStateException(exc);
    }
  }

  @Override
  public URL getDocumentBase() {
    return getCodeBase();
  }

  @Override
  public boolean isActive() {
    // Stays true after stop, unlike a browser, which reports the applet inactive once it is
    // stopped.
    return true;
  }

  @Override
  public String getParameter(String name) {
    // Every name gives null here, while a browser returns the value of the page's matching param
    // tag.
    return null;
  }

  @Override
  public AppletContext getAppletContext() {
    return null;
  }

  @Override
  public void appletResize(int width, int height) {
  }
}
