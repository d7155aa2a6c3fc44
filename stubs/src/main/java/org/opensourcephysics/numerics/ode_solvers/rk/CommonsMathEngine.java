/*
 * Stand-in base for the numerics library's solvers that commons-math3 serves, written from the
 * program's calls alone: it is not the library. Each step integrates the whole state, time
 * included, from 0 to h with the integrator that the subclass names, and ends early once a value
 * is not finite.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

abstract class CommonsMathEngine implements SolverEngine {
	protected abstract FirstOrderIntegrator getIntegrator(double h, double absoluteTolerance, double relativeTolerance);

	/** Ends a step whose state or rate turned not finite */
	static private class NotFinite extends RuntimeException { }

	public void step(EjsS_ODE ode, double h, double absoluteTolerance, double relativeTolerance) {
		double[] state = ode.getState();
		try {
			getIntegrator(h, absoluteTolerance, relativeTolerance).integrate(new FirstOrderDifferentialEquations() {
				public int getDimension() { return state.length; }

				public void computeDerivatives(double t, double[] y, double[] yDot) {
					ode.getRate(y, yDot);
					for (int i = 0; i < state.length; i++) if (!Double.isFinite(y[i]) || !Double.isFinite(yDot[i])) {
						// the state is left not finite, as a fixed step from here would leave it
						for (int j = 0; j < state.length; j++) state[j] = y[j] + h * yDot[j];
						throw new NotFinite();
					}
				}
			}, 0.0, state, h, state);
		} catch (NotFinite notFinite) { }
	}
}
