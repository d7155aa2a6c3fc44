/*
 * Simulates a projectile game in which a bird, launched from the origin, flies under gravity and
 * linear drag and can strike a pig resting on a raised platform. Both bodies bounce off the ground
 * and the platform top. Each of two inner ODE objects integrates one body's state [x, y, vx, vy,
 * t]. Before every step it copies the public model fields into that state and flags a solver
 * reinitialization if any field changed, and after the step it writes the result back.
 * _updateModel then runs the bird–pig collision, the bird's bounces and the pig's bounces in that
 * order, editing velocities directly, and the next push detects those edits. View callbacks
 * recompute launch parameters or call the inherited _initialize, while static helpers parse
 * startup arguments, list image resources and keep HTML page info per locale.
 */
package FenlaTra;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.rk.CashKarp45;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;

public class Angry_Birdslast extends Model {
  
public Angry_BirdslastSimulation _simulation=null;
public Angry_BirdslastView _view=null;
public Angry_Birdslast _model=this;

  public static String _getEjsModel() { return "/Angry Birdslast.ejs"; }

  public static String _getModelDirectory() { return ""; }

  public static Dimension _getEjsAppletDimension() {
    return new Dimension(1354,721);
  }

  public Angry_Birdslast () {this(null,null,null,null,null,false);}

  public Angry_Birdslast (String[] _startupArgs) {
    this(null,null,null,null,_startupArgs,true);
  }

  public Angry_Birdslast (String _name,Frame _frame,URL _source,
             LauncherApplet _applet,String[] _args,boolean _strict) {
    // Windows stay hidden while the simulation and view are built, and are released only after the
    // startup arguments have been processed.
    ControlWindow.setKeepHidden(true);
    __theArguments = _args; __theApplet = _applet;
    // We set the point decimal separator no matter where it runs in
	NumberFormat _temp = NumberFormat.getInstance();
	// Only a DecimalFormat exposes its separator, so a comma-using default locale switches
	// formatting to the root locale, which uses a point.
	if (_temp instanceof DecimalFormat && ((DecimalFormat) _temp).getDecimalFormatSymbols().getDecimalSeparator()!='.') {
		// Each format takes its own copy of the symbols, so the default locale for formats is changed
		Locale.setDefault(Locale.Category.FORMAT,Locale.ROOT);
	}
    // The simulation is created after the locale fix, so any number formatting done while it
    // builds already sees the point separator.
    _simulation=  new Angry_BirdslastSimulation(this,_name,_frame,_source,_strict);
    _simulation.processArguments(_args);
    ControlWindow.setKeepHidden(false);
  }

