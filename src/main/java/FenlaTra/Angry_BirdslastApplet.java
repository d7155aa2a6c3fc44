/*
 * Starts the Angry_Birdslast model either as a browser applet or inside a parent frame. A static
 * block turns off four optional OSPRuntime tools once, when the class loads. init builds the
 * model, takes its simulation and view, and then sets up the Moodle link. reset, initialize and
 * stop only pass the call on to the model or its simulation.
 */
package FenlaTra;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

 public class Angry_BirdslastApplet extends LauncherApplet
 {
 	static {
 		OSPRuntime.loadTranslatorTool = false;
 		OSPRuntime.loadVideoTool      = false;
 		OSPRuntime.loadDataTool       = false;
 		OSPRuntime.loadExportTool     = false;
 	}

  	public void init() {
 		super.init();
    		// Lets resources such as the slider and background images resolve from the jar root,
    		// the codebase and the working directory.
    		ResourceLoader.addAppletSearchPath("/");
    		ResourceLoader.addSearchPath(getCodeBase()+"");
    		ResourceLoader.addSearchPath("");

		Angry_Birdslast._addHtmlPageInfo("Physics In-house Research", "_default_", "Physics In-house Research","./Angry_Birdslast_Intro_1.html");
		// A parent frame means an application run, so the model gets the "plottingFrame" window
		// name and that frame; a browser applet passes null for both.
		if (this.getParentFrame() != null /* application */ ) {
			_model = new Angry_Birdslast("plottingFrame", this.getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else /* Applet */ {
			_model = new Angry_Birdslast(null, null, getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		// Runs after either branch because it needs _simulation to be assigned.
		_simulation.initMoodle();
	}

 	public void _reset() { _model._reset(); }

 	public void _initialize() {_model._initialize(); }

  	public void stop() { _model.getSimulation().onExit(); }
 }
