// Stand-in for the Open Source Physics EjsS_ODE: an ODE page of an EJS model.
package org.opensourcephysics.numerics.ode_solvers;

public interface EjsS_ODE {
  InterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);

  String setSolverClass(String solverClassName);

  void setEnabled(boolean value);

  double getIndependentVariableValue();

  double getInternalStepSize();

  void initializeSolver();

  double step();

  /** The state, whose last entry is the independent variable. */
  double[] getState();

  void getRate(double[] state, double[] rate);
}
