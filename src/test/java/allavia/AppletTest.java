/*
 * Runs the program as an applet inside the frame that AppletHost opens, finding controls by the
 * start of their text. It checks that the program's own window stays hidden while the applet shows
 * its controls, that Down makes the tank field change, that Extra opens the plot frame, and that
 * stop freezes the fields.
 */
package allavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import browser.AppletHost;

/** The applet, inited in the host that stands in for the browser */
class AppletTest {
  @Test
  void theAppletShowsTheProgramInsideTheHostFrame() throws InterruptedException {
    angular_accelerationApplet applet = new angular_accelerationApplet();
    JFrame host = AppletHost.open(applet);
    try {
      for (Frame frame : Frame.getFrames()) {
        if (frame.getTitle().startsWith("Angular acceleration")) assertFalse(frame.isVisible());
      }
      JTextField tank = ProgramHarness.find(applet, JTextField.class, "Tank position = ");
      assertEquals("Tank position = 0.00", tank.getText());
      ProgramHarness.click(ProgramHarness.find(applet, JButton.class, "Down"));
      Thread.sleep(500);
      // An empty task on the event thread returns only after the field refreshes queued before it
      // have run.
      ProgramHarness.edt(() -> {});
      assertNotEquals("Tank position = 0.00", tank.getText());
      ProgramHarness.click(ProgramHarness.find(applet, JCheckBox.class, "Extra"));
      Window plot = null;
      for (Frame frame : Frame.getFrames()) if (frame.getTitle().startsWith("Radial") && frame.isVisible()) plot = frame;
      assertNotNull(plot);
      plot.dispose();
      applet.stop();
      // The pause and the empty task let any update started before stop reach the field, so the
      // text read next is the one the stopped program should keep.
      Thread.sleep(100);
      ProgramHarness.edt(() -> {});
      String stopped = tank.getText();
      Thread.sleep(300);
      ProgramHarness.edt(() -> {});
      assertEquals(stopped, tank.getText());
    } finally {
      ProgramHarness.edt(host::dispose);
    }
  }
}
