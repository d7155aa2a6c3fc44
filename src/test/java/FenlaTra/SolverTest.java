/*
 * These tests choose the solvers of the model's two ODEs, "Bird Evo" and "Pig Evo", by name or by
 * class through _setSolverClass. They check that each choice ends a 15 s flight where the
 * Cash-Karp flight does. They also check that unknown ODE and solver names are reported and
 * answered with null, and that a disabled page stops its part of the model.
 */
package FenlaTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.opensourcephysics.numerics.ode_solvers.rk.RK4;

public class SolverTest {
	private final Angry_Birdslast model = Program.start();

	/** Plays 15 s of model time and checks where the flight from the start values ends */
	private void assertFlightEndsAsWithCashKarp(String solver) throws Exception {
		// 300 frames of 0.05 s each make 15 s of model time.
		Program.frames(model, 300);
		// The solver's name is the assertion message, so a failure shows which method strayed.
		assertEquals(solver, 631, model.p_x, 3);
		assertEquals(solver, model.pl_y + model.p_r, model.p_y, 0.5);
		assertEquals(solver, 442, model.b_x, 3);
		assertEquals(solver, model.b_r, model.b_y, 1);
	}

	@Test
	public void aSolverChosenByNameRunsTheFlight() throws Exception {
		// The return value is the full class name of the solver the name maps to.
		assertEquals("org.opensourcephysics.numerics.ode_solvers.rk.RK4", model._setSolverClass("Bird Evo", "Runge-Kutta"));
		assertEquals("org.opensourcephysics.numerics.ode_solvers.rk.Fehlberg78", model._setSolverClass("Pig Evo", "Fehlberg 7(8)"));
		// The model's event solver for an ODE is the same object that the ODE holds.
		assertSame(model._getODE("Bird Evo").getEventSolver(), model._getEventSolver("Bird Evo"));
		assertNotNull(model._getEventSolver("Pig Evo"));
		assertFlightEndsAsWithCashKarp("RK4 and Fehlberg78");

		// every other method that a name maps to; Euler, of the first order, strays too far at this dt
		String[] names = { "Euler-Richardson", "Verlet", "Bogacki", "Cash-Karp", "Fehlberg 8", "Dopri853", "Dormand-Prince 5", "Radau 5" };
		for (String name : names) {
			// Each reset restarts the flight from the start values before the next method.
			Program.onSwing(model::_reset);
			assertNotNull(name, model._setSolverClass("Bird Evo", name));
			model._setSolverClass("Pig Evo", name);
			assertFlightEndsAsWithCashKarp(name);
		}
		Program.onSwing(model::_reset);
		// Here the solver is chosen by its class rather than a name.
		model._setSolverClass("Bird Evo", RK4.class);
		Program.frames(model, 1);
		// One frame advances the ODE's independent variable by dt = 0.05.
		assertEquals(0.05, model._getODE("Bird Evo").getEventSolver().getIndependentVariableValue(), 1e-12);
	}

	@Test
	public void unknownNamesAreReported() {
		// An unknown solver name yields null and a message on System.err.
		assertTrue(Program.printed(true, () -> assertNull(model._setSolverClass("Bird Evo", "leapfrog")))
			.contains("There is no solver with this name leapfrog"));
		assertTrue(Program.printed(true, () -> assertNull(model._setSolverClass("Cat Evo", "RK4")))
			.contains("There is no ODE with this name Cat Evo"));
		assertTrue(Program.printed(true, () -> model._setSolverClass("Cat Evo", RK4.class)).contains("There is no ODE with this name Cat Evo"));
		// The cast selects the String overload; a null name is reported rather than thrown.
		assertTrue(Program.printed(true, () -> assertNull(model._setSolverClass("Bird Evo", (String) null))).contains("Null solver class name!"));
		assertNull(model._getODE("Cat Evo"));
		assertNull(model._getEventSolver("Cat Evo"));
		// A missing page is reported on System.out, not System.err.
		assertTrue(Program.printed(false, () -> model._setPageEnabled("Cat Page", false)).contains("Page not found: Cat Page"));
	}

	@Test
	public void aDisabledPageNoLongerRuns() throws Exception {
		// With "Pig Evo" off, the strike still sets p_vx, but the pig neither moves nor advances
		// tPig.
		model._setPageEnabled("Pig Evo", false);
		Program.frames(model, 200);
		assertTrue(model.p_vx > 0); // struck, yet it stays where it stood
		assertEquals(600, model.p_x, 0);
		assertEquals(0, model.tPig, 0);

		Program.onSwing(model::_reset); // which enables every page again
		// With the bird's fixed relations off, nothing holds the bird at the ground, so it falls
		// below -100.
		model._setPageEnabled("Bird FixRels", false);
		Program.frames(model, 300);
		assertTrue(model.b_y < -100); // through the ground
	}
}