  public String _getClassEjsModel () { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory () { return _getModelDirectory(); }

  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  public int _getPreferredStepsPerDisplay() { return 1; }
  
  /**
   * Restores every variable to its declared default, including the enable flags of all six pages.
   * It then creates fresh ODE objects, whose constructors re-register them in _privateOdesList
   * under "Bird Evo" and "Pig Evo" and replace the previous entries.
   */
  public void _resetModel () {
    _isEnabled_initialization1=true;
    _isEnabled_evolution1=true;
    _isEnabled_evolution2=true;
    _isEnabled_constraints1=true;
    _isEnabled_constraints2=true;
    _isEnabled_constraints3=true;
    g=-9.81;
    tBird=0.0;
    tPig=0.0;
    dt=0.05;
    a_resis=0.2;
    fire_theta=60.0;
    fire_vInit=60.0;
    Two_Pi=6.283185307179586;
    // These launch components are overwritten by _initialization1 only indirectly: the bird copies
    // them, and the sliders and arrow recompute them from fire_theta and fire_vInit.
    fire_vx=73.78223495702005;
    fire_vy=48.86685552407931;
    bpCoR=0.8;
    fired=false;
    b_x=0.0;
    b_y=20.0;
    b_vx=30.0;
    b_vy=40.0;
    b_m=20.0;
    b_r=20.0;
    b_fCoR=0.4;
    b_plCoR=0.8;
    b_yellow_mode=false;
    b_yellow_vmod=4.8;
    b_gravmod=1.0;
    p_x=600.0;
    p_y=80.0;
    p_vx=0.0;
    p_vy=0.0;
    p_m=80.0;
    p_r=20.0;
    p_fCoR=0.4;
    p_plCoR=0.8;
    pl_x=600.0;
    pl_y=71.264;
    pl_xr=20.0;
    _ODEi_evolution1=new _ODE_evolution1();
    _ODEi_evolution2=new _ODE_evolution2();
  }

  public void _initializeSolvers () {
	for (EjsS_ODE _ode : _privateOdesList.values()) _ode.initializeSolver();
  }

  public void _initializeModel() {
    __shouldBreak=false;
    // Runs the initialization page first, so each solver initialized next pushes the freshly reset
    // bird and pig state rather than stale values.
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  public void _automaticResetSolvers() {
    _ODEi_evolution1.automaticResetSolver();
    _ODEi_evolution2.automaticResetSolver();
  }

  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
    _ODEi_evolution2.resetSolver();
  }

  /**
   * Advances the bird and then the pig by one dt each. Both enable flags are sampled before either
   * step, so a page toggled during the bird's step still takes effect only on the next call.
   */
  public void _stepModel () {
    __shouldBreak=false; // Needed in case modifications to the model states are to be cancelled
    boolean __evolution1=_isEnabled_evolution1;
    boolean __evolution2=_isEnabled_evolution2;
    if (__evolution1) _ODEi_evolution1.step();
    // Checked after each page so that a break request raised during the bird's step skips the
    // pig's step.
    if (__shouldBreak) return;
    if (__evolution2) _ODEi_evolution2.step();
    if (__shouldBreak) return;
  }

  /**
   * Applies the three constraint pages in a fixed order: the bird–pig impulse first, then each
   * body's ground and platform contacts. A bounce therefore acts on the velocities already changed
   * by the collision.
   */
  public void _updateModel() {
    __shouldBreak=false; // Needed in case modifications to the model states are to be cancelled
    boolean __constraints1=_isEnabled_constraints1;
    boolean __constraints2=_isEnabled_constraints2;
    boolean __constraints3=_isEnabled_constraints3;
    if (__constraints1) _constraints1();
    if (__shouldBreak) return;
    if (__constraints2) _constraints2();
    if (__shouldBreak) return;
    if (__constraints3) _constraints3();
  }

  public void _freeMemory() {
    // Dropping the ODE references also releases their solvers and event solvers; the entries left
    // in _privateOdesList still point at the old objects.
    getSimulation().setEnded();
    _ODEi_evolution1=null;
  _ODEi_evolution2=null;
    System.gc();
  }

  /**
   * Maps an evolution page name to its ODE. Each ODE constructor fills this map, so it only holds
   * entries once _resetModel or field initialization has created the ODE objects.
   */
  protected Hashtable<String,EjsS_ODE> _privateOdesList = new Hashtable<String,EjsS_ODE>();
   /** 
   * Accessor for the ODE solvers, looked up by the name of their evolution page.
   */
  
  public EjsS_ODE _getODE (String name) {
	try {
		// Hashtable rejects a null key with a NullPointerException, which is caught so a null name
		// yields null like an unknown one.
		return _privateOdesList.get(name);
	} catch(Exception exc) {
		return null;
	}
  }
  
   /** 
   * Accessor for the internal event solver of an ODE.
   */
  
  public InterpolatorEventSolver _getEventSolver (String name) {
	try {
		// An unknown name makes get return null, and the resulting NullPointerException is turned
		// into a null return.
		return _privateOdesList.get(name).getEventSolver();
	} catch(Exception exc) {
		return null;
	}
  }
  
  /**
   * Replaces the named ODE's solver engine with a new instance of the given class; an unknown name
   * only prints a message.
   */
  public void _setSolverClass (String name,Class<?> solverClass) {
	try {
		_privateOdesList.get(name).setSolverClass(solverClass);
	} catch(Exception exc) {
		System.err.println("There is no ODE with this name "+name);
	}
  }
  
  /**
   * Resolves a loose solver description through the named ODE and returns the full class name it
   * chose. It returns null for a null description, an unrecognised name or an unknown ODE.
   */
  public String _setSolverClass (String name, String solver) {
	  String solverName = null;
	  if (solver==null) {
		  System.err.println("Null solver class name!");
		  return null;
	  }
	  try {
		  solverName = _privateOdesList.get(name).setSolverClass(solver);
  	  } catch(Exception exc) {
  		System.err.println("There is no ODE with this name "+name);
  	  }
	  return solverName;
	  
  }
  
  
	
  /**
   * Gravitational acceleration, negative because y grows upward; the pig always uses it as is,
   * while the bird scales it by b_gravmod.
   */
  public double g=-9.81;
  public double tBird=0.0;
  public double tPig=0.0;
  /**
   * Fixed integration step, also used by the platform tests to estimate where a body was one step
   * earlier. A value of zero makes both ODE steps return without moving.
   */
  public double dt=0.05;
  /**
   * Linear drag coefficient; each body's deceleration is a_resis divided by its own mass times its
   * velocity.
   */
  public double a_resis=0.2;
  /**
   * Launch angle in degrees, converted with Two_Pi/360 in SetFireXYVel.
   */
  public double fire_theta=60.0;
  public double fire_vInit=60.0;
  public double Two_Pi=6.283185307179586;
  public double fire_vx=73.78223495702005;
  public double fire_vy=48.86685552407931;
  /**
   * Restitution for the bird–pig impulse: the separating speed along the contact normal is 0.8
   * times the approach speed.
   */
  public double bpCoR=0.8;
  /**
   * Becomes true once the bird's own clock has advanced past zero, as set at the start of
   * _constraints1.
   */
  public boolean fired=false;
  public double b_x=0.0;
  public double b_y=20.0;
  public double b_vx=30.0;
  public double b_vy=40.0;
  public double b_m=20.0;
  public double b_r=20.0;
  /**
   * The ground bounce multiplies both velocity components by this factor, so it acts as both
   * restitution and friction.
   */
  public double b_fCoR=0.4;
  public double b_plCoR=0.8;
  public boolean b_yellow_mode=false;
  /**
   * Velocity multiplier applied once when yellow mode starts.
   */
  public double b_yellow_vmod=4.8;
  /**
   * Multiplies g in the bird's rate; yellow mode sets it to 0 for a straight flight, and any
   * ground or pig contact sets it back to 1.
   */
  public double b_gravmod=1.0;
  public double p_x=600.0;
  public double p_y=80.0;
  public double p_vx=0.0;
  public double p_vy=0.0;
  public double p_m=80.0;
  public double p_r=20.0;
  public double p_fCoR=0.4;
  public double p_plCoR=0.8;
  public double pl_x=600.0;
  /**
   * Height of the platform's top surface; pl_x is its centre and pl_xr its half-width.
   */
  public double pl_y=71.264;
  public double pl_xr=20.0;
  
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_evolution2 = true;
  private boolean _isEnabled_constraints1 = true;
  private boolean _isEnabled_constraints2 = true;
  private boolean _isEnabled_constraints3 = true;
  
  /**
   * Page names must match exactly. Toggling either evolution page flags both ODEs for
   * reinitialization, so that their solvers do not continue from a cached step when integration
   * resumes.
   */
  public void _setPageEnabled (String page,boolean enabled) {
  	boolean found=false;
    if ("Init Page".equals(page)) { found=true;
      _isEnabled_initialization1 = enabled;
    }
    if ("Bird Evo".equals(page)) { found=true;
      _isEnabled_evolution1 = enabled;
      _automaticResetSolvers();
    }
    if ("Pig Evo".equals(page)) { found=true;
      _isEnabled_evolution2 = enabled;
      _automaticResetSolvers();
    }
    if ("Universal FixRels".equals(page)) { found=true;
      _isEnabled_constraints1 = enabled;
    }
    if ("Bird FixRels".equals(page)) { found=true;
      _isEnabled_constraints2 = enabled;
    }
    if ("Pig FixRels".equals(page)) { found=true;
      _isEnabled_constraints3 = enabled;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+page);
  }
  
  private _ODE_evolution1 _ODEi_evolution1;
  private _ODE_evolution2 _ODEi_evolution2;
  
  /**
   * Integrates the bird, with state [b_x, b_y, b_vx, b_vy, tBird], and registers itself as "Bird
   * Evo". The default engine is CashKarp45, wrapped in an InterpolatorEventSolver that calls back
   * getState and getRate.
   */
  private class _ODE_evolution1 implements EjsS_ODE,VelocityVerletSavvy {
    private SolverEngine __solver;
    private InterpolatorEventSolver __eventSolver;
    private Class<?> __solverClass;

    private double[] __state;
    private boolean _ignoreErrors = false;
    private boolean _mustInitialize = true;
    private boolean _isEnabled = true;
    private boolean _must_UserReinitialize = false;
    private boolean _mustReinitialize = true;

    _ODE_evolution1 () {
      __solver = null;
      __eventSolver = null;
      __solverClass = null;
      __state = null;
      __solverClass = CashKarp45.class;
      __instantiateSolver();
      _privateOdesList.put("Bird Evo",this);
    }
	
	public InterpolatorEventSolver getEventSolver()
	{
		return __eventSolver;
	}
	
    public void setSolverClass (Class<?> solverClass) {
      __solverClass = solverClass;
      __instantiateSolver();
    }
    
    /**
     * Picks a solver by keywords in the lowercased text, tested in order, so the first match wins.
     * For example, "Runge-Kutta" gives RK4, "Dormand-Prince 8" gives Dopri853 because it contains
     * 8, "Fehlberg 7(8)" gives Fehlberg78, and "fehlberg" alone gives Fehlberg8.
     */
    public String setSolverClass (String solver) {
      String solverName;
      String temporal = solver.trim().toLowerCase();
      String pathName = "org.opensourcephysics.numerics.ode_solvers.";
      if (temporal.indexOf("euler")>=0) {
    	  if (temporal.indexOf("rich")>=0) solverName = pathName+"rk.EulerRichardson";
    	  else solverName = pathName+"rk.Euler";
      }
      else if (temporal.indexOf("verlet")>=0) solverName = pathName+"symplectic.VelocityVerlet";
      else if (temporal.indexOf("runge")>=0) solverName = pathName+"rk.RK4";
      else if (temporal.indexOf("rk4")>=0) solverName = pathName+"rk.RK4";
      else if (temporal.indexOf("boga")>=0) solverName = pathName+"rk.BogackiShampine23";
      else if (temporal.indexOf("cash")>=0) solverName = pathName+"rk.CashKarp45";
      else if (temporal.indexOf("fehl")>=0) {
    	  // Any 7 in the text selects the 7(8) pair, so only a description without a 7 falls
    	  // through to Fehlberg8.
    	  if (temporal.indexOf("7")>=0) solverName = pathName+"rk.Fehlberg78";
    	  else solverName = pathName+"rk.Fehlberg8";
      }
      else if (temporal.indexOf("dorm")>=0 ||temporal.indexOf("dopri")>=0) {
    	  if (temporal.indexOf("8")>=0) solverName = pathName+"rk.Dopri853";
    	  else solverName = pathName+"rk.Dopri5";
      }
      else if (temporal.indexOf("radau")>=0) solverName = pathName+"rk.Radau5";
      else {
    	  System.err.println("There is no solver with this name "+temporal);
    	  return null;
      }
      // The resolved name is returned whether or not loading succeeded, because a failure here is
      // only printed.
      try {
    	  setSolverClass(Class.forName(solverName));
      } catch(Exception exc) {
    	  exc.printStackTrace();
      }
      return solverName;
    }

    private void __instantiateSolver () {
      // A fresh zero array is filled from the model fields, and since zeros rarely match them, the
      // first push also flags a reinitialization.
      __state = new double[5];
      __pushState();
      try {
        // Reflection requires the solver class to have a public no-argument constructor.
        __solver = (SolverEngine) __solverClass.getDeclaredConstructor().newInstance();
      } catch (Exception exc) {
        exc.printStackTrace();
      }
      __eventSolver = new InterpolatorEventSolver(__solver,this);
      // Deferred: the next step calls initializeSolver, which needs the current dt.
      _mustInitialize = true;
    }
            
    public void setEnabled (boolean enable) {
      _isEnabled=enable;
    }

    public double getIndependentVariableValue () {
      return __eventSolver.getIndependentVariableValue();
    }

    public double getInternalStepSize () { return __eventSolver.getInternalStepSize(); }

    public boolean isAccelerationIndependentOfVelocity(){
      // Returns false because the drag term makes acceleration depend on velocity.
      return false;
    }

    /**
     * Configures the event solver with dt as its initial step, 10000 internal steps at most, no
     * events, exceptions disabled so that errors surface through getErrorCode, and 1e-5
     * tolerances.
     */
    public void initializeSolver () {
      __pushState();
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.removeAllEvents();
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(1.0e-5,1.0e-5);
      _mustReinitialize=true;
      _mustInitialize=false;
    }

    /**
     * Copies the five model values into the solver state in the order getRate reads them. Any
     * value that differs from the stored one, such as a velocity changed by a bounce, forces a
     * reinitialization before the next step.
     */
    private void __pushState () {
      int _i=0;
      if (__state[_i]!=b_x) _mustReinitialize=true;
      __state[_i++]=b_x;
      if (__state[_i]!=b_y) _mustReinitialize=true;
      __state[_i++]=b_y;
      if (__state[_i]!=b_vx) _mustReinitialize=true;
      __state[_i++]=b_vx;
      if (__state[_i]!=b_vy) _mustReinitialize=true;
      __state[_i++]=b_vy;
      if (__state[_i]!=tBird) _mustReinitialize=true;
      __state[_i++]=tBird;
    }    

    /**
     * A user reset is stronger than the automatic one: __privateStep runs userReinitialize and
     * skips the plain reinitialize.
     */
    public void resetSolver () { _must_UserReinitialize = true; }
    
 	/**
    * Marks the solver to be reinitialized on the next step
    */
   public void automaticResetSolver() {
	 	_mustReinitialize = true;
 	}
 
    /**
     * Unless errors are being ignored, shows a Yes/No/Cancel dialog. Yes ignores all later errors
     * of this ODE, Cancel pauses the simulation and No just goes on, and in every shown case the
     * solver reinitializes on the next step.
     */
    private void __errorAction () {
      if (_ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int result = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
              Simulation.getEjsString("ODEError.Continue"),
              Simulation.getEjsString("Error"),
              JOptionPane.YES_NO_CANCEL_OPTION);
      if (result == JOptionPane.YES_OPTION) _ignoreErrors = true;
      else if (result == JOptionPane.CANCEL_OPTION) _pause();
      _mustReinitialize=true;
    }

    public double step() { return __privateStep(false); }
    public double solverStep() { return __privateStep(true); } // VelocityVerletSavvy

    /**
     * The step size is set on every call, so a new dt takes effect at once. The model fields are
     * pushed, the solver is reinitialized if they changed, it advances, and its state is copied
     * back into the fields. The returned step is 0 when disabled or when dt is zero.
     */
    private double __privateStep (boolean maxStep) {
      if (!_isEnabled) return 0.0;
      if (dt==0) return 0.0;
      if (_mustInitialize) initializeSolver();
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(1.0e-5,1.0e-5);
      __pushState();
      if (_must_UserReinitialize) {
    	  __eventSolver.userReinitialize();
    	  _must_UserReinitialize = false;
    	  _mustReinitialize = false;
    	  if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      }
      else if (_mustReinitialize) {
        __eventSolver.reinitialize();
        _mustReinitialize = false;
        if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR)    __errorAction();
      }
      // The maxStep variant serves the VelocityVerletSavvy contract through solverStep, and the
      // plain step serves normal stepping.
      double h = maxStep ? __eventSolver.maxStep() : __eventSolver.step();
      int _i=0;
      b_x=__state[_i++];
      b_y=__state[_i++];
      b_vx=__state[_i++];
      b_vy=__state[_i++];
      tBird=__state[_i++];
      // Checked again after the step, since the step itself can fail even when reinitialization
      // succeeded.
      if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      return h;
    }

    public double[] getState () { return __state; }

    /**
     * Rates of the state [x, y, vx, vy, t]. With a_resis 0.2 and b_m 20 the drag factor is 0.01
     * per second, so at vx = 30 the x-deceleration is 0.3. The last rate is 1 so that tBird tracks
     * elapsed time.
     */
    public void getRate (double[] _state,double[] _rate) {
      _rate[_rate.length-1]=0.0;
      int _i=-1;
      double x=_state[++_i];
      double y=_state[++_i];
      double vx=_state[++_i];
      double vy=_state[++_i];
      double t=_state[++_i];

      _i=-1;
      _rate[++_i]=vx;
      _rate[++_i]=vy;
      _rate[++_i]=-((a_resis/b_m)*vx);
      _rate[++_i]=g*(b_gravmod)-((a_resis/b_m)*vy);
      _rate[++_i]=1.0;
    }

  } // end of _ODE_evolution1 inner class
  
