/*
 * Runs ProgramExit in a separate JVM with this JVM's java binary and class path, passing the
 * Nimbus and undecorated-window options, and reads its merged output.
 */
package allavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** main's options, and closing the main window, in a JVM of its own */
class MainTest {
  @Test
  void mainSetsTheLookAndFeelAndClosingTheWindowStopsAndEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), ProgramExit.class.getName(),
        "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows").redirectErrorStream(true).start();
    // The child must end within 30 seconds with exit value 0. Its output, shown on failure, must
    // report Nimbus, a running loop after Play, and no live loop at shutdown.
    assertTrue(process.waitFor(30, TimeUnit.SECONDS));
    String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(0, process.exitValue(), output);
    assertTrue(output.contains("look and feel Nimbus"), output);
    assertTrue(output.contains("playing true"), output);
    assertTrue(output.contains("stopped true"), output);
  }
}
