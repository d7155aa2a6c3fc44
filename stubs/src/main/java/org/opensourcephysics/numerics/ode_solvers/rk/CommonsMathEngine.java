/*
 * Stand-in base for the numerics library's solvers that commons-math3 serves, written from the
 * program's calls alone: it is not the library. Each step integrates the whole state, time
 * included, from 0 to h with the integrator that the subclass names.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

abstract class CommonsMathEngine implements SolverEngine {
	protected abstract FirstOrderIntegrator getIntegrator(double h, double absoluteTolerance, double relativeTolerance);

	public void step(EjsS_ODE ode, double h, double absoluteTolerance, double relativeTolerance) {
		double[] state = ode.getState();
		getIntegrator(h, absoluteTolerance, relativeTolerance).integrate(new FirstOrderDifferentialEquations() {
			public int getDimension() { return state.length; }

			public void computeDerivatives(double t, double[] y, double[] yDot) { ode.getRate(y, yDot); }
		}, 0.0, state, h, state);
	}
}
