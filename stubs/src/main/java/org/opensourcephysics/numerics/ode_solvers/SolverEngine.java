/*
 * Stand-in for the numerics library's solver engine, written from the program's calls alone:
 * it is not the library. It is what InterpolatorEventSolver needs of a solver.
 */
package org.opensourcephysics.numerics.ode_solvers;

public interface SolverEngine {
	/**
	 * Advances the ODE's state, in place, by one step of size h. Methods that adapt their
	 * internal steps keep within the given tolerances.
	 */
	void step(EjsS_ODE ode, double h, double absoluteTolerance, double relativeTolerance);
}