  /**
   * Same integrator as the bird's, but for the pig's state [p_x, p_y, p_vx, p_vy, tPig],
   * registered as "Pig Evo". Its rate uses the pig's mass and always the full gravity.
   */
  private class _ODE_evolution2 implements EjsS_ODE,VelocityVerletSavvy {
    private SolverEngine __solver;
    private InterpolatorEventSolver __eventSolver;
    private Class<?> __solverClass;

    private double[] __state;
    private boolean _ignoreErrors = false;
    private boolean _mustInitialize = true;
    private boolean _isEnabled = true;
    private boolean _must_UserReinitialize = false;
    private boolean _mustReinitialize = true;

    _ODE_evolution2 () {
      __solver = null;
      __eventSolver = null;
      __solverClass = null;
      __state = null;
      __solverClass = CashKarp45.class;
      __instantiateSolver();
      _privateOdesList.put("Pig Evo",this);
    }
	
	public InterpolatorEventSolver getEventSolver()
	{
		return __eventSolver;
	}
	
    public void setSolverClass (Class<?> solverClass) {
      __solverClass = solverClass;
      __instantiateSolver();
    }
    
    public String setSolverClass (String solver) {
      String solverName;
      String temporal = solver.trim().toLowerCase();
      String pathName = "org.opensourcephysics.numerics.ode_solvers.";
      if (temporal.indexOf("euler")>=0) {
    	  if (temporal.indexOf("rich")>=0) solverName = pathName+"rk.EulerRichardson";
    	  else solverName = pathName+"rk.Euler";
      }
      else if (temporal.indexOf("verlet")>=0) solverName = pathName+"symplectic.VelocityVerlet";
      else if (temporal.indexOf("runge")>=0) solverName = pathName+"rk.RK4";
      else if (temporal.indexOf("rk4")>=0) solverName = pathName+"rk.RK4";
      else if (temporal.indexOf("boga")>=0) solverName = pathName+"rk.BogackiShampine23";
      else if (temporal.indexOf("cash")>=0) solverName = pathName+"rk.CashKarp45";
      else if (temporal.indexOf("fehl")>=0) {
    	  if (temporal.indexOf("7")>=0) solverName = pathName+"rk.Fehlberg78";
    	  else solverName = pathName+"rk.Fehlberg8";
      }
      else if (temporal.indexOf("dorm")>=0 ||temporal.indexOf("dopri")>=0) {
    	  if (temporal.indexOf("8")>=0) solverName = pathName+"rk.Dopri853";
    	  else solverName = pathName+"rk.Dopri5";
      }
      else if (temporal.indexOf("radau")>=0) solverName = pathName+"rk.Radau5";
      else {
    	  System.err.println("There is no solver with this name "+temporal);
    	  return null;
      }
      try {
    	  setSolverClass(Class.forName(solverName));
      } catch(Exception exc) {
    	  exc.printStackTrace();
      }
      return solverName;
    }

