// Stand-in for the Open Source Physics VelocityVerletSavvy: an ODE that tells Verlet solvers about its acceleration.
package org.opensourcephysics.numerics.ode_solvers.symplectic;

public interface VelocityVerletSavvy {
  boolean isAccelerationIndependentOfVelocity();
}
