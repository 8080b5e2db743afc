/*
 * Starts the program through main with the given options, prints the look and feel, and clicks
 * Play. It then closes the main window, and a shutdown hook prints whether the thread named
 * Simulation loop has ended.
 */
package allavia;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/** Run by MainTest in a JVM of its own: starts main with its options, plays, and closes the main window */
public class ProgramExit {
  public static void main(String[] args) throws Exception {
    angular_acceleration.main(args);
    System.out.println("look and feel " + UIManager.getLookAndFeel().getName());
    Frame window = null;
    for (Frame frame : Frame.getFrames()) if (frame.getTitle().startsWith("Angular acceleration")) window = frame;
    Frame mainWindow = window;
    SwingUtilities.invokeAndWait(() -> ProgramHarness.find(mainWindow, javax.swing.JButton.class, "Play").doClick(0));
    System.out.println("playing " + (loop() != null));
    Runtime.getRuntime().addShutdownHook(new Thread(() -> {
      Thread loop = loop();
      try {
        // Waits up to a second for the loop to end, since the hook may run while the loop is still
        // stepping.
        if (loop != null) loop.join(1000);
      } catch (InterruptedException exc) {
        return;
      }
      System.out.println("stopped " + (loop == null || !loop.isAlive()));
    }));
    SwingUtilities.invokeLater(() -> mainWindow.dispatchEvent(new WindowEvent(mainWindow, WindowEvent.WINDOW_CLOSING)));
    // Only if closing the window has not ended the JVM within 10 seconds does main go on to print
    // not ended.
    Thread.sleep(10000);
    System.out.println("not ended");
  }

  private static Thread loop() {
    for (Thread thread : Thread.getAllStackTraces().keySet()) if (thread.getName().equals("Simulation loop")) return thread;
    return null;
  }
}
