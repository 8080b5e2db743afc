// Stands in for Open Source Physics' RK4: the classic fourth-order Runge-Kutta solver.
package org.opensourcephysics.numerics;

public class RK4 {
  private final ODE ode;
  private double stepSize = 0.1;

  public RK4(ODE ode) {
    this.ode = ode;
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
  }

  public double getStepSize() {
    return stepSize;
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  /** Advances the ODE's state array by one step, in place */
  public void step() {
    double[] state = ode.getState();
    int n = state.length;
    double[] k1 = new double[n], k2 = new double[n], k3 = new double[n], k4 = new double[n];
    double[] temp = new double[n];
    ode.getRate(state, k1);
    for (int i = 0; i < n; i++) temp[i] = state[i] + 0.5 * stepSize * k1[i];
    ode.getRate(temp, k2);
    for (int i = 0; i < n; i++) temp[i] = state[i] + 0.5 * stepSize * k2[i];
    ode.getRate(temp, k3);
    for (int i = 0; i < n; i++) temp[i] = state[i] + stepSize * k3[i];
    ode.getRate(temp, k4);
    for (int i = 0; i < n; i++) state[i] += stepSize * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]) / 6;
  }
}
