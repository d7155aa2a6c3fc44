/*
 * The test starts the program as main does and checks the first state it shows. It checks the main
 * frame and its plotting panel, the platform, bird, pig and launch arrow against the model's
 * variables, and the button and slider labels. It also checks the description window and its HTML
 * page.
 */
package FenlaTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class StartTest {
	@Test
	public void theWindowShowsTheModelAtItsStart() throws Exception {
		Angry_Birdslast model = Program.start();
		Angry_BirdslastView view = model._view;
		JFrame frame = (JFrame) view.plottingFrame;
		assertTrue(frame.isShowing());
		assertEquals("Frame", frame.getTitle());
		// The frame takes the size 1354 by 721.
		assertEquals(new Dimension(1354, 721), frame.getSize());

		PlottingPanel2D panel = view.plottingPanel;
		assertSame(frame.getContentPane(), panel.getParent());
		assertEquals("Angry Birds", panel.title);
		assertTrue(panel.showAxes);
		// square: x spans -50 to 850 across the panel, and y grows past -50 to 200 to fill it
		assertEquals(-50, panel.toWorldX(0), 1e-9);
		assertEquals(850, panel.toWorldX(panel.getWidth()), 1e-9);
		assertTrue(panel.toWorldY(panel.getHeight()) < -50 && panel.toWorldY(0) > 200);
		// One world unit spans the same pixels on both axes; the y pixels grow downward, hence the
		// reversed subtraction.
		assertEquals(panel.toPixelX(1) - panel.toPixelX(0), panel.toPixelY(0) - panel.toPixelY(1), 1e-9);

		// the platform's top centre, the bird resting on the ground at x = 0, the pig on the platform
		assertEquals(600, view.platform.x, 0);
		assertEquals(71.264, view.platform.y, 0);
		assertEquals(0, model.b_x, 0);
		assertEquals(model.b_r, model.b_y, 0);
		// The bird's image is drawn offset by -3 in x and +4 in y from the model's position.
		assertEquals(model.b_x - 3, view.bird.x, 1e-9);
		assertEquals(model.b_y + 4, view.bird.y, 1e-9);
		assertEquals(model.pl_y + model.p_r, model.p_y, 1e-9);
		assertEquals(600, view.pig.x, 0);
		// The pig's image sits 1 above p_y.
		assertEquals(model.p_y + 1, view.pig.y, 1e-9);
		assertTrue(view.bird.visible && view.pig.visible && !view.bird_yellow.visible);
		// the launch arrow from (0, 20) to about (73.8, 68.9)
		assertEquals(0, view.fire_arrow.x, 0);
		assertEquals(20, view.fire_arrow.y, 0);
		// The tip is origin plus size: 0 + 73.8 and 20 + 48.9.
		assertEquals(73.8, view.fire_arrow.x + view.fire_arrow.sizeX, 0.05);
		assertEquals(68.9, view.fire_arrow.y + view.fire_arrow.sizeY, 0.05);
		assertTrue(view.fire_arrow.visible);

		assertEquals("Yellow Mode!", view.YELLOW_FIYAH.getText());
		assertEquals("Height of Platform: 71.3", ((TitledBorder) view.Platform_Height_slider.getBorder()).getTitle());
		assertTrue(view.Platform_Height_slider.isShowing());
		// The speed and angle sliders exist but are hidden; only the platform slider shows.
		assertFalse(view.vInit_slider.isVisible() || view.Fire_Angle_slider.isVisible());

		JFrame description = null;
		// The description window is found by its title among all frames.
		for (Frame window : Frame.getFrames()) if ("Physics In-house Research".equals(window.getTitle())) description = (JFrame) window;
		assertTrue(description.isShowing());
		// The window takes the size given when its page was added.
		assertEquals(new Dimension(682, 324), description.getSize());
		// The page's HTML mentions the button text, showing that the page was loaded into the
		// editor pane.
		assertTrue(Program.find(description.getContentPane(), JEditorPane.class).getText().contains("Yellow Mode!"));
	}
}
