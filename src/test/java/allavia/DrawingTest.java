/*
 * Paints the program's views into images and compares pixels: the side view's masses follow R, and
 * the 3D view changes with the trail, the projection and the hidden parts. It also checks that the
 * plot holds the analytic curve and a trace and that the slider sets the tank speed. Each test
 * starts from the harness's fresh program and moves it with Step frames after downAndPause.
 */
package allavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** The side view, the 3D view and the plot, as the program draws them */
class DrawingTest extends ProgramHarness {
  private static int colourAt(BufferedImage image, Point2D pixel) {
    // The mask drops the alpha byte, so results compare with plain 0xRRGGBB values such as
    // 0xffffff for white.
    return image.getRGB((int) pixel.getX(), (int) pixel.getY()) & 0xffffff;
  }

  private static int[] pixels(BufferedImage image) {
    return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
  }

  @Test
  void theSideViewDrawsTheMassesWhereRPutsThem() {
    int massColour = Color.LIGHT_GRAY.getRGB() & 0xffffff;
    BufferedImage before = paint(view.sideView);
    assertEquals(massColour, colourAt(before, view.sideView.toPixels(11, 23.8)));
    assertEquals(massColour, colourAt(before, view.sideView.toPixels(-11, 23.8)));
    downAndPause();
    steps(100);
    assertTrue(model.R < 9.4, "R = " + model.R);
    BufferedImage after = paint(view.sideView);
    // The first spot is background white now, because the masses have moved in with R.
    assertEquals(0xffffff, colourAt(after, view.sideView.toPixels(11, 23.8)));
    assertEquals(massColour, colourAt(after, view.sideView.toPixels(model.R, 23.8)));
    assertEquals(massColour, colourAt(after, view.sideView.toPixels(-model.R, 23.8)));
  }

  @Test
  void the3DViewShowsTheTrailUntilClearAndChangesWithTheProjection() {
    downAndPause();
    steps(30);
    int[] withoutTrail = pixels(paint(view.drawingPanel3D));
    click(view.showTrace);
    assertFalse(Arrays.equals(withoutTrail, pixels(paint(view.drawingPanel3D))));
    click(view.eraseTrail);
    assertTrue(Arrays.equals(withoutTrail, pixels(paint(view.drawingPanel3D))));
    click(view.showTrace);
    click(view.radioButtonXY_Planar);
    assertFalse(Arrays.equals(withoutTrail, pixels(paint(view.drawingPanel3D))));
  }

  @Test
  void theBoxesAndTheTankCanBeHidden() {
    int[] all = pixels(paint(view.drawingPanel3D));
    click(view.showBoxes);
    int[] withoutBoxes = pixels(paint(view.drawingPanel3D));
    assertFalse(Arrays.equals(all, withoutBoxes));
    click(view.showTank3D);
    int[] empty = pixels(paint(view.drawingPanel3D));
    assertTrue(Arrays.stream(empty).allMatch(pixel -> (pixel & 0xffffff) == 0xffffff));
  }

  @Test
  void thePlotHasTheCurveAndATraceThatGrowsUntilClear() {
    Rectangle2D curve = view.analyticCurve.getBounds();
    // The bounds agree with Force = 1/(R/10)^3 for R from 5 to 10: at R = 10 it is 1, and at R = 5
    // it is 1/0.125 = 8.
    assertEquals(5, curve.getMinX(), 1e-12);
    assertEquals(10, curve.getMaxX(), 1e-12);
    assertEquals(1, curve.getMinY(), 1e-12);
    assertEquals(8, curve.getMaxY(), 1e-12);
    downAndPause();
    steps(10);
    assertTrue(view.plot.getBounds().getWidth() > 0);
    click(view.eraseTrail);
    assertEquals(0, view.plot.getBounds().getWidth());
    // After Clear the trace is a single point at the current R, so its width is zero.
    assertEquals(model.R, view.plot.getBounds().getX());
  }

  @Test
  void theSliderSetsTheTankSpeed() {
    click(view.showExtraPanel);
    edt(() -> view.slider.setValue(view.slider.getMaximum() / 2));
    assertEquals(5.0, model.tankPositionShiftRate);
    assertEquals("Tank speed = 5.0", view.tankPositionShiftRate.getText());
    downAndPause();
    double shift = model.tankPositionShift;
    steps(1);
    // One Step frame lowers the tank by speed times 0.05, here 5.0 × 0.05 = 0.25.
    assertEquals(shift - 5.0 * 0.05, model.tankPositionShift, 1e-12);
  }
}
