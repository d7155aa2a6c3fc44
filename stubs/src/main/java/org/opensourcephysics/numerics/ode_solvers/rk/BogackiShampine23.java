/*
 * Stand-in for the numerics library's Bogacki-Shampine 2(3) solver, written from the program's calls alone: it
 * is not the library. It takes fixed steps with the method's third order weights.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

public class BogackiShampine23 extends ButcherTableauEngine {
	public BogackiShampine23() {
		super(new double[][] { {}, { 1.0 / 2 }, { 0, 3.0 / 4 }, { 2.0 / 9, 1.0 / 3, 4.0 / 9 } },
			new double[] { 2.0 / 9, 1.0 / 3, 4.0 / 9, 0 });
	}
}
