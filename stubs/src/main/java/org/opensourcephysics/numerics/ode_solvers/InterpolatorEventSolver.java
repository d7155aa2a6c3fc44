/*
 * Stand-in for the numerics library's event solver, written from the program's calls alone: it
 * is not the library. It advances an ODE's state with a solver engine in internal steps. This
 * program has no events: the event settings are only kept.
 */
package org.opensourcephysics.numerics.ode_solvers;

public class InterpolatorEventSolver {
	public enum ERROR { NO_ERROR, NOT_FINITE }

	private final SolverEngine solver;
	private final EjsS_ODE ode;
	private double stepSize, internalStepSize, absoluteTolerance, relativeTolerance;
	private int maximumInternalSteps = 10000;
	private boolean bestInterpolation, estimateFirstStep, enableExceptions;
	private ERROR errorCode = ERROR.NO_ERROR;
	private String errorMessage = "";

	public InterpolatorEventSolver(SolverEngine solver, EjsS_ODE ode) {
		this.solver = solver;
		this.ode = ode;
	}

	public void initialize(double stepSize) {
		this.stepSize = internalStepSize = stepSize;
		checkState();
	}

	public void setStepSize(double stepSize) { this.stepSize = stepSize; }

	public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }

	public double getInternalStepSize() { return internalStepSize; }

	public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

	public void setTolerances(double absolute, double relative) {
		absoluteTolerance = absolute;
		relativeTolerance = relative;
	}

	public void setBestInterpolation(boolean best) { bestInterpolation = best; }

	public void setEstimateFirstStep(boolean estimate) { estimateFirstStep = estimate; }

	public void setEnableExceptions(boolean enable) { enableExceptions = enable; }

	public void removeAllEvents() { }

	/** The solver takes the state as it now stands */
	public void reinitialize() { checkState(); }

	/** The solver takes the state as the user left it */
	public void userReinitialize() { checkState(); }

	public double getIndependentVariableValue() {
		double[] state = ode.getState();
		return state[state.length - 1];
	}

	/** Advances by the step size, in internal steps no longer than the internal step size (at most the maximum number of them) */
	public double step() {
		int steps = (int) Math.max(1, Math.min(maximumInternalSteps, Math.ceil(Math.abs(stepSize / internalStepSize) - 1e-9)));
		for (int i = 0; i < steps; i++) {
			solver.step(ode, stepSize / steps, absoluteTolerance, relativeTolerance);
			if (!checkState()) return stepSize * (i + 1) / steps;
		}
		return stepSize;
	}

	/** Takes one internal step */
	public double maxStep() {
		solver.step(ode, internalStepSize, absoluteTolerance, relativeTolerance);
		checkState();
		return internalStepSize;
	}

	public ERROR getErrorCode() { return errorCode; }

	public String getErrorMessage() { return errorMessage; }

	/** Sets the error when a state entry is not finite; true when all are */
	private boolean checkState() {
		double[] state = ode.getState();
		for (int i = 0; i < state.length; i++) {
			if (!Double.isFinite(state[i])) {
				errorCode = ERROR.NOT_FINITE;
				errorMessage = "The ODE solver left state entry " + i + " not finite: " + state[i];
				return false;
			}
		}
		errorCode = ERROR.NO_ERROR;
		errorMessage = "";
		return true;
	}
}
