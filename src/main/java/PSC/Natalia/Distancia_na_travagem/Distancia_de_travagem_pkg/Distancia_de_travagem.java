/*
 * Simulates a block that slides from rest down an incline, crosses a flat stretch with no friction
 * and is then slowed by kinetic friction, built on the library's Model base class. Static setup
 * parses command-line options, sets search and library paths and registers help pages, and the
 * constructor hands the model to a simulation object. The methods _resetModel, _initializeModel
 * and _stepModel reset, initialize and advance the model. Each step goes through the inner ODE
 * class, which copies the public fields x, v and t into a solver state array, lets an event solver
 * integrate it with getRate supplying derivatives, and copies the result back. Button handlers and
 * preset methods edit those same fields and flag the solver for reinitialization so the edits take
 * effect on the next step.
 */
package PSC.Natalia.Distancia_na_travagem.Distancia_de_travagem_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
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
import org.opensourcephysics.numerics.ode_solvers.rk.RK4;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;

public class Distancia_de_travagem extends Model {
  // ------------------------------
  // Variably used variables
  // ------------------------------
  static public int _sServerPort = -1;  
  static public  int _getServerPort() { return _sServerPort; }
  public Distancia_de_travagemSimulation _simulation =  null;
  public Distancia_de_travagemView _view =  null;
  public Distancia_de_travagem  _model =  this;

  
  // ------------------------------
  // Automatic initialization
  // ------------------------------
  
  static {
    // Runs once when the class loads, so the translator exists before any instance is built.
    __translatorUtil =  new TranslatorUtil ();
  }
  
  /**
   * Cleared by the "-_noSwingView" option; when false the constructor leaves control windows
   * hidden.
   */
  public static boolean _sSwingView = true;

  /**
   * Maps a page key to its localized variants; it is filled by _addHtmlPageInfo and read by
   * _getHtmlPageClassInfo, and being static it is shared by all instances.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap =  new HashMap<String,Set<HtmlPageInfo>> ();
  public static void _addHtmlPageInfo (String key, String localeName, String title, String path) {
	  Set<HtmlPageInfo> set = __htmlPagesMap.get(key);
	  if (set==null) {
		  set =  new HashSet<HtmlPageInfo> ();
		  __htmlPagesMap.put(key,set);
	  }
	  
	  // A locale name that LocaleItem does not recognize leaves the page unregistered, though the
	  // key's possibly empty set has already been created above.
	  LocaleItem locale = LocaleItem.getLocaleItem (localeName);
	  if (locale != null)
		  set.add ( new HtmlPageInfo (locale, title, path));
  }
  /** This method returns the class HtmlPageInfo  of the corresponding key and locale */
  public static HtmlPageInfo _getHtmlPageClassInfo (String key, LocaleItem locale) {
	  // An unknown key yields null. Otherwise the loop returns the first page whose locale equals
	  // the requested one, and if none matches it returns the last default-locale page the
	  // iteration met, or null when the set holds no default page.
	  Set<HtmlPageInfo> set = __htmlPagesMap.get(key);
	  if (set==null) return null;
	  HtmlPageInfo defaultInfo =  null;
	  Iterator<HtmlPageInfo>  it =  set.iterator ();
	  while (it.hasNext()) {
		  HtmlPageInfo info =  it.next();
		  if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
		  if (info.getLocaleItem().equals(locale)) return info; 
	  }
	  return defaultInfo; // falls back to the default page when the locale has none
  }
  
  @Override
  public HtmlPageInfo _getHtmlPageInfo (String key, LocaleItem locale) {
	  return _getHtmlPageClassInfo (key,locale);
  }

  static public String _getEjsModel() { return "/PSC/Joana/Distancia na travagem/Distancia de travagem.ejs"; }

  static public String _getModelDirectory() { return "PSC/Joana/Distancia na travagem/"; }

  static public Dimension _getEjsAppletDimension() { return new Dimension(1127,287); }

