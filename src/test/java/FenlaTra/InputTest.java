/*
 * These tests work the model's inputs as a user would. Program.drag turns world points of the
 * plotting panel into pixels and sends press, drag and release. The sliders get mouse events and
 * setValue on Swing's thread. Each test checks the variables the input writes, the values derived
 * from them, and the view elements bound to them.
 */
package FenlaTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InputTest {
	private final Angry_Birdslast model = Program.start();
	private final Angry_BirdslastView view = model._view;
	private final PlottingPanel2D panel = view.plottingPanel;

	@Test
	public void draggingTheArrowTipAims() throws Exception {
		// b_x is moved off its start so the release's initialization can be seen.
		model.b_x = 300;
		// The arrow runs from (0, 20) to its tip near (73.78, 68.87). Dragging the tip to (60, 80)
		// gives components 60 and 80 - 20 = 60, so theta = atan2(60, 60) = 45 and vInit =
		// hypot(60, 60), about 84.9.
		Program.drag(panel, 73.78, 68.87, 60, 80);
		assertEquals(60, model.fire_vx, 1);
		assertEquals(60, model.fire_vy, 1);
		assertEquals(45, model.fire_theta, 1);
		assertEquals(Math.hypot(model.fire_vx, model.fire_vy), model.fire_vInit, 1e-9);
		// the release initialized the model: the bird starts from the ground with the new components
		assertEquals(0, model.b_x, 0);
		assertEquals(model.fire_vx, model.b_vx, 0);
		assertEquals(model.fire_vy, model.b_vy, 0);
		assertEquals(model.fire_vx, view.fire_arrow.sizeX, 0);
	}

	@Test
	public void draggingThePlatformMovesItUpOrDownOnly() throws Exception {
		// The press is on the platform's top centre; the drag's x of 650 is ignored and only its y
		// of 40 is taken.
		Program.drag(panel, 600, 71.264, 650, 40);
		assertEquals(40, model.pl_y, 1);
		assertEquals(600, model.pl_x, 0);
		assertEquals(model.pl_y, view.platform.y, 0);
		assertEquals(600, view.platform.x, 0);
		// The pig moves with the platform.
		assertEquals(model.pl_y + model.p_r, model.p_y, 1e-9);
	}

	@Test
	public void theSlidersWriteTheirVariablesAndRunTheirActions() throws Exception {
		JSliderDouble slider = view.Platform_Height_slider;
		model.b_x = 300;
		Program.onSwing(() -> {
			// The press, with button 1 down, runs the slider's press action.
			slider.dispatchEvent(new MouseEvent(slider, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1));
			assertEquals(0, model.b_x, 0); // the press initialized the model
			slider.setValue(400); // 40 of 0 to 100
			assertEquals(40, model.pl_y, 1e-9);
			// p_y = pl_y + p_r = 40 + 20, so p_r is 20 here.
			assertEquals(60, model.p_y, 1e-9); // the pig follows the platform while the slider moves
			slider.dispatchEvent(new MouseEvent(slider, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		});
		assertEquals(40, model.pl_y, 1e-9);
		assertEquals(40, view.platform.y, 1e-9);
		// The border title shows the new value with one decimal.
		assertEquals("Height of Platform: 40.0", ((TitledBorder) slider.getBorder()).getTitle());

		// the hidden angle slider keeps its binding: the launch components follow it
		Program.onSwing(() -> view.Fire_Angle_slider.setValue(500));
		// vx follows from the new angle as cos(45°) · vInit.
		assertEquals(45, model.fire_theta, 1e-9);
		assertEquals(Math.cos(Math.PI / 4) * model.fire_vInit, model.fire_vx, 1e-9);
		assertEquals(model.fire_vx, view.fire_arrow.sizeX, 0);
	}

	@Test
	public void aPressOnTheBirdStartsYellowModeWithoutMovingIt() throws Exception {
		// Pressing the bird before launch leaves yellow mode off.
		Program.drag(panel, view.bird.x, view.bird.y, view.bird.x + 20, view.bird.y + 20);
		assertFalse(model.b_yellow_mode); // not launched yet

		Program.frames(model, 10);
		double x = view.bird.x, y = view.bird.y, vx = model.b_vx;
		Program.drag(panel, x, y, x + 20, y + 20);
		assertTrue(model.b_yellow_mode);
		assertEquals(4.8 * vx, model.b_vx, 1e-9);
		// The press runs yellow mode but does not drag the bird: its drawn position is unchanged.
		assertEquals(x, view.bird.x, 0);
		assertEquals(y, view.bird.y, 0);
	}
}
