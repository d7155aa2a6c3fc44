/*
 * Stand-in for the numerics library's Runge-Kutta-Fehlberg 8 solver, written from the program's calls alone: it
 * is not the library. It takes fixed steps with the eighth order weights of Fehlberg's 7(8) pair.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

public class Fehlberg8 extends ButcherTableauEngine {
	public Fehlberg8() {
		super(Fehlberg78.A, new double[] { 0, 0, 0, 0, 0, 34.0 / 105, 9.0 / 35, 9.0 / 35, 9.0 / 280, 9.0 / 280, 0, 41.0 / 840, 41.0 / 840 });
	}
}