  /**
   * Builds a new set on every call, so changes a caller makes to the returned set do not reach
   * later calls.
   */
  static public Set<String> _getEjsResources() {
    Set<String> list = new HashSet<String>();
    list.add("/PSC/Joana/Distancia na travagem/Creative_Commons_logo.png");
    list.add("/PSC/Joana/Distancia na travagem/logo_FCup_Banred.jpg");
    list.add("/PSC/Joana/Distancia na travagem/ufrrj.png");
    list.add("/PSC/Joana/Distancia na travagem/17360514_1304432142972288_419582510_n.png");
    list.add("/PSC/Joana/Distancia na travagem/IFIMUP_IN.png");
    list.add("/PSC/Joana/Distancia na travagem/petred.jpg");
    list.add("/PSC/Joana/Distancia na travagem/fundo branco.png");
    list.add("/PSC/Joana/Distancia na travagem/ejs.jpg");
    list.add("/PSC/Joana/Distancia na travagem/Logo Casa das Ciencias_EDULOG.jpg");
    return list;
  }

  /**
   * Constructor Distancia_de_travagem
   */
  public Distancia_de_travagem() {
    // Neither of these constructors passes a name or frame; the no-argument form marks the model
    // as not standalone and the String[] form as standalone.
    this(null,null,null,null, null,false);
  }
  
  /**
   * Constructor Distancia_de_travagem
   */
  public Distancia_de_travagem(String[] args) {
    this(null,null,null,null, args,true);
  }
  
  /**
   * Scans args for options starting with "-_". Two of them, -_lookAndFeel and -_serverPort,
   * consume the following argument by advancing i. Unrecognized arguments are left for
   * processArguments in the constructor. As shown it always returns true, and it has to run before
   * a model is built so the search path, library path and help pages are in place.
   */
  public static boolean _common_initialization(String[] args) {
	// This code looks for special options, such as the look and feel, the server port... Other options are processed later
      String lookAndFeel = null; // By default, no look and feel is set. It is an option
      boolean decorateDialogs = true;  // By default, dialogs are decorated
      if (args!=null) {
    	for (int i=0; i<args.length;i++) {
      	  if (args[i].equals("-_lookAndFeel")) { i++; lookAndFeel = args[i]; } 
    	  else 
    	  if (args[i].equals("-_decorateWindows")) { decorateDialogs = true; } 
    	  else 
    	  if (args[i].equals("-_doNotDecorateWindows")) { decorateDialogs = false; }
    	  else
    	  if (args[i].equals("-_noSwingView")) { _sSwingView = false; } // Model only, no Swing view
    	  else 
    	  if (args[i].equals("-_serverPort")) {
    		try {
    		  // For example "-_serverPort 8080" sets the port to 8080, while "-_serverPort abc"
    		  // prints a stack trace and leaves -1.
    		  i++; _sServerPort = Integer.parseInt (args[i]);
      		} 
    	    catch (Exception exc) { _sServerPort = -1; exc.printStackTrace(); }
    	  }
      	}
      }
      
      // The decorate flags only take effect together with a look and feel; without -_lookAndFeel
      // they are ignored.
      if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateDialogs,lookAndFeel);
      
      ResourceLoader.addSearchPath("PSC/Joana/Distancia na travagem/"); // Search path for this model

      boolean pathSet = false;
      // Set the library path
      try {
      	// Launcher mode later decides whether main returns quietly instead of exiting when
      	// initialization fails.
      	if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
      }
      catch (Exception exc) {} // Nothing to be done.
      
      try { 
    	String ejsHome = System.getProperty("osp_ejs");
    	// Both branches set the same library path; pathSet only decides whether the fallback below
    	// repeats it.
    	if (ejsHome!=null) { pathSet=true; Simulation.setPathToLibrary("/Applications/EjsS_5.3_180211/EjsS_5.3/bin/config/"); }
      }
      catch (Exception exc) { pathSet=false; }
      try {
		// A missing or non-numeric "screen" property throws here and is ignored, keeping the
		// default screen.
		EjsControl.setDefaultScreen (Integer.parseInt(System.getProperty("screen")));
      }
      catch (Exception e) {}
      if (!pathSet) Simulation.setPathToLibrary("/Applications/EjsS_5.3_180211/EjsS_5.3/bin/config/"); // if it was not set before

      
      // Registers four help pages, all under the default locale; the first argument is the key
      // callers pass to _getHtmlPageInfo.
      _addHtmlPageInfo ("Apresentação","_default_","Apresentação","./Distancia_de_travagem_Intro_1.html");
      _addHtmlPageInfo ("Descrição","_default_","Descrição","./Distancia_de_travagem_Intro_2.html");
      _addHtmlPageInfo ("Exploração","_default_","Exploração","./Distancia_de_travagem_Intro_3.html");
      _addHtmlPageInfo ("Ajuda","_default_","Ajuda","./Distancia_de_travagem_Intro_4.html");

