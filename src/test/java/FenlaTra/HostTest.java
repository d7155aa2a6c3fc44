/*
 * These tests run the program in its hosts: AppletPage with name=value parameters, ModelPaneWindow
 * with the model pane, and the look-and-feel options of _common_initialization. The applet tests
 * reach the model through LauncherApplet's protected _model field. They check where the plotting
 * panel sits, the locale and Moodle link, and that the page's initialize and reset calls reach the
 * model.
 */
package FenlaTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.lang.reflect.Field;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.UIManager;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class HostTest {
	/**
	 * These are the six names MoodleConnection reads; the last test call drops username, and the
	 * model then has no Moodle link.
	 */
	static private final String[] MOODLE = { "moodle_upload_file=up.txt", "ejsapp_id=1", "user_id=2", "context_id=3", "language=en", "username=ana" };

	/** The applet's model, which only the page's calls reach */
	static private Angry_Birdslast modelOf(LauncherApplet applet) throws Exception {
		// Reflection is needed because _model is protected and the applet offers no getter.
		Field field = LauncherApplet.class.getDeclaredField("_model");
		field.setAccessible(true);
		return (Angry_Birdslast) field.get(applet);
	}

	@Test
	public void theAppletHoldsTheModelsPanelAndItsMainWindowNeverShows() throws Exception {
		// The arguments are the moodle parameters plus locale=es at the end.
		String[] args = new String[MOODLE.length + 1];
		System.arraycopy(MOODLE, 0, args, 0, MOODLE.length);
		args[MOODLE.length] = "locale=es";
		Angry_BirdslastApplet applet = AppletPage.open(args);
		Angry_Birdslast model = modelOf(applet);
		Angry_BirdslastView view = model._view;
		// captureWindow moved the panel from the model's main frame into the applet's content
		// pane, so that frame never shows.
		assertSame(applet.getContentPane(), view.plottingPanel.getParent());
		assertTrue(view.plottingPanel.isShowing());
		assertFalse(view.plottingFrame.isShowing());
		assertSame(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
		assertNotNull(model._simulation.moodle);

		Program.click(view.playPauseButton);
		assertTrue(model._simulation.isPlaying());
		Program.click(view.resetButton);
		assertFalse(model._simulation.isPlaying());
		model.b_x = 300;
		// b_x = 300 is set before this so the test can see the page's _initialize put it back to
		// 0; b_m = 30 likewise shows _reset restoring 20.
		Program.onSwing(applet::_initialize);
		assertEquals(0, model.b_x, 0);
		model.b_m = 30;
		Program.onSwing(applet::_reset);
		assertEquals(20, model.b_m, 0);

		// Only the first five parameters are given, without username, so moodle stays null.
		Angry_BirdslastApplet withoutUser = AppletPage.open(new String[] { MOODLE[0], MOODLE[1], MOODLE[2], MOODLE[3], MOODLE[4] });
		assertNull(modelOf(withoutUser)._simulation.moodle);
	}

	@Test
	public void theModelPaneWorksInAnotherWindow() throws Exception {
		// No arguments are given, so the program starts with its defaults.
		JFrame window = ModelPaneWindow.open(new String[0]);
		JComponent pane = (JComponent) window.getContentPane();
		assertTrue(Program.find(pane, PlottingPanel2D.class).isShowing());
		JButton playPause = (JButton) ((Container) pane.getComponent(1)).getComponent(0); // the first of the buttons below the panel
		assertTrue(((ImageIcon) playPause.getIcon()).getDescription().endsWith("play.gif"));
		Program.click(playPause);
		assertTrue(((ImageIcon) playPause.getIcon()).getDescription().endsWith("pause.gif"));
		assertTrue(Program.findButton(pane, "Yellow Mode!").isShowing());
	}

	@Test
	public void theLookAndFeelOptionSetsSwingsLookAndFeel() {
		// An unknown look and feel is named in the warning on System.err, and Swing keeps Metal.
		String warning = Program.printed(true, () -> Angry_Birdslast._common_initialization(new String[] { "-_lookAndFeel", "NoSuchLook" }));
		assertTrue(warning.contains("NoSuchLook"));
		assertEquals("Metal", UIManager.getLookAndFeel().getName());
		// -_doNotDecorateWindows leaves frames without the look and feel's decorations.
		Angry_Birdslast._common_initialization(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" });
		assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
		assertFalse(JFrame.isDefaultLookAndFeelDecorated());
		// The model still builds and shows its panel under Nimbus.
		assertTrue(Program.start("-_lookAndFeel", "Nimbus")._view.plottingPanel.isShowing());
	}
}
