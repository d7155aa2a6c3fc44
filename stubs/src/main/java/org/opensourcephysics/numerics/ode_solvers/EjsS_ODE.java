/*
 * Stand-in for the numerics library's ODE interface, written from the program's calls alone:
 * it is not the library. The state's last entry is the independent variable, time.
 */
package org.opensourcephysics.numerics.ode_solvers;

public interface EjsS_ODE {
	double[] getState();

	/** Fills rate with the derivative of each state entry at the given state */
	void getRate(double[] state, double[] rate);

	void initializeSolver();

	InterpolatorEventSolver getEventSolver();

	void setSolverClass(Class<?> solverClass);

	/** Picks the solver by a name, returning the class's full name, or null for an unknown name */
	String setSolverClass(String solver);
}