      return true;
  } // _common_initialization

  /**
   * Main method of Distancia_de_travagem
   */
  public static void main (String[] args) {
	  // On failure it returns in launcher mode so the hosting launcher keeps running, and
	  // otherwise exits the JVM.
	  if (!_common_initialization(args)) {
		  if (OSPRuntime.isLauncherMode()) return;
		  else System.exit(-1);
	  }
	  new Distancia_de_travagem (args);
  }
  
  /**
   * Creates the model and returns its main component
   */
  public static JComponent getModelPane (String[] args, JFrame parent) {
	  if (!_common_initialization(args)) return null;
	  // The model is named "frame" with the given parent, so the component fetched below under
	  // that name is its main window content; null is returned if initialization reports failure.
	  Distancia_de_travagem theModel = new Distancia_de_travagem ("frame", parent, null, null, args, true);
	  return (JComponent) theModel._getView().getComponent("frame");
  }

  /**
   * Constructor with a frame. May be used by Launcher
   */
  public Distancia_de_travagem(String _simName, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] _args, boolean _isStandAlone) {
    // Control windows stay hidden while the simulation is built and are shown only at the end, and
    // only when a Swing view is wanted.
    ControlWindow.setKeepHidden(true);  // Keep control windows hidden until they are ready
    
    __theArguments = _args; __theApplet = _applet;
    // Use period as the decimal separator symbol
    final java.text.NumberFormat format = java.text.NumberFormat.getInstance();
    if (format instanceof java.text.DecimalFormat) {
      final java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat)format).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((java.text.DecimalFormat)format).setDecimalFormatSymbols(symbols);
    }
    _simulation = new  Distancia_de_travagemSimulation (_model, _simName, _frame, _codeBase, _isStandAlone);
    _simulation.processArguments(_args);  // Process some common parameters
    // With -_noSwingView the windows stay hidden for the rest of the run.
    if (_sSwingView) ControlWindow.setKeepHidden(false);
  }
  
  // ------------------------------
  // The methods of the model
  // ------------------------------

  public String _getClassEjsModel() { return _getEjsModel(); }
  /**
   * These instance methods let the base class reach the static model path, resource list and
   * directory.
   */
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  public int _getPreferredStepsPerDisplay() { return 1; }
  /**
   * Restores the model variables to their declared defaults. Order matters: anggraus, angb, bdim,
   * gx, gy, ax and Fat derive from ang, L, g, muCinetico and m, which are assigned first. With the
   * defaults ang is 15 degrees, gx ≈ 9.8·0.2588 ≈ 2.54 m/s² and Fat = -0.11·9.8·0.1 ≈ -0.108 N. A
   * fresh ODE object then registers itself under "Evol Page", replacing the previous entry.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    movimentoFeito = false;
    L = 2.0;
    ang = 0.26179938779914941;
    anggraus = Math.toDegrees (ang);
    angb = ang;
    bdim = 0.15*L;
    xi = 0.15;
    muCinetico = 0.11;
    g = 9.8;
    m = 0.1;
    t = 0.0;
    dt = 0.02;
    x = xi;
    y = 0;
    v = 0;
    gx = g*Math.sin(ang);
    gy = -g*Math.cos(ang);
    ax = gx;
    Fat = -muCinetico*g*m;
    I = true;
    II = false;
    III = false;
    IV = false;
    V = false;
    _ODEi_evolution1 = new _ODE_evolution1 ();
  } // method: _resetModel
  
  /**
   * Calls initializeSolver on each registered ODE, which here means the evolution page's ODE.
   */
  public void _initializeSolvers() {
	// Initialize event solvers
    for (EjsS_ODE ode : _privateOdesList.values()) ode.initializeSolver();
  }
  
  /**
   * If __shouldBreak is set while the initialization page runs, solver initialization is skipped
   * this time.
   */
  public void _initializeModel() {
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    _initializeSolvers();
  }
  
  /**
   * Requests only a partial reinitialization on the next step, unlike _resetSolvers, which forces
   * the full one.
   */
  public void _automaticResetSolvers() {
    _ODEi_evolution1.automaticResetSolver();
  }
  
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
  }
  
  /**
   * Advances one display step by stepping the evolution ODE once, matching
   * _getPreferredStepsPerDisplay of 1; a disabled evolution page leaves the state untouched.
   */
  public void _stepModel() {
    __shouldBreak = false;
    if (_isEnabled_evolution1) _ODEi_evolution1 .step();
    if (__shouldBreak) return;
  }
  
  public void _updateModel() {
    __shouldBreak = false;
  }
  
  public void _readFromViewAfterUpdate() {
  }
  
  /**
   * Nothing may step or reset the solvers after this, because _ODEi_evolution1 is left null.
   */
  public void _freeMemory() {
    getSimulation().setEnded(); 
    _ODEi_evolution1 =  null;
    System.gc();
  }

  /**
   * Keyed by page name; each new _ODE_evolution1 puts itself under "Evol Page", so a reset
   * replaces the entry instead of adding one.
   */
  protected Hashtable<String,EjsS_ODE> _privateOdesList = new Hashtable<String,EjsS_ODE>();
  /**
   * Gets the ODE used in the simulation
   */
  public EjsS_ODE _getODE(String _pageOfCode) {
    // A null page name makes Hashtable.get throw, which is caught so the method returns null; an
    // unknown name also yields null.
    try { return _privateOdesList.get(_pageOfCode); } 
    catch (Exception exc) { /* Do nothing */ }  
    return null;
  }
  /**
   * 
   * Gets the event solver used in the simulation
   */
  public InterpolatorEventSolver _getEventSolver(String _pageOfCode) {
    // An unknown page gives a null ODE, and the resulting NullPointerException is caught so null
    // is returned.
    try { return _privateOdesList.get(_pageOfCode).getEventSolver(); }
    catch (Exception exc) { /* Do nothing */ }  
    return null;
  }
  /**
   * Sets the solver class for the ODE instance
   */
  public void _setSolverClass(String _pageOfCode, Class<?> _solverClass) {
    // Any failure, including a missing page, is reported as an unknown ODE name.
    try { _privateOdesList.get(_pageOfCode).setSolverClass(_solverClass); }
    catch(Exception exc) { java.lang.System.err.println("There is no ODE with this name "+_pageOfCode); }
  }

  /**
   * Sets the solver class for the ODE instance
   */
  public String _setSolverClass(String _pageOfCode, String _odeSolver) {
    // Returns the full class name chosen by the ODE, or null for a null name, a missing page or an
    // unrecognized solver name.
    if (_odeSolver==null) { System.err.println("Null solver class name!");  return  null; }
	String _finalFullClassName = null;
    try {
      _finalFullClassName = _privateOdesList.get(_pageOfCode).setSolverClass(_odeSolver);
    }
    catch(Exception exc) {
      System.err.println("There is no ODE with this name "+_pageOfCode);
    }
    return _finalFullClassName;
  }
  // ------------------------------
  // Access to the variables
  // ------------------------------
  
  /** A variable */
  public boolean movimentoFeito = false;
  /** A variable */
  public boolean bounce;
  /** A variable */
  public double L = 2.0;
  /** A variable */
  public double ang = 0.26179938779914941;
  /** A variable */
  public double anggraus = Math.toDegrees (ang);
  /** A variable */
  public double angb = ang;
  /** A variable */
  public double bumperX;
  /** A variable */
  public double bumperY;
  /** A variable */
  public double bdim = 0.15*L;
  /** A variable */
  public double xi = 0.15;
  /** A variable */
  public double muCinetico = 0.11;
  /** A variable */
  public double g = 9.8;
  /** A variable */
  public double m = 0.1;
  /** A variable */
  public double t = 0.0;
  /** A variable */
  public double dt = 0.02;
  /** A variable */
  public double x = xi;
  /** A variable */
  public double y = 0;
  /** A variable */
  public double v = 0;
  /** A variable */
  public double gx = g*Math.sin(ang);
  /** A variable */
  public double gy = -g*Math.cos(ang);
  /** A variable */
  public double ax = gx;
  /** A variable */
  public double Fat = -muCinetico*g*m;
  /** A variable */
  public boolean I = true;
  /** A variable */
  public boolean II = false;
  /** A variable */
  public boolean III = false;
  /** A variable */
  public boolean IV = false;
  /** A variable */
  public boolean V = false;
  /** A variable */
  private boolean _isEnabled_initialization1 = true;
  /** A variable */
  private boolean _isEnabled_evolution1 = true;
  /** A variable */
