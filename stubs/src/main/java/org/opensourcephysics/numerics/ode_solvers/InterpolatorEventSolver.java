// Stand-in for the Open Source Physics InterpolatorEventSolver: fixed steps of its engine, with no events to look for.
package org.opensourcephysics.numerics.ode_solvers;

public class InterpolatorEventSolver {
  public enum ERROR { NO_ERROR }

  private final SolverEngine engine;
  private final EjsS_ODE ode;
  private double stepSize;
  private double internalStepSize;

  public InterpolatorEventSolver(SolverEngine engine, EjsS_ODE ode) {
    this.engine = engine;
    this.ode = ode;
  }

  public void initialize(double stepSize) { this.stepSize = internalStepSize = stepSize; }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }

  public double getInternalStepSize() { return internalStepSize; }

  // Tuning for adaptive engines and event searches: a fixed step with no events has none of them.
  public void setBestInterpolation(boolean value) { }

  public void setMaximumInternalSteps(int steps) { }

  public void removeAllEvents() { }

  public void setEstimateFirstStep(boolean value) { }

  public void setEnableExceptions(boolean value) { }

  public void setTolerances(double absolute, double relative) { }

  // The engine reads the ODE's state afresh at every step, so there is nothing to reinitialize.
  public void userReinitialize() { }

  public void reinitialize() { }

  /** A fixed step has no error to report. */
  public ERROR getErrorCode() { return ERROR.NO_ERROR; }

  public String getErrorMessage() { return ERROR.NO_ERROR.toString(); }

  /** Advances the state by the step size and returns the new value of the independent variable. */
  public double step() {
    engine.step(ode, stepSize);
    return getIndependentVariableValue();
  }

  public double maxStep() { return step(); }

  public double getIndependentVariableValue() {
    double[] state = ode.getState();
    return state[state.length - 1];
  }
}
