/*
 * Builds the Swing window for a firing game with a bird, a pig, a platform and a firing arrow, and
 * keeps that window in step with the model object. The constructor links view and model, resets
 * the model, builds every element on the event dispatch thread, then registers 34 named variables.
 * Values go from model to interface through propagateValues(), which copies each model field
 * unless that field's flag is blocked. Values go from interface to model through read(String),
 * which writes one named value into the model and unblocks its flag. blockVariable(String) sets
 * those flags, and reset() restores the fixed element properties and unblocks every flag.
 */
package FenlaTra;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Serves both as the registry of named elements, through EjsControl, and as the View that the
 * simulation drives. The model keeps a back reference to it in _model._view, which the constructor
 * sets.
 */
class Angry_BirdslastView extends EjsControl implements View {

// ++++ Current simulation and model
	private Angry_BirdslastSimulation             _simulation = null;
	/**
	 * Comes from casting _simulation.getModel(). Construction fails with a ClassCastException if
	 * the simulation holds a model of any other type.
	 */
	private Angry_Birdslast                              _model = null;
// ++++ Elements declaration
	public Component plottingFrame;
	public PlottingPanel2D plottingPanel;
	public ElementImage BG;
	public ElementShape platform;
	public ElementImage bird;
	public ElementImage bird_yellow;
	public ElementImage pig;
	public ElementShape bird_raw;
	public ElementShape pig_raw;
	public ElementArrow fire_arrow;
	public JPanel buttonsPanel;
	public JButton playPauseButton;
	public JButton resetButton;
	public JButton YELLOW_FIYAH;
	public JSliderDouble vInit_slider;
	public JSliderDouble Fire_Angle_slider;
	public JSliderDouble Platform_Height_slider;

