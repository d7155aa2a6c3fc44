/*
 * Stand-in for the numerics library's classical Runge-Kutta solver, written from the program's calls alone: it
 * is not the library. It integrates with commons-math3's classical Runge-Kutta integrator.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;

public class RK4 extends CommonsMathEngine {
	protected FirstOrderIntegrator getIntegrator(double h, double absoluteTolerance, double relativeTolerance) { return new ClassicalRungeKuttaIntegrator(h); }
}