private _ODE_evolution1 _ODEi_evolution1;

  // ------------------------------
  // Enabling and disabling pages
  // ------------------------------

  
  public void _setPageEnabled (String nameOfPage, boolean _value) {
    // Both names are checked independently and must match exactly, including case; any other name
    // only prints a warning.
    boolean pageFound = false;

	if ("Init Page".equals (nameOfPage)) {
		pageFound = true;
		_isEnabled_initialization1 = _value;
	}
	if ("Evol Page".equals (nameOfPage)) {
		pageFound = true;
		_isEnabled_evolution1 = _value;
		// Toggling the evolution page flags the solver for reinitialization so it resumes from the
		// current x, v and t.
		_automaticResetSolvers();
	}

	if (!pageFound) System.out.println ("_setPageEnabled() warning. Page not found: "+nameOfPage);
  }

  // ------------------------------
  // The initialization procedures
  // ------------------------------
  
  public void _initialization1() {
    I = true;
    II = false;
    III = false;
    IV = false;
    V = false;
  }
  
  // ------------------------------
  // class to solve the ode named evolution1
  // ------------------------------
  
  private class _ODE_evolution1 implements EjsS_ODE, VelocityVerletSavvy  {
    /**
     * The engine is created by reflection from __solverClass and wrapped in an event solver that
     * calls back into this object for rates; __state is laid out as [x, v, t].
     */
    private SolverEngine __solver = null;
    private InterpolatorEventSolver __eventSolver = null; 
    private Class<?> __solverClass = null;
    private double[] __state =  null;
    /**
     * Set once the user answers Yes in the error dialog, after which solver errors are no longer
     * reported.
     */
    private boolean __ignoreErrors = false;
    /**
     * True until initializeSolver runs, and true again after a new engine is instantiated, so the
     * next step configures the solver.
     */
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    /**
     * Set by resetSolver to force a full userReinitialize on the next step; it takes precedence
     * over __mustReinitialize.
     */
    private boolean __mustUserReinitialize = false;
    /**
     * Raised when the state fields changed since the last push, on automatic resets and after
     * errors; it triggers a partial reinitialize on the next step.
     */
    private boolean __mustReinitialize = true;
	    
    _ODE_evolution1() { 
      // RK4 is the default engine; registering under "Evol Page" lets the model's lookups by page
      // name find this ODE.
      __solverClass = RK4.class;
      __instantiateSolver();
      _privateOdesList.put("Evol Page",this);
    }
    @Override
    public InterpolatorEventSolver getEventSolver() {
      return __eventSolver;
    }
	@Override
	public void setSolverClass(Class<?> _solverClass) {
      __solverClass = _solverClass;
      __instantiateSolver();
    }
    @Override
    public String setSolverClass(String _solverClassName) {
      // Matches lowercase substrings in a fixed order, so the first test that hits wins. For
      // instance "Runge-Kutta-Fehlberg" contains "runge" and maps to RK4 before the "fehl" test is
      // reached, while "Dormand-Prince 8" contains "dorm" and "8" and maps to Dopri853.
      final String _prefix = "org.opensourcephysics.numerics.ode_solvers.";
      final String _name = _solverClassName.trim();
      final String _lcName = _name.toLowerCase();
      String _realClassName;
      if (_lcName.indexOf("euler")>=0) { 
        if (_lcName.indexOf("rich")>=0) 
          _realClassName = _prefix+"rk.EulerRichardson"; 
        else _realClassName = _prefix+"rk.Euler"; 
      }
      else if (_lcName.indexOf("verlet")>=0) { 
        _realClassName = _prefix+"symplectic.VelocityVerlet";
      }
      else if (_lcName.indexOf("runge")>=0) { 
        _realClassName = _prefix+"rk.RK4"; 
      }
      else if (_lcName.indexOf("rk4")>=0) { 
        _realClassName = _prefix+"rk.RK4"; 
      }
      else if (_lcName.indexOf("boga")>=0) { 
        _realClassName = _prefix+"rk.BogackiShampine23"; 
      }
      else if (_lcName.indexOf("cash")>=0) { 
        _realClassName = _prefix+"rk.CashKarp45"; 
      }
      else if (_lcName.indexOf("fehl")>=0) { 
        // A "fehl" name with a 7 anywhere, such as "Fehlberg 7(8)", selects Fehlberg78; any other
        // Fehlberg name selects Fehlberg8.
        if (_lcName.indexOf("7")>=0) 
          _realClassName = _prefix+"rk.Fehlberg78"; 
        else _realClassName = _prefix+"rk.Fehlberg8"; 
      }
      else if (_lcName.indexOf("dorm")>=0 || _lcName.indexOf("dopri")>=0) {
        if (_lcName.indexOf("8")>=0) 
          _realClassName = _prefix+"rk.Dopri853"; 
        else _realClassName = _prefix+"rk.Dopri5"; 
      }
      else if (_lcName.indexOf("radau")>=0) { 
        _realClassName = _prefix+"rk.Radau5"; 
      }
      else { 
        System.err.println("There is no solver with this name "+_lcName);
        return null;
      }
      // If the class cannot be loaded the stack trace is printed, the current engine stays in
      // place, and the mapped name is still returned.
      try {
    	Class<?> _realClass = Class.forName(_realClassName);
        setSolverClass(_realClass);
      }
      catch (Exception e) { e.printStackTrace(); }
      return _realClassName;
    }
    
    private void __instantiateSolver() {
      // A new array starts zeroed, so __pushState below treats any nonzero x, v or t as a change
      // and flags a reinitialization.
      __state = new double[3];
      __pushState();
      try { 
        // Needs a no-argument constructor on the solver class; if instantiation fails the trace is
        // printed and __solver keeps its previous value, which the event solver then wraps.
        __solver = (SolverEngine) __solverClass.getDeclaredConstructor().newInstance();
      }
      catch (Exception e) { e.printStackTrace(); }
      __eventSolver = new InterpolatorEventSolver (__solver,this);
      // Forces initializeSolver on the next step so the new engine gets dt, tolerances and step
      // limits.
      __mustInitialize = true;
    }
    @Override
    public void setEnabled(boolean _value) { __isEnabled = _value; }
    /**
     * Gets the global variable for the independent variable of an ODE page
     */
    @Override
    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
    
    /** Gets the value for the solver's internal step */
    @Override
    public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }
    
    @Override
    public boolean isAccelerationIndependentOfVelocity() {
      return false;
    }
    @Override
    public void initializeSolver() {
      // Pushes the current fields before initializing with step dt, so the solver starts from the
      // model's present x, v and t. Events are removed and exceptions disabled, so failures show
      // up only through the getErrorCode checks in __privateStep.
      __pushState();
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false); 
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.removeAllEvents();    
            __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(1e-9,1e-9);
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    
    private void __pushState() {
      int index=0;
      // Each comparison flags a partial reinitialization when code outside the solver changed x, v
      // or t, for example a drag or a preset button; the order x, v, t must match getRate and the
      // copy-back in __privateStep.
      if (__state[index] != x) __mustReinitialize = true; 
      __state[index++] = x;
      if (__state[index] != v) __mustReinitialize = true; 
      __state[index++] = v;
      if (__state[index] != t) __mustReinitialize = true; 
      __state[index++] = t;
      
    }
    
    /**
     * Sets the flag to reinitialize so that presets to the state variables have an effect
     */
    public void resetSolver() { __mustUserReinitialize =  true; }  
    
    /**
     * Used when the evolution page is toggled; it takes the lighter reinitialize path in
     * __privateStep instead of userReinitialize.
     */
    public void automaticResetSolver() { __mustReinitialize =  true; }  
    
    private void __errorAction() {
      // Once errors are ignored, this returns before flagging a reinitialization.
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      // Yes ignores all later errors, Cancel pauses the simulation, and No or closing the dialog
      // just continues; each of these answers leads to a reinitialization on the next step.
      int value = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
      if (value==JOptionPane.YES_OPTION) __ignoreErrors = true; 
      else if (value==JOptionPane.CANCEL_OPTION) _pause(); 
      __mustReinitialize = true;
    }
    /**
     * Computes one integration step
     */
    @Override
    public double step() { return __privateStep(false); }

    /**
     * Computes one step repeatedly until the maximum step is reached
     */
    public double solverStep() { return __privateStep(true); }

    /**
     * Returns the solver's finish time, or 0.0 without advancing anything when the ODE is disabled
     * or dt is zero. Step size, internal step, step limit and tolerances are set on every call, so
     * a changed dt, including the negative dt of a backward step, takes effect at once. The state
     * is pushed before the reinitialize checks so outside edits can raise __mustReinitialize in
     * time.
     */
    private double __privateStep(boolean _repeatUntilMax) {
      if (!__isEnabled) return 0.0;                    // return immediately if not enabled
      if (dt == 0) return 0.0;                       // just get out: do not count steps if dt=0
      if (__mustInitialize) initializeSolver();              // Make sure all parameters are set
      __eventSolver.setStepSize(dt);                 // Make sure all parameters are set
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(1e-9,1e-9);
      
      __pushState();  

      // A user reset wins over a pending partial one and clears both flags.
      if (__mustUserReinitialize) { // do full reinitialization including solver
        __eventSolver.userReinitialize();
        __mustUserReinitialize = __mustReinitialize =  false;
        if (!(__eventSolver.getErrorCode() == InterpolatorEventSolver.ERROR.NO_ERROR)) __errorAction();
      }
      else if (__mustReinitialize) { // do partial reinitialization
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if (!(__eventSolver.getErrorCode() == InterpolatorEventSolver.ERROR.NO_ERROR)) __errorAction();      
      }
      double _finishTime =  _repeatUntilMax ? __eventSolver.maxStep() : __eventSolver.step();
      int index=0;
      // Copying back in the same x, v, t order as __pushState makes the fields reflect the
      // integrated state.
      x = __state[index++];
      v = __state[index++];
      t = __state[index++];
      
      if (!(__eventSolver.getErrorCode() == InterpolatorEventSolver.ERROR.NO_ERROR)) __errorAction();
	  return _finishTime;
    }
    /**
     * Gets the current state of this EjsS_ODE object
     */
    @Override
    public double[] getState() { return __state; }
    /**
     * Gets the rate (derivative) of the given state. 
     * @param _inputState double[]
     * @param _rate double[]
     */
    @Override
    public void getRate(double[] _inputState, double[] _rate) {
      // Computes derivatives [v, ax, 1] for the state [x, v, t], so t advances at rate 1. The
      // locals x, v, t, ax and Fat shadow the model fields, but angb and y are fields and are
      // written here whenever the block is past x = 2, which is why the step buttons restore them
      // on the slope. RK4 evaluates rates several times per step, so these writes and the pause
      // can happen at intermediate stages.
      _rate[_rate.length-1] = 0.0;
      int _stateIndex=-1;
      int index = 0;
      double x = _inputState[index++];
      double v = _inputState[index++];
      double t = _inputState[index++];
            double ax=g*Math.sin(ang);      
            double muC=muCinetico;   
      double Fat=-muC*g*m;
	  
	  // The acceleration has three regimes set by fixed positions that do not follow L: on the
	  // incline up to 2.00 it is g·sin(ang) ≈ 2.54 m/s², on the flat up to 2.85 it is 0, and
	  // beyond that friction gives Fat/m = -0.11·9.8 ≈ -1.08 m/s², which does not depend on m.
	  double Xi=2.00;
      double Xf=2.85;
	  
      if ((x>Xi)&&(x<=Xf)){ax=0;
      angb=0;
      y=-0.52;}
	  
      if (x>Xf){ 
		  ax=Fat/m; 
		  angb=0;
          y=-0.52;
	  }
	  
	  
	// Pauses the run as soon as a rate evaluation sees negative velocity, which on the friction
	// stretch happens right after the block comes to rest; the current step still completes.
	if (v<0) {
	_pause();
	}
      _stateIndex=0;
      _rate[_stateIndex++] = v;
    
      _rate[_stateIndex++] = ax;
    
      _rate[_stateIndex++] = 1.0;
    } 	    
  }