    private void __instantiateSolver () {
      __state = new double[5];
      __pushState();
      try {
        __solver = (SolverEngine) __solverClass.getDeclaredConstructor().newInstance();
      } catch (Exception exc) {
        exc.printStackTrace();
      }
      __eventSolver = new InterpolatorEventSolver(__solver,this);
      _mustInitialize = true;
    }
            
    public void setEnabled (boolean enable) {
      _isEnabled=enable;
    }

    public double getIndependentVariableValue () {
      return __eventSolver.getIndependentVariableValue();
    }

    public double getInternalStepSize () { return __eventSolver.getInternalStepSize(); }

    public boolean isAccelerationIndependentOfVelocity(){
      return false;
    }

    public void initializeSolver () {
      __pushState();
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.removeAllEvents();
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(1.0e-5,1.0e-5);
      _mustReinitialize=true;
      _mustInitialize=false;
    }

    /**
     * Any change made to the pig by the constraint methods, such as the impulse from the bird, is
     * detected here and forces a reinitialization.
     */
    private void __pushState () {
      int _i=0;
      if (__state[_i]!=p_x) _mustReinitialize=true;
      __state[_i++]=p_x;
      if (__state[_i]!=p_y) _mustReinitialize=true;
      __state[_i++]=p_y;
      if (__state[_i]!=p_vx) _mustReinitialize=true;
      __state[_i++]=p_vx;
      if (__state[_i]!=p_vy) _mustReinitialize=true;
      __state[_i++]=p_vy;
      if (__state[_i]!=tPig) _mustReinitialize=true;
      __state[_i++]=tPig;
    }    

