/*
 * Stand-in for the numerics library's velocity Verlet solver, written from the program's calls
 * alone: it is not the library. The state holds the positions, then as many velocities, then
 * time.
 */
package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class VelocityVerlet implements SolverEngine {
	public void step(EjsS_ODE ode, double h, double absoluteTolerance, double relativeTolerance) {
		double[] state = ode.getState(), rate = new double[state.length], next = new double[state.length];
		int n = (state.length - 1) / 2;
		ode.getRate(state, rate);
		for (int i = 0; i < n; i++) state[i] += h * state[n + i] + h * h / 2 * rate[n + i];
		state[2 * n] += h;
		boolean independent = ode instanceof VelocityVerletSavvy && ((VelocityVerletSavvy) ode).isAccelerationIndependentOfVelocity();
		if (!independent) for (int i = n; i < 2 * n; i++) state[i] += h * rate[i];
		ode.getRate(state, next);
		if (!independent) for (int i = n; i < 2 * n; i++) state[i] -= h * rate[i];
		for (int i = n; i < 2 * n; i++) state[i] += h / 2 * (rate[i] + next[i]);
	}
}
