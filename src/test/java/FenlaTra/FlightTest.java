/*
 * These tests drive the model the way its user would, through Program: they click the view's
 * buttons and run frames of the simulation on Swing's thread. They then compare the model's
 * variables and view elements with the values of a flight from the start values. Error dialogs are
 * answered from the test thread while a step waits on Swing's thread.
 */
package FenlaTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.junit.Test;

public class FlightTest {
	/**
	 * JUnit builds a new instance for each test, so each test starts its own model.
	 */
	private final Angry_Birdslast model = Program.start();
	private final Angry_BirdslastView view = model._view;

	/**
	 * The icon's description is its image file, so it tells whether the button currently offers
	 * play or pause.
	 */
	private String playPauseImage() { return ((ImageIcon) view.playPauseButton.getIcon()).getDescription(); }

	@Test
	public void playRunsTheFlightFromTheStartValues() throws Exception {
		assertTrue(playPauseImage().endsWith("play.gif"));
		Program.click(view.playPauseButton);
		assertTrue(model._simulation.isPlaying());
		assertTrue(playPauseImage().endsWith("pause.gif"));
		while (model.tBird < 0.2) Thread.sleep(20);
		// By the time of this second click, the timer's frames have carried tBird past 0.2 s, far
		// enough for the bird to be fired and the arrow hidden.
		Program.click(view.playPauseButton);
		assertFalse(model._simulation.isPlaying());
		assertTrue(model.fired);
		assertFalse(view.fire_arrow.visible);

		// strikeTime stays -1 until the first frame in which the pig's x velocity is nonzero,
		// which is when the bird reaches it.
		double strikeTime = -1, strikeX = 0;
		// Each frame adds 0.05 s, and that sum can fall just short of 15.0; the margin stops the
		// loop there instead of running one more frame.
		while (model.tBird < 15.0 - 1e-9) {
			Program.frames(model, 1);
			if (strikeTime < 0 && model.p_vx != 0) {
				strikeTime = model.tBird;
				strikeX = model.b_x;
			}
		}
		// In the expected flight, the bird strikes near 7.9 s at x 560. The pig ends at 631
		// resting on the platform, and the bird ends at 442 resting on the ground.
		assertEquals(7.9, strikeTime, 0.1);
		assertEquals(560, strikeX, 3);
		assertEquals(631, model.p_x, 3);
		assertEquals(model.pl_y + model.p_r, model.p_y, 0.5);
		assertEquals(442, model.b_x, 3);
		assertEquals(model.b_r, model.b_y, 1);
		assertEquals(model.p_x, view.pig.x, 0);
	}

	@Test
	public void yellowModeWorksOnceAFlightAndOnlyAfterLaunch() throws Exception {
		// Before launch the click changes nothing: the flag stays false and b_vx still equals
		// fire_vx.
		Program.click(view.YELLOW_FIYAH);
		assertFalse(model.b_yellow_mode);
		assertEquals(model.fire_vx, model.b_vx, 0);

		// Ten frames, 0.5 s of model time, put the bird in flight.
		Program.frames(model, 10);
		double vx = model.b_vx, vy = model.b_vy;
		Program.click(view.YELLOW_FIYAH);
		assertTrue(model.b_yellow_mode);
		assertEquals(4.8 * vx, model.b_vx, 1e-9);
		assertEquals(4.8 * vy, model.b_vy, 1e-9);
		assertTrue(view.bird_yellow.visible && !view.bird.visible);
		// A second click leaves the speed at 4.8 vx rather than 4.8 squared times vx.
		Program.click(view.YELLOW_FIYAH);
		assertEquals(4.8 * vx, model.b_vx, 1e-9);
		// no gravity: only the drag, -(a_resis/b_m) v, slows it
		Program.frames(model, 1);
		// With v' = -k v, one frame of dt = 0.05 multiplies v by exp(-k dt); with k = 0.01 that is
		// exp(-0.0005), about 0.9995.
		assertEquals(4.8 * vy * Math.exp(-0.01 * 0.05), model.b_vy, 1e-6);
	}

	@Test
	public void resetPutsEveryValueBack() throws Exception {
		// The test changes mass and time so that it can see reset undo both.
		model.b_m = 30;
		Program.frames(model, 20);
		Program.click(view.playPauseButton);
		// Reset pauses first, then restores the start values.
		Program.click(view.resetButton);
		assertFalse(model._simulation.isPlaying());
		assertTrue(playPauseImage().endsWith("play.gif"));
		assertEquals(0, model.tBird, 0);
		assertEquals(0, model.b_x, 0);
		assertEquals(20, model.b_y, 0);
		assertEquals(model.fire_vx, model.b_vx, 0);
		assertEquals(20, model.b_m, 0);
		assertFalse(model.fired);
		assertTrue(view.fire_arrow.visible);
	}

	/**
	 * awaitDialog polls without limit, so the timeout ends the test if no dialog shows.
	 */
	@Test(timeout = 30000)
	public void aStepLeavingAValueNotFiniteAsksWhatToDo() throws Exception {
		// the adaptive Dormand-Prince solvers end their step too, rather than shrink it forever
		for (String solver : new String[] { "Dormand-Prince 5", "Dopri853" }) {
			model._setSolverClass("Bird Evo", solver);
			// With zero mass the drag term divides by zero, so the step leaves a value that is not
			// finite.
			model.b_m = 0;
			// invokeLater is used because the modal dialog holds Swing's thread inside step;
			// invokeAndWait would block the test thread, which must press the button.
			SwingUtilities.invokeLater(() -> model._simulation.step());
			Program.click(Program.findButton(Program.awaitDialog(), "Cancel"));
			// Reset puts b_m back for the next solver.
			Program.onSwing(model::_reset);
		}
		model._setSolverClass("Bird Evo", "Cash-Karp");
		model.b_m = 0;
		Program.click(view.playPauseButton);
		JDialog dialog = Program.awaitDialog();
		assertEquals(Simulation.getEjsString("Error"), dialog.getTitle());
		assertEquals(Simulation.getEjsString("ODEError.Continue"), Program.find(dialog.getContentPane(), JOptionPane.class).getMessage());
		Program.click(Program.findButton(dialog, "Cancel"));
		// This empty task waits until Swing's thread has handled the Cancel click.
		Program.onSwing(() -> { });
		assertFalse(model._simulation.isPlaying());

		// Yes: later errors of this ODE are ignored, so the next frames return without a dialog
		SwingUtilities.invokeLater(() -> model._simulation.step());
		// After Yes, the frames below return without a dialog, leaving b_vx NaN.
		Program.click(Program.findButton(Program.awaitDialog(), "Yes"));
		Program.frames(model, 2);
		assertTrue(Double.isNaN(model.b_vx));
	}
}
