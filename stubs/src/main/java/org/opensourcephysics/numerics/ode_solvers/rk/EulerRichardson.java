/*
 * Stand-in for the numerics library's Euler-Richardson solver, written from the program's calls alone: it
 * is not the library. It integrates with commons-math3's midpoint integrator.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;

public class EulerRichardson extends CommonsMathEngine {
	protected FirstOrderIntegrator getIntegrator(double h, double absoluteTolerance, double relativeTolerance) { return new MidpointIntegrator(h); }
}
