/*
 * Builds the simulation that ties the Angry_Birdslast model to its single window "plottingFrame".
 * The constructor links model, simulation and view both ways, fixes the frame rate and steps per
 * display, and resets before the locale is applied. setViewLocale pushes titles, image files and
 * slider formats onto the view's named elements and then defers to the base class. initMoodle
 * opens a MoodleConnection only when the launching applet supplies all six required parameters.
 */
package FenlaTra;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * A class to define the simulation.
 */
 class Angry_BirdslastSimulation extends Simulation {
 	/**
 	 * Kept so that setViewLocale can look up view elements by name.
 	 */
 	private Angry_BirdslastView mMainView;

	/**
	 * Constructor
	 */
 	public Angry_BirdslastSimulation(Angry_Birdslast _model, String _viewName, Frame _parentFrame, URL _codeBase, boolean _verbose) {
    		videoUtil = new VideoUtil();
		try { 
			// System.getProperty can throw a SecurityException in a sandboxed applet; the catch
			// then treats the run as not under EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) {
			setUnderEjs(false);
		}
		setCodebase(_codeBase);
		setModel(_model);
		// The model's fields are set here so that its _getSimulation and _getView getters, used by
		// the applet's init, return these objects.
		_model._simulation = this;
		mMainView = _model._view = new Angry_BirdslastView(this, _viewName, _parentFrame);
		setView(_model._view);
    		if(_model._isApplet()) _model._getApplet().captureWindow(_model,"plottingFrame");

		// 25 frames per second; steps per display comes from the model's preference.
		setFPS(25);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

		// _verbose only changes whether autoplay is turned off before or after reset; either way
		// autoplay ends off.
		if(_verbose) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}

		/* Create description--------------------*/
		addDescriptionPage("Physics In-house Research", 682,324, true);
		// Rebuilt after the page is added so that the new page appears.
		recreateDescriptionPanel();
		/* Set locale*/
		if(_model._getApplet() != null && _model._getApplet().getParameter("locale") != null)
    			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(getLocaleItem(),false);
  	} // end of constructor
	/**
	 * List of main windows in this simulation
	 */

  	public List<String> getWindowsList() {
  		// A new list is built on each call, holding the same single name that getMainWindow
  		// returns.
  		List<String> list = new ArrayList<String>();
  		list.add("plottingFrame");
  		return list;
  	}

  	public String getMainWindow() { return "plottingFrame"; }

	/**
	 * Set the simulation to the locale of the view
	 */
 	protected void setViewLocale() { 
 		// getConfigurableElement returns the element, so setProperty calls chain; lines without
 		// setProperty only look the element up.
 		mMainView.getConfigurableElement("plottingFrame").setProperty("title","Frame").setProperty("size","1354,721"); 
 		mMainView.getConfigurableElement("plottingPanel").setProperty("title","Angry Birds"); 
 		mMainView.getConfigurableElement("BG").setProperty("imageFile","./angry_birds_background_by_sampleartist-d3kogmx.jpg"); 
 		mMainView.getConfigurableElement("platform"); 
 		mMainView.getConfigurableElement("bird").setProperty("imageFile","./bird.png"); 
 		mMainView.getConfigurableElement("bird_yellow").setProperty("imageFile","./bird_yellow.png");
 		mMainView.getConfigurableElement("pig").setProperty("imageFile","./pig.png");
 		mMainView.getConfigurableElement("bird_raw");
 		mMainView.getConfigurableElement("pig_raw");
 		mMainView.getConfigurableElement("fire_arrow");
 		mMainView.getConfigurableElement("buttonsPanel"); 
 		mMainView.getConfigurableElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"); 
 		mMainView.getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");  // Icon image
 		mMainView.getConfigurableElement("YELLOW_FIYAH").setProperty("text","Yellow Mode!").setProperty("image","./button_bird_yellow.png"); 
 		mMainView.getConfigurableElement("vInit_slider").setProperty("format","Firing velocity: 0.0"); 
 		mMainView.getConfigurableElement("Fire_Angle_slider").setProperty("format","Fire angle: 0.0 degrees"); 
 		mMainView.getConfigurableElement("Platform_Height_slider").setProperty("format","Height of Platform: 0.0"); 
     		// Called last, after all element properties are set.
     		super.setViewLocale();
  	}
   public LauncherApplet initMoodle() {
    LauncherApplet _tmp = super.initMoodle();
    // If any parameter is missing, or there is no applet, moodle is left as it was; the applet is
    // returned in every case.
    if (_tmp != null && 
        _tmp.getParameter("moodle_upload_file") != null &&
        _tmp.getParameter("ejsapp_id") != null &&
        _tmp.getParameter("user_id") != null &&
        _tmp.getParameter("context_id") != null &&
        _tmp.getParameter("language") != null &&
        _tmp.getParameter("username") != null) {
      moodle = new MoodleConnection(_tmp, this);
      
    }
    return _tmp;
  }
		

	
  } // end of Simulation class
