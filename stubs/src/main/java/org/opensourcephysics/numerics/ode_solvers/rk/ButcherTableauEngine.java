/*
 * Stand-in base for the numerics library's Runge-Kutta solvers that commons-math3 does not
 * serve, written from the program's calls alone: it is not the library. It takes fixed steps
 * from a method's published Butcher tableau. The stages of an explicit tableau come in one
 * sweep; those of an implicit one by repeated sweeps until they settle within the tolerance.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

abstract class ButcherTableauEngine implements SolverEngine {
	static private final int MAXIMUM_SWEEPS = 100;
	private final double[][] a;
	private final double[] b;
	private final boolean explicit;

	/** a holds row i of the tableau's matrix: its first i entries when explicit; b holds the weights */
	protected ButcherTableauEngine(double[][] a, double[] b) {
		this.a = a;
		this.b = b;
		boolean lower = true;
		for (int i = 0; i < a.length; i++) lower &= a[i].length <= i;
		explicit = lower;
	}

	public void step(EjsS_ODE ode, double h, double absoluteTolerance, double relativeTolerance) {
		double[] state = ode.getState(), stage = new double[state.length], rate = new double[state.length];
		double[][] k = new double[b.length][state.length];
		for (int sweep = 0; sweep < (explicit ? 1 : MAXIMUM_SWEEPS); sweep++) {
			double change = 0.0;
			for (int i = 0; i < b.length; i++) {
				for (int m = 0; m < state.length; m++) {
					double sum = 0.0;
					for (int j = 0; j < a[i].length; j++) sum += a[i][j] * k[j][m];
					stage[m] = state[m] + h * sum;
				}
				ode.getRate(stage, rate);
				for (int m = 0; m < state.length; m++) {
					change = Math.max(change, Math.abs(h * (rate[m] - k[i][m])) / (absoluteTolerance + relativeTolerance * Math.abs(state[m])));
					k[i][m] = rate[m];
				}
			}
			if (sweep > 0 && !(change > 1.0)) break;
		}
		for (int m = 0; m < state.length; m++) {
			double sum = 0.0;
			for (int i = 0; i < b.length; i++) sum += b[i] * k[i][m];
			state[m] += h * sum;
		}
	}
}
