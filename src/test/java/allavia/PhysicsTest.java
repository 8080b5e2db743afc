/*
 * Drives the model by calling the simulation's step directly, without the buttons. It checks that
 * the start state holds still, that lowering the tank raises the force and contracts the arm, and
 * that the tank stops at its limits.
 */
package allavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The rules the jobs rest on, through the model's own steps */
class PhysicsTest extends ProgramHarness {
  private void frames(int frames) {
    for (int i = 0; i < frames; i++) model._simulation.step();
  }

  @Test
  void theStartStateIsAnEquilibrium() {
    frames(200);
    assertEquals(10, model.R, 1e-9);
    assertEquals(1, model.omega, 1e-9);
    assertEquals(1, model.partNotImmersedInWeightUnits, 1e-9);
  }

  @Test
  void loweringTheTankRaisesTheForceAndTheArmContractsKeepingOmegaRSquared() {
    model.tankDirection = -1;
    frames(100);
    // 100 frames at the start speed of 0.2 lower the tank by 100 × 0.2 × 0.05 = 1.0.
    assertEquals(-1.0, model.tankPositionShift, 1e-9);
    assertTrue(model.partNotImmersedInWeightUnits > 1.2, "Force = " + model.partNotImmersedInWeightUnits);
    assertTrue(model.R < 9.5, "R = " + model.R);
    assertTrue(model.omega > 1.1, "omega = " + model.omega);
    // omega × R² starts at 1 × 10² = 100 and must stay there as R shrinks.
    assertEquals(100, model.omega * model.R * model.R, 1e-6);
    // held still, (R, Force) settles on the curve 1/(R/10)^3
    model.tankDirection = 0;
    frames(400);
    assertEquals(1 / Math.pow(model.R / 10, 3), model.partNotImmersedInWeightUnits, 0.01);
    assertEquals(100, model.omega * model.R * model.R, 1e-6);
  }

  @Test
  void theTankMovesOnlyBetweenItsTopAndWhereTheWeightWouldLeaveTheWater() {
    model.tankDirection = 1;
    frames(20);
    // Up from the top moves nothing, and 2000 frames down would cover 20, so the tank must have
    // stopped at its lower limit.
    assertEquals(0, model.tankPositionShift);
    model.tankDirection = -1;
    frames(2000);
    assertEquals(0.5 * model.fluidQuantity, model.weightAndTankPositionDiff, 0.05);
  }
}