	/**
	 * There is one flag per registered variable, 34 in all. Each starts true, meaning
	 * propagateValues() may push the model value to the interface. blockVariable(String) clears a
	 * flag, and read(String) or reset() sets it again.
	 */
	private boolean __g_canBeChanged__ = true;
	private boolean __tBird_canBeChanged__ = true;
	private boolean __tPig_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __a_resis_canBeChanged__ = true;
	private boolean __fire_theta_canBeChanged__ = true;
	private boolean __fire_vInit_canBeChanged__ = true;
	private boolean __Two_Pi_canBeChanged__ = true;
	private boolean __fire_vx_canBeChanged__ = true;
	private boolean __fire_vy_canBeChanged__ = true;
	private boolean __bpCoR_canBeChanged__ = true;
	private boolean __fired_canBeChanged__ = true;
	private boolean __b_x_canBeChanged__ = true;
	private boolean __b_y_canBeChanged__ = true;
	private boolean __b_vx_canBeChanged__ = true;
	private boolean __b_vy_canBeChanged__ = true;
	private boolean __b_m_canBeChanged__ = true;
	private boolean __b_r_canBeChanged__ = true;
	private boolean __b_fCoR_canBeChanged__ = true;
	private boolean __b_plCoR_canBeChanged__ = true;
	private boolean __b_yellow_mode_canBeChanged__ = true;
	private boolean __b_yellow_vmod_canBeChanged__ = true;
	private boolean __b_gravmod_canBeChanged__ = true;
	private boolean __p_x_canBeChanged__ = true;
	private boolean __p_y_canBeChanged__ = true;
	private boolean __p_vx_canBeChanged__ = true;
	private boolean __p_vy_canBeChanged__ = true;
	private boolean __p_m_canBeChanged__ = true;
	private boolean __p_r_canBeChanged__ = true;
	private boolean __p_fCoR_canBeChanged__ = true;
	private boolean __p_plCoR_canBeChanged__ = true;
	private boolean __pl_x_canBeChanged__ = true;
	private boolean __pl_y_canBeChanged__ = true;
	private boolean __pl_xr_canBeChanged__ = true;

// ++++ Constructor
	public Angry_BirdslastView(Angry_BirdslastSimulation _simulation, String _name, Frame _frame) {
		// The simulation, the name and the owner frame go straight to EjsControl before any field
		// of this class is set.
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		_model = (Angry_Birdslast) _simulation.getModel();
		// The back reference is set before _resetModel() and initialize() run, so any model code
		// they call that uses _view already finds this view.
		_model._view = this;
		// Registering the objects as "_simulation" and "_model" is what lets property strings in
		// createControl(), such as "_model._method_for_bird_x()", resolve to these objects.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// The model is reset and initialized before any element exists, so the first update()
		// below works on starting values.
		_model._resetModel();
		initialize();
		// Updating the simulation is switched off while the elements are built and switched back
		// on at the end. The two update() calls in between run with it off.
		setUpdateSimulation(false);
// Use the jnlp codebase as user codebase, if available
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) {}
		update();
    // createControl() builds Swing components, so it runs on the event dispatch thread.
    // invokeAndWait blocks until it finishes, so the lines after it see the element fields filled.
    // If it fails, the stack trace is printed and construction goes on with those fields possibly
    // still null.
    if(SwingUtilities.isEventDispatchThread()) createControl();
		else try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() { createControl(); }
			});
		} catch(InvocationTargetException exc) { exc.printStackTrace();
		} catch(InterruptedException exc) { exc.printStackTrace(); }
		// Menu entries are added only after every element exists.
		addElementsMenuEntries();
		// This second update() reaches the elements that now exist, so they show the model's
		// starting values before user input is accepted.
		update();
		setUpdateSimulation(true);
		// The names registered here match the branches of read(String), propagateValues() and
		// blockVariable(String) one for one. A new model variable needs an entry in all of them,
		// plus its own flag and a line in reset().
		addListener("g");
		addListener("tBird");
		addListener("tPig");
		addListener("dt");
		addListener("a_resis");
		addListener("fire_theta");
		addListener("fire_vInit");
		addListener("Two_Pi");
		addListener("fire_vx");
		addListener("fire_vy");
		addListener("bpCoR");
		addListener("fired");
		addListener("b_x");
		addListener("b_y");
		addListener("b_vx");
		addListener("b_vy");
		addListener("b_m");
		addListener("b_r");
		addListener("b_fCoR");
		addListener("b_plCoR");
		addListener("b_yellow_mode");
		addListener("b_yellow_vmod");
		addListener("b_gravmod");
		addListener("p_x");
		addListener("p_y");
		addListener("p_vx");
		addListener("p_vy");
		addListener("p_m");
		addListener("p_r");
		addListener("p_fCoR");
		addListener("p_plCoR");
		addListener("pl_x");
		addListener("pl_y");
		addListener("pl_xr");
	}
	/**
	 * This does nothing. Model fields change only through the per-name read(String).
	 */
	public void read() { }
	public void read(String _inputName) {
		// Copies one interface value into the matching model field, then sets that field's flag
		// back to true so the next propagateValues() sends the model's value again. The tests are
		// separate ifs rather than else-ifs, but the names are distinct, so at most one matches.
		// An unknown name changes nothing. For example, moving Platform_Height_slider changes
		// pl_y, which leads here to _model.pl_y = getDouble("pl_y").
		if("g".equals(_inputName)) {
			_model.g = getDouble("g");
			__g_canBeChanged__ = true;
		}
		if("tBird".equals(_inputName)) {
			_model.tBird = getDouble("tBird");
			__tBird_canBeChanged__ = true;
		}
		if("tPig".equals(_inputName)) {
			_model.tPig = getDouble("tPig");
			__tPig_canBeChanged__ = true;
		}
		if("dt".equals(_inputName)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if("a_resis".equals(_inputName)) {
			_model.a_resis = getDouble("a_resis");
			__a_resis_canBeChanged__ = true;
		}
		if("fire_theta".equals(_inputName)) {
			_model.fire_theta = getDouble("fire_theta");
			__fire_theta_canBeChanged__ = true;
		}
		if("fire_vInit".equals(_inputName)) {
			_model.fire_vInit = getDouble("fire_vInit");
			__fire_vInit_canBeChanged__ = true;
		}
		if("Two_Pi".equals(_inputName)) {
			_model.Two_Pi = getDouble("Two_Pi");
			__Two_Pi_canBeChanged__ = true;
		}
		if("fire_vx".equals(_inputName)) {
			_model.fire_vx = getDouble("fire_vx");
			__fire_vx_canBeChanged__ = true;
		}
		if("fire_vy".equals(_inputName)) {
			_model.fire_vy = getDouble("fire_vy");
			__fire_vy_canBeChanged__ = true;
		}
		if("bpCoR".equals(_inputName)) {
			_model.bpCoR = getDouble("bpCoR");
			__bpCoR_canBeChanged__ = true;
		}
		if("fired".equals(_inputName)) {
			// fired and b_yellow_mode are the only variables read with getBoolean. Every other
			// variable is read as a double.
			_model.fired = getBoolean("fired");
			__fired_canBeChanged__ = true;
		}
		if("b_x".equals(_inputName)) {
			_model.b_x = getDouble("b_x");
			__b_x_canBeChanged__ = true;
		}
		if("b_y".equals(_inputName)) {
			_model.b_y = getDouble("b_y");
			__b_y_canBeChanged__ = true;
		}
		if("b_vx".equals(_inputName)) {
			_model.b_vx = getDouble("b_vx");
			__b_vx_canBeChanged__ = true;
		}
		if("b_vy".equals(_inputName)) {
			_model.b_vy = getDouble("b_vy");
			__b_vy_canBeChanged__ = true;
		}
		if("b_m".equals(_inputName)) {
			_model.b_m = getDouble("b_m");
			__b_m_canBeChanged__ = true;
		}
		if("b_r".equals(_inputName)) {
			_model.b_r = getDouble("b_r");
			__b_r_canBeChanged__ = true;
		}
		if("b_fCoR".equals(_inputName)) {
			_model.b_fCoR = getDouble("b_fCoR");
			__b_fCoR_canBeChanged__ = true;
		}
		if("b_plCoR".equals(_inputName)) {
			_model.b_plCoR = getDouble("b_plCoR");
			__b_plCoR_canBeChanged__ = true;
		}
		if("b_yellow_mode".equals(_inputName)) {
			_model.b_yellow_mode = getBoolean("b_yellow_mode");
			__b_yellow_mode_canBeChanged__ = true;
		}
		if("b_yellow_vmod".equals(_inputName)) {
			_model.b_yellow_vmod = getDouble("b_yellow_vmod");
			__b_yellow_vmod_canBeChanged__ = true;
		}
		if("b_gravmod".equals(_inputName)) {
			_model.b_gravmod = getDouble("b_gravmod");
			__b_gravmod_canBeChanged__ = true;
		}
		if("p_x".equals(_inputName)) {
			_model.p_x = getDouble("p_x");
			__p_x_canBeChanged__ = true;
		}
		if("p_y".equals(_inputName)) {
			_model.p_y = getDouble("p_y");
			__p_y_canBeChanged__ = true;
		}
		if("p_vx".equals(_inputName)) {
			_model.p_vx = getDouble("p_vx");
			__p_vx_canBeChanged__ = true;
		}
		if("p_vy".equals(_inputName)) {
			_model.p_vy = getDouble("p_vy");
			__p_vy_canBeChanged__ = true;
		}
		if("p_m".equals(_inputName)) {
			_model.p_m = getDouble("p_m");
			__p_m_canBeChanged__ = true;
		}
		if("p_r".equals(_inputName)) {
			_model.p_r = getDouble("p_r");
			__p_r_canBeChanged__ = true;
		}
		if("p_fCoR".equals(_inputName)) {
			_model.p_fCoR = getDouble("p_fCoR");
			__p_fCoR_canBeChanged__ = true;
		}
		if("p_plCoR".equals(_inputName)) {
			_model.p_plCoR = getDouble("p_plCoR");
			__p_plCoR_canBeChanged__ = true;
		}
		if("pl_x".equals(_inputName)) {
			_model.pl_x = getDouble("pl_x");
			__pl_x_canBeChanged__ = true;
		}
		if("pl_y".equals(_inputName)) {
			_model.pl_y = getDouble("pl_y");
			__pl_y_canBeChanged__ = true;
		}
		if("pl_xr".equals(_inputName)) {
			_model.pl_xr = getDouble("pl_xr");
			__pl_xr_canBeChanged__ = true;
		}
	}
	/**
	 * Pushes model state to the interface, skipping any variable whose flag blockVariable(String)
	 * has cleared. A blocked value keeps whatever the interface holds until read(String) or
	 * reset() unblocks it.
	 */
	public void propagateValues() {
		// These two values have no flag and are sent on every call. playPauseButton is bound to
		// _isPaused, so its icon follows the simulation's running state.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if(__g_canBeChanged__) setValue("g",_model.g);
		if(__tBird_canBeChanged__) setValue("tBird",_model.tBird);
		if(__tPig_canBeChanged__) setValue("tPig",_model.tPig);
		if(__dt_canBeChanged__) setValue("dt",_model.dt);
		if(__a_resis_canBeChanged__) setValue("a_resis",_model.a_resis);
		if(__fire_theta_canBeChanged__) setValue("fire_theta",_model.fire_theta);
		if(__fire_vInit_canBeChanged__) setValue("fire_vInit",_model.fire_vInit);
		if(__Two_Pi_canBeChanged__) setValue("Two_Pi",_model.Two_Pi);
		if(__fire_vx_canBeChanged__) setValue("fire_vx",_model.fire_vx);
		if(__fire_vy_canBeChanged__) setValue("fire_vy",_model.fire_vy);
		if(__bpCoR_canBeChanged__) setValue("bpCoR",_model.bpCoR);
		if(__fired_canBeChanged__) setValue("fired",_model.fired);
		if(__b_x_canBeChanged__) setValue("b_x",_model.b_x);
		if(__b_y_canBeChanged__) setValue("b_y",_model.b_y);
		if(__b_vx_canBeChanged__) setValue("b_vx",_model.b_vx);
		if(__b_vy_canBeChanged__) setValue("b_vy",_model.b_vy);
		if(__b_m_canBeChanged__) setValue("b_m",_model.b_m);
		if(__b_r_canBeChanged__) setValue("b_r",_model.b_r);
		if(__b_fCoR_canBeChanged__) setValue("b_fCoR",_model.b_fCoR);
		if(__b_plCoR_canBeChanged__) setValue("b_plCoR",_model.b_plCoR);
		if(__b_yellow_mode_canBeChanged__) setValue("b_yellow_mode",_model.b_yellow_mode);
		if(__b_yellow_vmod_canBeChanged__) setValue("b_yellow_vmod",_model.b_yellow_vmod);
		if(__b_gravmod_canBeChanged__) setValue("b_gravmod",_model.b_gravmod);
		if(__p_x_canBeChanged__) setValue("p_x",_model.p_x);
		if(__p_y_canBeChanged__) setValue("p_y",_model.p_y);
		if(__p_vx_canBeChanged__) setValue("p_vx",_model.p_vx);
		if(__p_vy_canBeChanged__) setValue("p_vy",_model.p_vy);
		if(__p_m_canBeChanged__) setValue("p_m",_model.p_m);
		if(__p_r_canBeChanged__) setValue("p_r",_model.p_r);
		if(__p_fCoR_canBeChanged__) setValue("p_fCoR",_model.p_fCoR);
		if(__p_plCoR_canBeChanged__) setValue("p_plCoR",_model.p_plCoR);
		if(__pl_x_canBeChanged__) setValue("pl_x",_model.pl_x);
		if(__pl_y_canBeChanged__) setValue("pl_y",_model.pl_y);
		if(__pl_xr_canBeChanged__) setValue("pl_xr",_model.pl_xr);
	}
	/**
	 * Clears the flag for one named variable. After blockVariable("fire_theta"), for example,
	 * propagateValues() skips fire_theta until read("fire_theta") or reset() sets the flag again.
	 * Unknown names are ignored.
	 */
	public void blockVariable(String _inputName) {
		if("g".equals(_inputName)) __g_canBeChanged__ = false;
		if("tBird".equals(_inputName)) __tBird_canBeChanged__ = false;
		if("tPig".equals(_inputName)) __tPig_canBeChanged__ = false;
		if("dt".equals(_inputName)) __dt_canBeChanged__ = false;
		if("a_resis".equals(_inputName)) __a_resis_canBeChanged__ = false;
		if("fire_theta".equals(_inputName)) __fire_theta_canBeChanged__ = false;
		if("fire_vInit".equals(_inputName)) __fire_vInit_canBeChanged__ = false;
		if("Two_Pi".equals(_inputName)) __Two_Pi_canBeChanged__ = false;
		if("fire_vx".equals(_inputName)) __fire_vx_canBeChanged__ = false;
		if("fire_vy".equals(_inputName)) __fire_vy_canBeChanged__ = false;
		if("bpCoR".equals(_inputName)) __bpCoR_canBeChanged__ = false;
		if("fired".equals(_inputName)) __fired_canBeChanged__ = false;
		if("b_x".equals(_inputName)) __b_x_canBeChanged__ = false;
		if("b_y".equals(_inputName)) __b_y_canBeChanged__ = false;
		if("b_vx".equals(_inputName)) __b_vx_canBeChanged__ = false;
		if("b_vy".equals(_inputName)) __b_vy_canBeChanged__ = false;
		if("b_m".equals(_inputName)) __b_m_canBeChanged__ = false;
		if("b_r".equals(_inputName)) __b_r_canBeChanged__ = false;
		if("b_fCoR".equals(_inputName)) __b_fCoR_canBeChanged__ = false;
		if("b_plCoR".equals(_inputName)) __b_plCoR_canBeChanged__ = false;
		if("b_yellow_mode".equals(_inputName)) __b_yellow_mode_canBeChanged__ = false;
		if("b_yellow_vmod".equals(_inputName)) __b_yellow_vmod_canBeChanged__ = false;
		if("b_gravmod".equals(_inputName)) __b_gravmod_canBeChanged__ = false;
		if("p_x".equals(_inputName)) __p_x_canBeChanged__ = false;
		if("p_y".equals(_inputName)) __p_y_canBeChanged__ = false;
		if("p_vx".equals(_inputName)) __p_vx_canBeChanged__ = false;
		if("p_vy".equals(_inputName)) __p_vy_canBeChanged__ = false;
		if("p_m".equals(_inputName)) __p_m_canBeChanged__ = false;
		if("p_r".equals(_inputName)) __p_r_canBeChanged__ = false;
		if("p_fCoR".equals(_inputName)) __p_fCoR_canBeChanged__ = false;
		if("p_plCoR".equals(_inputName)) __p_plCoR_canBeChanged__ = false;
		if("pl_x".equals(_inputName)) __pl_x_canBeChanged__ = false;
		if("pl_y".equals(_inputName)) __pl_y_canBeChanged__ = false;
		if("pl_xr".equals(_inputName)) __pl_xr_canBeChanged__ = false;
	}
  	/**
  	 * Each element refers to its parent by name, so a parent must be added before its children:
  	 * the frame, then the plotting panel and button panel, then their contents. A bare name such
  	 * as "pl_x" binds a property to a registered variable. A value wrapped in percent signs calls
  	 * a model method, and action properties name model methods to run. Every element names
  	 * updateAfterModelAction() as its second action, so that call follows each element's own
  	 * action.
  	 */
  	private void createControl() {
		// This frame is created hidden at 100 by 100 and is not kept in a field. reset() never
		// touches it.
		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// The main window is 1354 by 721, placed at the screen origin, with a border layout.
		// plottingPanel fills its center and buttonsPanel its south edge.
		plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("waitForReset","true")
			.setProperty("title","Frame")
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","0,0")
			.setProperty("size","1354,721")
			.getObject();
		// Autoscaling is off, so the view always spans x from -50 to 850 (900 units) and y from
		// -50 to 200 (250 units). With square set, one unit has the same length on both axes.
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","plottingFrame")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-50")
			.setProperty("maximumX","850")
			.setProperty("minimumY","-50")
			.setProperty("maximumY","200")
			.setProperty("square","true")
			.setProperty("title","Angry Birds")
			.setProperty("titleFont","Arial,PLAIN,12")
			.setProperty("showAxes","true")
			.getObject();
		// The background image uses fixed plot coordinates. At 1600 by 600 units, it is larger
		// than the 900 by 250 visible range.
		BG = (ElementImage) addElement(new ControlImage2D(),"BG")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","90")
			.setProperty("y","218")
			.setProperty("sizeX","1600")
			.setProperty("sizeY","600")
			.setProperty("imageFile","./angry_birds_background_by_sampleartist-d3kogmx.jpg")
			.getObject();
		// ENABLED_Y allows vertical dragging only. y is bound to pl_y, the same variable
		// Platform_Height_slider edits, so both controls move the platform. Width comes from a
		// model method, and the shape is anchored at its NORTH side.
		platform = (ElementShape) addElement(new ControlShape2D(),"platform")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","pl_x")
			.setProperty("y","pl_y")
			.setProperty("sizeX","%_model._method_for_platform_sizeX()%")
			.setProperty("sizeY","4")
			.setProperty("enabledPosition","ENABLED_Y")
			.setProperty("dragAction","_model._method_for_platform_dragAction()")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","NORTH")
			.getObject();
		// ENABLED_NO_MOVE keeps the image from being dragged, but a press within sensitivity 20
		// still runs the model's press action. Position, size and visibility all come from model
		// methods on each update.
		bird = (ElementImage) addElement(new ControlImage2D(),"bird")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","%_model._method_for_bird_x()%")
			.setProperty("y","%_model._method_for_bird_y()%")
			.setProperty("sizeX","%_model._method_for_bird_sizeX()%")
			.setProperty("sizeY","%_model._method_for_bird_sizeY()%")
			.setProperty("visible","%_model._method_for_bird_visible()%")
			.setProperty("enabledPosition","ENABLED_NO_MOVE")
			.setProperty("movesGroup","false")
			.setProperty("sensitivity","20")
			.setProperty("pressAction","_model._method_for_bird_pressAction()")
			.setProperty("imageFile","./bird.png")
			.getObject();
		// Visibility is bound directly to b_yellow_mode, so this image shows only while that flag
		// is true.
		bird_yellow = (ElementImage) addElement(new ControlImage2D(),"bird_yellow")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","%_model._method_for_bird_yellow_x()%")
			.setProperty("y","%_model._method_for_bird_yellow_y()%")
			.setProperty("sizeX","%_model._method_for_bird_yellow_sizeX()%")
			.setProperty("sizeY","%_model._method_for_bird_yellow_sizeY()%")
			.setProperty("visible","b_yellow_mode")
			.setProperty("imageFile","./bird_yellow.png")
			.getObject();
		// x is bound to p_x, while y and size come from model methods. The image is always
		// visible.
		pig = (ElementImage) addElement(new ControlImage2D(),"pig")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","p_x")
			.setProperty("y","%_model._method_for_pig_y()%")
			.setProperty("sizeX","%_model._method_for_pig_sizeX()%")
			.setProperty("sizeY","%_model._method_for_pig_sizeY()%")
			.setProperty("visible","true")
			.setProperty("imageFile","./pig.png")
			.getObject();
		// This hidden wheel sits exactly at b_x, b_y, the raw bird coordinates, while the bird
		// image takes its position from model methods. It has a press action but is never shown.
		bird_raw = (ElementShape) addElement(new ControlShape2D(),"bird_raw")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","b_x")
			.setProperty("y","b_y")
			.setProperty("sizeX","%_model._method_for_bird_raw_sizeX()%")
			.setProperty("sizeY","%_model._method_for_bird_raw_sizeY()%")
			.setProperty("visible","false")
			.setProperty("pressAction","_model._method_for_bird_raw_pressAction()")
			.setProperty("style","WHEEL")
			.getObject();
		// This hidden wheel sits at the pig's raw coordinates p_x, p_y. Only the pig image's y
		// comes from a model method.
		pig_raw = (ElementShape) addElement(new ControlShape2D(),"pig_raw")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","p_x")
			.setProperty("y","p_y")
			.setProperty("sizeX","%_model._method_for_pig_raw_sizeX()%")
			.setProperty("sizeY","%_model._method_for_pig_raw_sizeY()%")
			.setProperty("visible","false")
			.setProperty("style","WHEEL")
			.getObject();
		// The arrow starts at (0, b_r), and its components are fire_vx and fire_vy, so its length
		// in plot units equals the firing velocity. ENABLED_ANY lets a drag resize it. The press,
		// drag and release actions hand the change to the model.
		fire_arrow = (ElementArrow) addElement(new ControlArrow2D(),"fire_arrow")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","0")
			.setProperty("y","b_r")
			.setProperty("sizeX","fire_vx")
			.setProperty("sizeY","fire_vy")
			.setProperty("visible","%_model._method_for_fire_arrow_visible()%")
			.setProperty("enabledSize","ENABLED_ANY")
			.setProperty("sensitivity","8")
			.setProperty("pressAction","_model._method_for_fire_arrow_pressAction()")
			.setProperty("dragAction","_model._method_for_fire_arrow_dragAction()")
			.setProperty("releaseAction","_model._method_for_fire_arrow_releaseAction()")
			.setProperty("style","ARROW")
			.setProperty("elementposition","NORTH_EAST")
			.setProperty("lineColor","RED")
			.setProperty("fillColor","RED")
			.setProperty("extraColor","RED")
			.setProperty("lineWidth","4")
			.setProperty("drawingFill","true")
			.getObject();
		// This panel holds all the buttons and sliders in one centered flow row with no gaps.
		buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","plottingFrame")
			.setProperty("layout","FLOW:center,0,0")
			.setProperty("borderType","LOWERED_ETCHED")
			.getObject();
		// When _isPaused is true, the button shows the play icon and runs actionOn. Otherwise it
		// shows pause and runs actionOff.
		playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","_isPaused")
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
			.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
			.getObject();
		resetButton = (JButton) addElement(new ControlButton(),"resetButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("action","_model._method_for_resetButton_action()")
			.getObject();
		YELLOW_FIYAH = (JButton) addElement(new ControlButton(),"YELLOW_FIYAH")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("text","Yellow Mode!")
			.setProperty("image","./button_bird_yellow.png")
			.setProperty("action","_model._method_for_YELLOW_FIYAH_action()")
			.getObject();
		// The slider edits fire_vInit from 0 to 150. With 21 ticks there are 20 gaps of 7.5. It
		// starts hidden.
		vInit_slider = (JSliderDouble) addElement(new ControlSlider(),"vInit_slider")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","fire_vInit")
			.setProperty("minimum","0.0")
			.setProperty("maximum","150.0")
			.setProperty("format","Firing velocity: 0.0")
			.setProperty("ticks","21")
			.setProperty("pressaction","_model._method_for_vInit_slider_pressaction()")
			.setProperty("dragaction","_model._method_for_vInit_slider_dragaction()")
			.setProperty("action","_model._method_for_vInit_slider_action()")
			.setProperty("visible","false")
			.getObject();
		// The slider edits fire_theta from 0 to 90 degrees. With 19 ticks there are 18 gaps of 5
		// degrees. It starts hidden.
		Fire_Angle_slider = (JSliderDouble) addElement(new ControlSlider(),"Fire_Angle_slider")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","fire_theta")
			.setProperty("minimum","0.0")
			.setProperty("maximum","90.0")
			.setProperty("format","Fire angle: 0.0 degrees")
			.setProperty("ticks","19")
			.setProperty("enabled","true")
			.setProperty("pressaction","_model._method_for_Fire_Angle_slider_pressaction()")
			.setProperty("dragaction","_model._method_for_Fire_Angle_slider_dragaction()")
			.setProperty("action","_model._method_for_Fire_Angle_slider_action()")
			.setProperty("visible","false")
			.getObject();
		// The slider edits pl_y from 0 to 100. With 21 ticks there are 20 gaps of 5. Unlike the
		// other two sliders, it sets no visible property.
		Platform_Height_slider = (JSliderDouble) addElement(new ControlSlider(),"Platform_Height_slider")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","pl_y")
			.setProperty("minimum","0.0")
			.setProperty("maximum","100.0")
			.setProperty("format","Height of Platform: 0.0")
			.setProperty("ticks","21")
			.setProperty("pressaction","_model._method_for_Platform_Height_slider_pressaction()")
			.setProperty("dragaction","_model._method_for_Platform_Height_slider_dragaction()")
			.setProperty("action","_model._method_for_Platform_Height_slider_action()")
			.getObject();
  	}
	/**
	 * Restores only the fixed property values given in createControl(). Properties bound to
	 * variables or model methods are left alone, because the next update recomputes them.
	 */
	public void reset() {
		getElement("plottingFrame")
			.setProperty("title","Frame")
			.setProperty("visible","true");
		getElement("plottingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-50")
			.setProperty("maximumX","850")
			.setProperty("minimumY","-50")
			.setProperty("maximumY","200")
			.setProperty("square","true")
			.setProperty("title","Angry Birds")
			.setProperty("titleFont","Arial,PLAIN,12")
			.setProperty("showAxes","true");
		getElement("BG")
			.setProperty("x","90")
			.setProperty("y","218")
			.setProperty("sizeX","1600")
			.setProperty("sizeY","600")
			.setProperty("imageFile","./angry_birds_background_by_sampleartist-d3kogmx.jpg");
		// Only the platform's fixed properties are restored here. x, y, width and the drag action
		// stay bound to pl_x, pl_y and the model.
		getElement("platform")
			.setProperty("sizeY","4")
			.setProperty("enabledPosition","ENABLED_Y")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","NORTH");
		getElement("bird")
			.setProperty("enabledPosition","ENABLED_NO_MOVE")
			.setProperty("movesGroup","false")
			.setProperty("sensitivity","20")
			.setProperty("imageFile","./bird.png");
		getElement("bird_yellow")
			.setProperty("imageFile","./bird_yellow.png");
		getElement("pig")
			.setProperty("visible","true")
			.setProperty("imageFile","./pig.png");
		getElement("bird_raw")
			.setProperty("visible","false")
			.setProperty("style","WHEEL");
		getElement("pig_raw")
			.setProperty("visible","false")
			.setProperty("style","WHEEL");
		// x goes back to 0, while y and both size components stay bound to b_r, fire_vx and
		// fire_vy.
		getElement("fire_arrow")
			.setProperty("x","0")
			.setProperty("enabledSize","ENABLED_ANY")
			.setProperty("sensitivity","8")
			.setProperty("style","ARROW")
			.setProperty("elementposition","NORTH_EAST")
			.setProperty("lineColor","RED")
			.setProperty("fillColor","RED")
			.setProperty("extraColor","RED")
			.setProperty("lineWidth","4")
			.setProperty("drawingFill","true");
		getElement("buttonsPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("playPauseButton")
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("resetButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
		getElement("YELLOW_FIYAH")
			.setProperty("text","Yellow Mode!")
			.setProperty("image","./button_bird_yellow.png");
		// Both firing sliders are hidden again on reset, even if model code had shown them.
		getElement("vInit_slider")
			.setProperty("minimum","0.0")
			.setProperty("maximum","150.0")
			.setProperty("format","Firing velocity: 0.0")
			.setProperty("ticks","21")
			.setProperty("visible","false");
		getElement("Fire_Angle_slider")
			.setProperty("minimum","0.0")
			.setProperty("maximum","90.0")
			.setProperty("format","Fire angle: 0.0 degrees")
			.setProperty("ticks","19")
			.setProperty("enabled","true")
			.setProperty("visible","false");
		getElement("Platform_Height_slider")
			.setProperty("minimum","0.0")
			.setProperty("maximum","100.0")
			.setProperty("format","Height of Platform: 0.0")
			.setProperty("ticks","21");
		// Every flag is unblocked, so a variable that was blocked when reset began gets its model
		// value pushed again instead of keeping a stale interface value.
		__g_canBeChanged__ = true;
		__tBird_canBeChanged__ = true;
		__tPig_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__a_resis_canBeChanged__ = true;
		__fire_theta_canBeChanged__ = true;
		__fire_vInit_canBeChanged__ = true;
		__Two_Pi_canBeChanged__ = true;
		__fire_vx_canBeChanged__ = true;
		__fire_vy_canBeChanged__ = true;
		__bpCoR_canBeChanged__ = true;
		__fired_canBeChanged__ = true;
		__b_x_canBeChanged__ = true;
		__b_y_canBeChanged__ = true;
		__b_vx_canBeChanged__ = true;
		__b_vy_canBeChanged__ = true;
		__b_m_canBeChanged__ = true;
		__b_r_canBeChanged__ = true;
		__b_fCoR_canBeChanged__ = true;
		__b_plCoR_canBeChanged__ = true;
		__b_yellow_mode_canBeChanged__ = true;
		__b_yellow_vmod_canBeChanged__ = true;
		__b_gravmod_canBeChanged__ = true;
		__p_x_canBeChanged__ = true;
		__p_y_canBeChanged__ = true;
		__p_vx_canBeChanged__ = true;
		__p_vy_canBeChanged__ = true;
		__p_m_canBeChanged__ = true;
		__p_r_canBeChanged__ = true;
		__p_fCoR_canBeChanged__ = true;
		__p_plCoR_canBeChanged__ = true;
		__pl_x_canBeChanged__ = true;
		__pl_y_canBeChanged__ = true;
		__pl_xr_canBeChanged__ = true;
		// The superclass reset runs last, after the properties and flags above are restored.
		super.reset();
	}
}
