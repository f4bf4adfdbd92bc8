// Stand-in for the Open Source Physics SolverEngine: a method that advances an ODE's state by one step.
package org.opensourcephysics.numerics.ode_solvers;

public interface SolverEngine {
  /** Advances the ODE's state in place by the given step, which may be negative. */
  void step(EjsS_ODE ode, double stepSize);
}