public void I() {
xi=0.15;
x=0.15;
v=0;
angb=ang;
y=0;
t=0;
// ax takes gx from the last model reset, so a changed ang or g shows only after _resetModel
// recomputes gx.
ax=gx;
II = false;
III = false;
IV = false;
V = false;
_pause();
_resetSolvers();
}
/**
 * Starts the block at 0.50; the other steps are the same as in I.
 */
public void II() {
xi=0.50;
x=0.50;
v=0;
angb=ang;
y=0;
t=0;
ax=gx;
I = false;
III = false;
IV = false;
V = false;
_pause();
_resetSolvers();
}
/**
 * Starts the block at 0.80, the third preset position.
 */
public void III() {
xi=0.80;
x=0.80;
angb=ang;
y=0;
v=0;
t=0;
ax=gx;
I = false;
II= false;
IV= false;
V = false;
_pause();
_resetSolvers();
}
/**
 * Starts the block at 1.20.
 */
public void IV() {
xi=1.20;
x=1.20;
angb=ang;
y=0;
v=0;
t=0;
ax=gx;
I = false;
II = false;
III = false;
V = false;
_pause();
_resetSolvers();
}
/**
 * Starts the block at 1.50, the highest preset position.
 */
public void V() {
xi=1.50;
x=1.50;
angb=ang;
y=0;
v=0;
t=0;
ax=gx;
I = false;
II = false;
III = false;
IV= false;
_pause();
_resetSolvers();
}
/**
 * Returns the block to the last chosen start xi instead of a fixed preset and clears the plotted
 * traces, leaving the preset flags unchanged. The solver reset makes the next step reinitialize
 * fully from this state.
 */
