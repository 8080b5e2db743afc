// Stands in for Open Source Physics' ODE: a system of ordinary differential equations.
package org.opensourcephysics.numerics;

public interface ODE {
  /** The state array, which solvers advance in place */
  double[] getState();

  /** Fills rate with the derivatives at state */
  void getRate(double[] state, double[] rate);
}
