/*
 * Stand-in for the simulation library's simulation class, written from the program's calls
 * alone: it is not the library. It runs the model in a Swing timer, resets and initializes it,
 * keeps its view up to date and shows the description pages.
 */
package org.colos.ejs.library;

import java.awt.Dimension;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;

import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public class Simulation {
	static private final ResourceBundle strings = ResourceBundle.getBundle("org.colos.ejs.library.resources.ejs_res");
	static private String pathToLibrary;

	public VideoUtil videoUtil;
	public MoodleConnection moodle;
	private Model model;
	private View view;
	private URL codebase;
	private boolean underEjs, autoplay, ended;
	private int stepsPerDisplay = 1;
	private final Timer timer = new Timer(100, e -> step());
	private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
	private final List<String> descriptionPages = new ArrayList<String>();
	private JFrame descriptionWindow;

	static public String getEjsString(String key) { return strings.getString(key); }

	/** Kept for the program's calls: this stand-in reads nothing from the library's folder */
	static public void setPathToLibrary(String path) { pathToLibrary = path; }

	public void setModel(Model model) { this.model = model; }

	public Model getModel() { return model; }

	public void setView(View view) { this.view = view; }

	public void setCodebase(URL codebase) { this.codebase = codebase; }

	public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

	public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

	public void setFPS(int fps) {
		timer.setDelay(1000 / fps);
		timer.setInitialDelay(1000 / fps);
	}

	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

	/** The options that this program reads are read by the model's _common_initialization */
	public void processArguments(String[] args) { }

	public boolean isPlaying() { return timer.isRunning(); }

	public boolean isPaused() { return !timer.isRunning(); }

	public void play() {
		if (ended) return;
		timer.start();
		view.update();
	}

	public void pause() {
		timer.stop();
		view.update();
	}

	/** One frame of the loop: the steps per display, each followed by the fixed relations */
	public void step() {
		for (int i = 0; i < stepsPerDisplay; i++) {
			model._stepModel();
			model._updateModel();
		}
		view.update();
	}

	public void reset() {
		pause();
		model._resetModel();
		view.reset();
		initialize();
		if (autoplay) play();
	}

	public void initialize() {
		model._initializeModel();
		model._updateModel();
		view.update();
	}

	/** The second action of every view element */
	public void updateAfterModelAction() {
		model._updateModel();
		view.update();
	}

	public void onExit() {
		timer.stop();
		model._freeMemory();
	}

	/** Ends the loop for good */
	public void setEnded() {
		ended = true;
		timer.stop();
	}

	public LauncherApplet initMoodle() { return model._getApplet(); }

	public LocaleItem getLocaleItem() { return localeItem; }

	public void setLocaleItem(LocaleItem item, boolean fromUser) {
		localeItem = item;
		setViewLocale();
	}

	protected void setViewLocale() { recreateDescriptionPanel(); }

	/** Adds a page to the description window; the window takes the given size and shows with the model's windows when show is true */
	public void addDescriptionPage(String name, int width, int height, boolean show) {
		descriptionPages.add(name);
		if (descriptionWindow == null) descriptionWindow = new JFrame(name);
		descriptionWindow.setSize(new Dimension(width, height));
		if (show) ControlWindow.showWindow(descriptionWindow, true);
	}

	/** Fills the description window with each page's HTML for the current locale */
	public void recreateDescriptionPanel() {
		JTabbedPane tabs = new JTabbedPane();
		for (String page : descriptionPages) {
			HtmlPageInfo info = model._getHtmlPageInfo(page, localeItem);
			if (info == null) continue;
			JEditorPane pane = new JEditorPane("text/html", "");
			pane.setEditable(false);
			try {
				pane.setText(new String(ResourceLoader.getResource(info.getLink()).openStream().readAllBytes(), "UTF-8"));
			} catch (Exception exc) {
				System.err.println("Description page not found: " + info.getLink());
			}
			tabs.addTab(info.getTitle(), new JScrollPane(pane));
		}
		descriptionWindow.setContentPane(tabs);
		descriptionWindow.validate();
	}
}
