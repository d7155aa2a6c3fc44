/*
 * Stand-in for the numerics library's interface of ODEs that velocity Verlet can solve,
 * written from the program's calls alone: it is not the library.
 */
package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;

public interface VelocityVerletSavvy extends EjsS_ODE {
	/** When false, the new acceleration is taken at a velocity predicted by an Euler step */
	boolean isAccelerationIndependentOfVelocity();
}
