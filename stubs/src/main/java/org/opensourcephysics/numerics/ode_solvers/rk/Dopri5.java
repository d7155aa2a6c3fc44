/*
 * Stand-in for the numerics library's Dormand-Prince 5(4) solver, written from the program's calls alone: it
 * is not the library. It integrates with commons-math3's adaptive Dormand-Prince 5(4) integrator.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;

public class Dopri5 extends CommonsMathEngine {
	protected FirstOrderIntegrator getIntegrator(double h, double absoluteTolerance, double relativeTolerance) {
		return new DormandPrince54Integrator(Math.abs(h) * 1.0e-10, Math.abs(h), absoluteTolerance, relativeTolerance);
	}
}