public void restart() {
_view.resetTraces();
t=0;
_resetSolvers();
x = xi;
y=0;
v=0;
t=0;
angb=ang;
ax=gx;
_pause();
}

  public String _method_for_drawingPanel_TLmessage () {
   // Shows elapsed time with two decimals; for example t = 1.234 displays as "Tempo (s) = 1.23".
   return "Tempo (s) = "+_format(t,"0.00"); 
  }

  /**
   * With L = 2 the floor is 8 units long, and the friction strip below, at 2.5·L, is 5.
   */
  public double _method_for_chao_sizeX () {
   return 4*L; 
  }

  public double _method_for_chao_atrito_sizeX () {
   return 2.5*L; 
  }

  public double _method_for_grupo_plano_inclinado_transformation () {
   return -ang; 
  }

  /**
   * Height of the incline's vertical support, L·sin(ang) ≈ 2·0.2588 ≈ 0.52 with the defaults,
   * matching the y = -0.52 that getRate uses off the incline.
   */
  public double _method_for_suporte_vertical_sizeY () {
   return L*Math.sin(ang); 
  }

  /**
   * The incline group is rotated by -ang, while the block uses -angb, which getRate sets to 0 once
   * the block leaves the incline, so the block lies flat there.
   */
  public double _method_for_grupo_bloco_transformation () {
   return -angb; 
  }

  /**
   * Half of bdim, so 0.15 with the default L = 2.
   */
  public double _method_for_bloco_sizeY () {
   return bdim/2; 
  }

  public void _method_for_bloco_dragAction () {
 // Keeps a dragged block on the incline by clamping x to [bdim/2, L - bdim/2], which is [0.15,
 // 1.85] with the defaults, so a drop at 1.95 gives 1.85. Velocity and time restart from zero and
 // the changed x triggers a partial reinitialization; xi is not updated, so restart still returns
 // to the preset start.
 y=0; x= _view.bloco.getX(); x=Math.max(bdim/2,x); x=Math.min(x,L-bdim/2); v=0;t=0; 
  }

  public void _method_for_play_start_actionOn () {
 // Sets dt back to 0.02 before playing, undoing a negative dt left by a backward step.
 dt=0.02; _play();
  }

  public void _method_for_play_start_actionOff () {
 _pause();
  }

  public void _method_for_stepf_action () {
 // Each single step forces a full solver reset so it starts from the current fields. If the block
 // is still before x = 2 afterwards, angb and y are put back to the incline values, because
 // getRate only ever sets them for the flat part.
 dt=0.02; _resetSolvers(); _step(); if (x<2&&t>0) {angb=ang;y=0;} 
  }

  public void _method_for_stepb_action () {
 // Steps backward with dt = -0.02 and the same full reset, restoring tilt and height once back on
 // the incline; dt stays negative until play or a forward step sets it again.
 dt=-0.02; _resetSolvers(); _step(); if (x<2&&t>0) {angb=ang;y=0;} 
  }

  public void _method_for_reset_action () {
 // Zeroes v and flags a full solver reset before handing over to the library reset.
 _resetSolvers(); v=0;_reset();
  }

  public void _method_for_restart_action () {
 restart();
  }

  public void _method_for_desc_action () {
 _view.showDescription(true);
  }

  /**
   * Each preset button only delegates to the matching preset method.
   */
  public void _method_for_modelo_1_action () {
 I();
  }

  public void _method_for_modelo_2_actionon () {
 II();
  }

  public void _method_for_modelo_3_actionon () {
 III();
  }

  public void _method_for_modelo_4_actionon () {
 IV();
  }

  public void _method_for_modelo_5_actionon () {
 V();
  }

}
