// Stand-in for the Open Source Physics RK4: one classical Runge-Kutta step, done by commons-math3.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class RK4 implements SolverEngine {
  public RK4() {
  }

  @Override
  public void step(EjsS_ODE ode, double stepSize) {
    final double[] state = ode.getState();
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      public int getDimension() { return state.length; }
      public void computeDerivatives(double time, double[] y, double[] rate) { ode.getRate(y, rate); }
    };
    double start = state[state.length - 1];
    new ClassicalRungeKuttaIntegrator(Math.abs(stepSize)).integrate(equations, start, state, start + stepSize, state);
  }
}