    /**
     * Same user-reset flag as the bird's ODE; _resetSolvers sets it on both.
     */
    public void resetSolver () { _must_UserReinitialize = true; }
    
 	/**
    * Marks the solver to be reinitialized on the next step
    */
   public void automaticResetSolver() {
	 	_mustReinitialize = true;
 	}
 
    private void __errorAction () {
      if (_ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int result = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
              Simulation.getEjsString("ODEError.Continue"),
              Simulation.getEjsString("Error"),
              JOptionPane.YES_NO_CANCEL_OPTION);
      if (result == JOptionPane.YES_OPTION) _ignoreErrors = true;
      else if (result == JOptionPane.CANCEL_OPTION) _pause();
      _mustReinitialize=true;
    }

    public double step() { return __privateStep(false); }
    public double solverStep() { return __privateStep(true); } // VelocityVerletSavvy

    /**
     * Same sequence as the bird's step, reading and writing the p_ fields and tPig instead.
     */
    private double __privateStep (boolean maxStep) {
      if (!_isEnabled) return 0.0;
      if (dt==0) return 0.0;
      if (_mustInitialize) initializeSolver();
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(1.0e-5,1.0e-5);
      __pushState();
      if (_must_UserReinitialize) {
    	  __eventSolver.userReinitialize();
    	  _must_UserReinitialize = false;
    	  _mustReinitialize = false;
    	  if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      }
      else if (_mustReinitialize) {
        __eventSolver.reinitialize();
        _mustReinitialize = false;
        if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR)    __errorAction();
      }
      double h = maxStep ? __eventSolver.maxStep() : __eventSolver.step();
      int _i=0;
      p_x=__state[_i++];
      p_y=__state[_i++];
      p_vx=__state[_i++];
      p_vy=__state[_i++];
      tPig=__state[_i++];
      if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      return h;
    }

