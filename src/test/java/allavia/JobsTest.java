/*
 * Works the main window's controls on the event thread, as a user would, and checks each job
 * against the model's variables and the fields' texts. Play and Step run frames of 0.05 in model
 * time. Down, Stop and Up set the tank's direction, and Drop, Reset and Reset all restart from
 * given states. Each test begins with a new program from ProgramHarness.
 */
package allavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** The jobs of shared/JOBS.md, through the main window's controls */
class JobsTest extends ProgramHarness {
  @Test
  void startShowsTheMainWindowWithItsEightFields() {
    JFrame window = (JFrame) view.mainWindow;
    assertEquals("Angular acceleration of a contracting system", window.getTitle());
    assertTrue(window.isVisible());
    assertEquals(new Point(99, 107), window.getLocation());
    assertEquals(1000, window.getWidth());
    assertEquals(580, window.getHeight());
    // The element named _TOP_SECRET_ is a window that stays hidden at start, as does the plot
    // frame.
    assertFalse(((Window) view.getElement("_TOP_SECRET_").getObject()).isVisible());
    assertFalse(((Window) view.plottingFrame).isVisible());
    List<String> fields = Stream.of(view.tankPositionShiftRate, view.Friction, view.omega, view.R, view.Force,
        view.tangentialVelocity, view.tankPosition, view.rotationalEnergy).map(JTextField::getText).collect(Collectors.toList());
    assertEquals(List.of("Tank speed = 0.2", "Friction = 1.00", "Angular Velocity = 1.00", "R = 10.00", "Force = 1.00",
        "Speed = 10.00", "Tank position = 0.00", "Angular Energy = 100.00"), fields);
  }

  @Test
  void playRunsTheModelInFramesOfTwoStepsAndPauseStopsIt() throws InterruptedException {
    assertEquals("Play", view.playPauseButton.getText());
    click(view.playPauseButton);
    assertEquals("Pause", view.playPauseButton.getText());
    assertTrue(model._simulation.isPlaying());
    Thread.sleep(500);
    click(view.playPauseButton);
    assertEquals("Play", view.playPauseButton.getText());
    double t = model.t;
    assertTrue(t > 0.1, "t = " + t);
    // t must be a whole number of 0.05 frames: IEEEremainder gives the distance to the nearest
    // multiple, so 0.35 gives 0.
    assertEquals(0, Math.IEEEremainder(t, 0.05), 1e-9);
    Thread.sleep(200);
    assertEquals(t, model.t);
  }

  @Test
  void stepAdvancesOneFrame() {
    click(view.advanceOneStepButton);
    assertEquals(0.05, model.t, 1e-12);
    assertTrue(model._simulation.isPaused());
  }

  @Test
  void theFieldsFollowTheModel() {
    downAndPause();
    steps(20);
    edt(() -> {});
    assertTrue(model.R < 10);
    // The fields print with two decimals in US format, so the expected texts are built the same
    // way.
    assertEquals(String.format(Locale.US, "R = %.2f", model.R), view.R.getText());
    assertEquals(String.format(Locale.US, "Tank position = %.2f", model.tankPositionShift), view.tankPosition.getText());
    assertEquals(String.format(Locale.US, "Force = %.2f", model.partNotImmersedInWeightUnits), view.Force.getText());
  }

