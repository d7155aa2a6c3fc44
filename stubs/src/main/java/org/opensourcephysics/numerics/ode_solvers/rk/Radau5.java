/*
 * Stand-in for the numerics library's Radau IIA order 5 solver, written from the program's calls alone: it
 * is not the library. It takes fixed steps with the method's implicit three-stage tableau.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

public class Radau5 extends ButcherTableauEngine {
	static private final double S6 = Math.sqrt(6);

	public Radau5() {
		super(new double[][] { { (88 - 7 * S6) / 360, (296 - 169 * S6) / 1800, (-2 + 3 * S6) / 225 },
			{ (296 + 169 * S6) / 1800, (88 + 7 * S6) / 360, (-2 - 3 * S6) / 225 },
			{ (16 - S6) / 36, (16 + S6) / 36, 1.0 / 9 } },
			new double[] { (16 - S6) / 36, (16 + S6) / 36, 1.0 / 9 });
	}
}