    public double[] getState () { return __state; }

    public void getRate (double[] _state,double[] _rate) {
      _rate[_rate.length-1]=0.0;
      int _i=-1;
      double x=_state[++_i];
      double y=_state[++_i];
      double vx=_state[++_i];
      double vy=_state[++_i];
      double t=_state[++_i];

      _i=-1;
      _rate[++_i]=vx;
      _rate[++_i]=vy;
      _rate[++_i]=-((a_resis/p_m)*vx);
      // With p_m 80 the drag factor is 0.0025 per second, a quarter of the bird's, because the pig
      // is four times heavier.
      _rate[++_i]=g-((a_resis/p_m)*vy);
      _rate[++_i]=1.0;
    }

  } // end of _ODE_evolution2 inner class
  
  /**
   * Sphere collision between bird and pig. The normal points from pig to bird and rVrel is the
   * relative velocity along it, so the impulse is applied only while they approach. Example: bird
   * at vx 30 left of a resting pig gives normal (-1, 0) and rVrel -30, then impulse -54. The bird
   * ends at -13.2 and the pig at 10.8, keeping momentum 600 and a separating speed of 24.
   */
  public void _constraints1 () {
    fired = (tBird>0.0);
    // A cheap x test that skips the distance check until the bird's right edge passes the pig's
    // left edge.
    if (b_x+b_r>p_x-p_r) {
      if (GetHyp(b_x-p_x,b_y-p_y)<b_r+p_r) {
        double tNrm_vx = (b_x-p_x)/GetHyp(b_x-p_x,b_y-p_y),tNrm_vy = (b_y-p_y)/GetHyp(b_x-p_x,b_y-p_y),  rVrel = ((tNrm_vx)*(b_vx-p_vx)+(tNrm_vy)*(b_vy-p_vy));
        if (rVrel<0.0) {
          // Mass fractions 0.2 and 0.8 for masses 20 and 80; each body takes the share set by the
          // other's mass, so the lighter bird changes speed four times as much.
          double i_mMt = b_m/(b_m+p_m);
          double i_mOt = p_m/(b_m+p_m);
          double i_jMt = (1.0+bpCoR)*rVrel;
          b_vx=b_vx-i_jMt*(tNrm_vx)*i_mOt;
          b_vy=b_vy-i_jMt*(tNrm_vy)*i_mOt;
          p_vx=p_vx+i_jMt*(tNrm_vx)*i_mMt;
          p_vy=p_vy+i_jMt*(tNrm_vy)*i_mMt;
          // Contact ends yellow mode's straight flight, so gravity acts on the bird again.
          b_gravmod = (1.0);
        }
      }
    }
  }
  public void _constraints2 () {
    // Clamps the bird onto the ground, treating speeds below 1e-4 as resting. If it is still
    // falling, both components are scaled by b_fCoR: vy -10 becomes 4 and vx 30 becomes 12.
    if (b_y-b_r<0.0) {
      b_y=b_r;
      if (abs(b_vy)<0.0001) {
        b_vy=0.0;
      }
      if (b_vy<0.0) {
        b_vx=b_vx*b_fCoR;
        b_vy=-b_vy*b_fCoR;
        b_gravmod = (1.0);
      }
    }
    // Landing on the platform top: the bird overlaps the platform horizontally, its bottom is
    // below pl_y, and one step earlier (bottom minus vy*dt) it was above. Example with b_y 88, b_r
    // 20, b_vy -80 and dt 0.05: bottom 68 is below 71.264 and 68 + 4 = 72 is above it, so the bird
    // is lifted to 91.264.
    if (b_x+b_r>=pl_x-pl_xr&&b_x-b_r<=pl_x+pl_xr&(b_y-b_r<pl_y)&(b_y-b_r-b_vy*dt>pl_y)) {
      b_y=pl_y+b_r;
      if (abs(b_vy)<0.0001) {
        b_vy=0.0;
      }
      if (b_vy<0.0) {
        b_vx=b_vx*b_plCoR;
        b_vy=-b_vy*b_plCoR;
      }
    }
  }
  /**
   * Same ground and platform-top handling as the bird's, using the pig's radius and coefficients,
   * and without any gravity modifier.
   */
  public void _constraints3 () {
    if (p_y-p_r<0.0) {
      p_y=p_r;
      if (abs(p_vy)<0.0001) {
        p_vy=0.0;
      }
      if (p_vy<0.0) {
        p_vx=p_vx*p_fCoR;
        p_vy=-p_vy*p_fCoR;
      }
    }
    if (p_x+p_r>=pl_x-pl_xr&&p_x-p_r<=pl_x+pl_xr&(p_y-p_r<pl_y)&(p_y-p_r-p_vy*dt>pl_y)) {
      p_y=pl_y+p_r;
      if (abs(p_vy)<0.0001) {
        p_vy=0.0;
      }
      if (p_vy<0.0) {
        p_vx=p_vx*p_plCoR;
        p_vy=-p_vy*p_plCoR;
      }
    }
  }
  /**
   * Turns angle and speed into launch components. Angle 60 and speed 60 give cos = 0.5, so vx = 30
   * and vy ≈ 51.96.
   */
  public void SetFireXYVel () {fire_vx = Math.cos(Two_Pi*(fire_theta/360))*fire_vInit;  fire_vy = Math.sin(Two_Pi*(fire_theta/360))*fire_vInit;}

  /**
   * Inverse of SetFireXYVel. vx 30 and vy 40 give speed 50 and angle atan(4/3) ≈ 53.13 degrees.
   */
  public void SetFireIVelAndAngle () {fire_vInit = Math.sqrt(fire_vx*fire_vx+fire_vy*fire_vy);  fire_theta = Math.atan(fire_vy/fire_vx)*360/Two_Pi;}

  /**
   * Rests the pig's bottom on the platform top: 71.264 + 20 = 91.264.
   */
  public void SetPigAlti () {p_y = pl_y+1.0*p_r;}

  /**
   * Acts only once per flight and only after launch. It switches off the bird's gravity and
   * multiplies its velocity by b_yellow_vmod, so vx 30 becomes 144.
   */
  public void StartYellowMode () {
    if (!b_yellow_mode&fired) {
      b_yellow_mode = (true);
      b_gravmod = (0.0);
      b_vx=b_vx*b_yellow_vmod;
      b_vy=b_vy*b_yellow_vmod;
    }
  }
  public double abs (double a) {return Math.abs(a);}

  public double GetHyp (double x, double y) {return Math.sqrt(x*x+y*y);}
  
  
  
  /**
   * Puts both bodies back at rest positions and clocks at zero: the bird at x 0 sitting on the
   * ground, the pig centred on the platform. The bird's velocity is copied from the current launch
   * components, so slider and arrow changes apply to the next flight.
   */
  public void _initialization1() {
    tBird=0.0;
    tPig=0.0;
    fired=false;
    b_yellow_mode=false;
    b_gravmod=1.0;
    b_x=0.0;
    b_y=b_r;
    p_x=pl_x;
    // Runs after p_x is set but uses only pl_y and p_r, so the pig's height follows the platform
    // slider.
    SetPigAlti();
    b_vx=fire_vx;
    b_vy=fire_vy;
    p_vx=0.0;
    p_vy=0.0;
  }
  
  
  public double _method_for_platform_sizeX() {
// Full platform width, twice the half-width used by the contact tests.
return pl_xr*2;
  }
  
  public void _method_for_platform_dragAction() {
     _initialize();
  }
  
  
  public double _method_for_bird_x() {
// Image offsets and size line the bird picture up with its physical circle; for b_r 20 the drawn
// size is 47.6.
return b_x - 3;
  }
  
  
  public double _method_for_bird_y() {
return b_y+4;
  }
  
  
  public double _method_for_bird_sizeX() {
return b_r*2.8-8.4;
  }
  
  
  public double _method_for_bird_sizeY() {
return b_r*2.8-8.4;
  }
  
  
  public boolean _method_for_bird_visible() {
// The plain bird is shown until yellow mode starts, when the yellow image's element takes over.
return !b_yellow_mode;
  }
  
  public void _method_for_bird_pressAction() {
     StartYellowMode();
  }
  
  
  public double _method_for_bird_yellow_x() {
return b_x - 3;
  }
  
  
  public double _method_for_bird_yellow_y() {
return b_y+4;
  }
  
  
  public double _method_for_bird_yellow_sizeX() {
return b_r*2.8-8.4;
  }
  
  
  public double _method_for_bird_yellow_sizeY() {
return b_r*2.8-8.4;
  }
  
  
  public double _method_for_pig_y() {
return p_y+1;
  }
  
  
  public double _method_for_pig_sizeX() {
return p_r*2;
  }
  
  
  public double _method_for_pig_sizeY() {
// The pig picture is drawn 2 units taller than its diameter and raised by 1.
return p_r*2+2;
  }
  
  
  public double _method_for_bird_raw_sizeX() {
return b_r*2;
  }
  
  
  public double _method_for_bird_raw_sizeY() {
return b_r*2;
  }
  
  public void _method_for_bird_raw_pressAction() {
     StartYellowMode();
  }
  
  
  public double _method_for_pig_raw_sizeX() {
return p_r*2;
  }
  
  
  public double _method_for_pig_raw_sizeY() {
return p_r*2;
  }
  
  
  public boolean _method_for_fire_arrow_visible() {
// The launch arrow is shown and usable only before the bird's clock starts.
return !fired;
  }
  
  public void _method_for_fire_arrow_pressAction() {
     _initialize();
  }
  
  public void _method_for_fire_arrow_dragAction() {
     // While dragging, the arrow's components are converted back into speed and angle so that the
     // sliders stay consistent.
     SetFireIVelAndAngle();
  }
  
  public void _method_for_fire_arrow_releaseAction() {
     // Releasing the arrow reinitializes, so _initialization1 copies the new components into the
     // bird.
     _initialize();
  }
  
  public void _method_for_playPauseButton_actionOn() {
     _play ();
  }
  
  public void _method_for_playPauseButton_actionOff() {
     _pause ();
  }
  
  public void _method_for_resetButton_action() {
     _reset ();
  }
  
  public void _method_for_YELLOW_FIYAH_action() {
     StartYellowMode();
  }
  
  public void _method_for_vInit_slider_pressaction() {
     _initialize();
  }
  
  public void _method_for_vInit_slider_dragaction() {
     // Dragging either the speed or the angle slider recomputes the launch components; press and
     // release call _initialize so the bird restarts with them.
     SetFireXYVel();
  }
  
  public void _method_for_vInit_slider_action() {
     _initialize();
  }
  
  public void _method_for_Fire_Angle_slider_pressaction() {
     _initialize();
  }
  
  public void _method_for_Fire_Angle_slider_dragaction() {
     SetFireXYVel();
  }
  
  public void _method_for_Fire_Angle_slider_action() {
     _initialize();
  }
  
  public void _method_for_Platform_Height_slider_pressaction() {
     _initialize();
  }
  
  public void _method_for_Platform_Height_slider_dragaction() {
     // Keeps the pig on the platform while its height is dragged.
     SetPigAlti();
  }
  
  public void _method_for_Platform_Height_slider_action() {
     _initialize();
  }
  

  /**
   * Main method to create the model and simulation automatically
   * @param args String[]
   */
  public static void main(String[] _args) {
    // Launcher mode only returns, while a standalone run exits with status -1.
    if (!_common_initialization(_args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new Angry_Birdslast(_args);
  }

  public static JComponent getModelPane(String[] _args,JFrame _parentFrame) {
    if (!_common_initialization(_args)) return null;
    // Builds a full model and returns only its "plottingFrame" view component, for embedding in
    // the given frame.
    return
      (JComponent) new Angry_Birdslast("plottingFrame",_parentFrame,null,null,_args,true)._getView().getComponent("plottingFrame");
  }

  /**
   * Common initialization: look and feel, resource search path and library path.
   * Called from main() and getModelPane().
   * @param _startupArgs String[]
   * @return boolean always true
   */
  public static boolean _common_initialization (String[] _startupArgs) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    // Check for a requested look and feel
    if (_startupArgs!=null) {
      // Later flags override earlier ones. The look-and-feel flag consumes the next argument as
      // its name, and if it is the last argument the name stays null.
      for (int i=0;i<_startupArgs.length;i++) { // we go over all of them to check
        // This flag consumes the following argument, if there is one, as the look-and-feel name.
        if (_startupArgs[i].equals("-_lookAndFeel")) {i++; if (i<_startupArgs.length) _lookAndFeel = _startupArgs[i];}
        else if (_startupArgs[i].equals("-_decorateWindows")) _decorateWindows = true;
        else if (_startupArgs[i].equals("-_doNotDecorateWindows")) _decorateWindows = false;
      }
    }
    // The look and feel is applied only when a name was given; the decoration flag alone has no
    // effect.
    if (_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
    ResourceLoader.addSearchPath(".");
	int ejsLibrary = 0;
	try {
	  // Property lookups are wrapped because a security manager can refuse them.
	  if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
	} catch(Exception exc) {}
	try {
	  if (System.getProperty("osp_ejs")!=null) {
	  Simulation.setPathToLibrary("C:/Users/ejsuser/Desktop/EJS_5.1/bin/config/");
	  ejsLibrary = 1;
    }
	} catch(Exception exc) { ejsLibrary = 0; }
	try {
	  // A missing or non-numeric screen property makes parseInt throw, and the exception is
	  // ignored so the default screen is kept.
	  EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) {}
	// Sets the same library path when the osp_ejs branch did not, or when it failed.
	if (ejsLibrary==0) Simulation.setPathToLibrary("C:/Users/ejsuser/Desktop/EJS_5.1/bin/config/");
  	// Registers the introduction page for the default locale item, which _getHtmlPageClassInfo
  	// falls back to for other locales.
  	Angry_Birdslast._addHtmlPageInfo("Physics In-house Research", "_default_", "Physics In-house Research", "./Angry_Birdslast_Intro_1.html");
    return true;
  }

    /**
     * Method to get the resources used in the model
     */
    public static Set<String> _getEjsResources () {
      // Builds a new set on each call, so callers may change it without affecting later calls.
      Set<String> _resources=new HashSet<String>();
      _resources.add("/button_bird_yellow.png");
      _resources.add("/bird_yellow.png");
      _resources.add("/pig.png");
      _resources.add("/screenshot1.PNG");
      _resources.add("/bird.png");
      _resources.add("/me.png");
      _resources.add("/angry_birds_background_by_gsgill37-d3kogmx.jpg");
      return _resources;
    }

	/**
	 * Maps a page name to its localized variants; it is static, so every model instance shares it.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

	static {
		__translatorUtil = new TranslatorUtil();
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	}

	public static void _addHtmlPageInfo(String _page,String _localeItemName,String _displayName,String _fileName) {
		Set<HtmlPageInfo> _pageInfoSet = __htmlPagesMap.get(_page);
		// A page's set is created on first use. An unknown locale item name adds nothing but still
		// leaves an empty set behind, which makes lookups return null.
		if (_pageInfoSet==null) { _pageInfoSet = new HashSet<HtmlPageInfo>(); __htmlPagesMap.put(_page,_pageInfoSet); }
		LocaleItem _localeItem = LocaleItem.getLocaleItem(_localeItemName);
		if (_localeItem!=null) { _pageInfoSet.add(new HtmlPageInfo(_localeItem,_displayName,_fileName)); }
	}

	/**
	 * Returns the variant for the exact locale, otherwise a default-locale variant seen before the
	 * loop ended, otherwise null. It is also null for an unregistered page.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String _page,LocaleItem _localeItem) {
		Set<HtmlPageInfo> _pageInfoSet = __htmlPagesMap.get(_page);
		if (_pageInfoSet==null) return null;
		HtmlPageInfo _defaultValue = null;
		for (HtmlPageInfo _this : _pageInfoSet) {
			if (_this.getLocaleItem().isDefaultItem()) _defaultValue = _this;
			if (_this.getLocaleItem().equals(_localeItem)) return _this;
		}
		return _defaultValue;
	}

	public HtmlPageInfo _getHtmlPageInfo(String _page,LocaleItem _localeItem) { return _getHtmlPageClassInfo(_page,_localeItem); }

}