  @Test
  void resetStartsAgainFromTheCurrentInputAndClearsTheTraces() {
    downAndPause();
    steps(20);
    click(view.resetView);
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t);
    // Reset puts R and the angular velocity back to their start values of 10 and 1, and leaves the
    // tank still.
    assertEquals(10, model.R);
    assertEquals(1, model.omega);
    assertEquals(0, model.tankPositionShift);
    assertEquals(0, model.tankDirection);
    assertEquals(0, view.plot.getBounds().getWidth());
  }

  @Test
  void tankButtonsMoveTheTankAtTheTankSpeedAndEnableEachOther() {
    assertTrue(view.tankPositionShiftdownButton.isEnabled());
    assertFalse(view.tankPositionShiftStopButton.isEnabled());
    click(view.tankPositionShiftdownButton);
    assertTrue(model._simulation.isPlaying());
    assertFalse(view.tankPositionShiftdownButton.isEnabled());
    assertTrue(view.tankPositionShiftStopButton.isEnabled());
    click(view.playPauseButton);
    double shift = model.tankPositionShift;
    steps(1);
    // At the start speed of 0.2, one frame lowers the tank by 0.2 × 0.05 = 0.01.
    assertEquals(shift - 0.2 * 0.05, model.tankPositionShift, 1e-12);
    click(view.tankPositionShiftStopButton);
    assertFalse(view.tankPositionShiftStopButton.isEnabled());
    steps(1);
    assertEquals(shift - 0.2 * 0.05, model.tankPositionShift, 1e-12);
    click(view.tankPositionShiftUpButton);
    assertFalse(view.tankPositionShiftUpButton.isEnabled());
    steps(1);
    // Up moves the tank back by the same 0.01, to where it was before the first frame.
    assertEquals(shift, model.tankPositionShift, 1e-12);
  }

  @Test
  void dropWorksOnlyWhilePaused() {
    click(view.playPauseButton);
    assertFalse(view.violentPlungeButton.isEnabled());
    // doClick on a disabled button fires no action, so the friction keeps its start value of 1.
    click(view.violentPlungeButton);
    assertEquals(1, model.friction);
    click(view.playPauseButton);
    click(view.violentPlungeButton);
    assertEquals(0.1, model.friction);
    assertEquals("Friction = 0.10", view.Friction.getText());
    // Drop also puts t back to 0, and ten frames later R has fallen below 9.5.
    assertEquals(-5.2, model.tankPositionShift);
    assertEquals(0, model.t);
    steps(10);
    assertTrue(model.R < 9.5, "R = " + model.R);
  }

  @Test
  void radioButtonsChooseTheProjectionAndExcludeEachOther() {
    assertTrue(view.radioButtonPerspective.isSelected());
    click(view.radioButtonXY_Planar);
    assertEquals(0, model.projectionMode);
    // Each radio button clears the other, so exactly one projection is selected after each click.
    assertFalse(view.radioButtonPerspective.isSelected());
    click(view.radioButtonPerspective);
    assertEquals(4, model.projectionMode);
    assertFalse(view.radioButtonXY_Planar.isSelected());
  }

  @Test
  void checkBoxesSetTheirVariablesAndExtraShowsThePlotFrame() {
    click(view.showTank3D);
    click(view.showBoxes);
    click(view.showTrace);
    // The tank and boxes start shown and the trace hidden, so one click each gives false, false
    // and true.
    assertFalse(model.tank3DVisible);
    assertFalse(model.boxes3DVisible);
    assertTrue(model.traceVisible);
    click(view.showExtraPanel);
    Window plotWindow = (Window) view.plottingFrame;
    assertTrue(plotWindow.isVisible());
    // Closing the plot window as its title bar would hides it, clears plotVisible and unticks
    // Extra.
    edt(() -> plotWindow.dispatchEvent(new WindowEvent(plotWindow, WindowEvent.WINDOW_CLOSING)));
    assertFalse(plotWindow.isVisible());
    assertFalse(model.plotVisible);
    assertFalse(view.showExtraPanel.isSelected());
  }

  @Test
  void typedNumbersGoToTheModelAndOtherTextChangesNothing() {
    type(view.Friction, "-3");
    assertEquals(-3, model.frictionInput);
    // The model keeps the typed -3 as frictionInput but uses 3 as the friction.
    assertEquals(3, model.friction);
    type(view.Friction, "three");
    assertEquals(3, model.friction);
    // Text that is not a number leaves the model as it was, and the field shows the last good
    // input again.
    assertEquals("Friction = -3.00", view.Friction.getText());
    type(view.tankPositionShiftRate, "Tank speed = 0.5");
    assertEquals(0.5, model.tankPositionShiftRate);
    // The field also takes a number after its own label; the increment is 0.5 × 0.025 = 0.0125,
    // half of the 0.025 that one 0.05 frame moves the tank at this speed.
    assertEquals(0.5 * 0.025, model.tankPositionIncrement, 1e-15);
  }

  @Test
  void resetAllGoesBackToTheStartState() {
    click(view.violentPlungeButton);
    click(view.radioButtonXY_Planar);
    click(view.showTrace);
    click(view.showExtraPanel);
    click(view.resetButton);
    assertEquals(1, model.friction);
    assertEquals(0, model.tankPositionShift);
    assertEquals(4, model.projectionMode);
    assertTrue(view.radioButtonPerspective.isSelected());
    assertFalse(view.showTrace.isSelected());
    assertFalse(((Window) view.plottingFrame).isVisible());
    assertEquals("Friction = 1.00", view.Friction.getText());
    click(view.resetView);
    // Reset view after Reset all keeps the tank at 0, so Reset all has also put back the input
    // that Reset view restarts from.
    assertEquals(0, model.tankPositionShift);
  }
}
