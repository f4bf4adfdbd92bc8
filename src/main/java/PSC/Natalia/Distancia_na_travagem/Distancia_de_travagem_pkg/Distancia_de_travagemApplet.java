/*
 * Launches the braking-distance simulation as an applet. The static block switches off four
 * optional OSP tools before any instance exists. init adds resource search paths, registers four
 * description pages, builds the model and keeps its simulation and view. The remaining methods
 * hand reset, initialization and exit to that model.
 */
package PSC.Natalia.Distancia_na_travagem.Distancia_de_travagem_pkg;

/**
 * An EJS Launcher for Distancia_de_travagem
 */

public class Distancia_de_travagemApplet extends org.colos.ejs.library.LauncherApplet {

  /**
   * Creates an ready to use EJS Launcher for Distancia_de_travagem
   */
  public Distancia_de_travagemApplet() {
  }


  /**
   * Initializes the launcher
   */
  public void init() {
    super.init();
    // Add the appletSearchPath
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/PSC/Natalia/Distancia na travagem/");
    // Adds the folder both under the applet's code base and as a bare relative path, so resources
    // can be found either way.
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"PSC/Natalia/Distancia na travagem/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("PSC/Natalia/Distancia na travagem/");

    // Adds the html files
    Distancia_de_travagem._addHtmlPageInfo("Apresentação","_default_","Apresentação","./Distancia_de_travagem_Intro_1.html");
    Distancia_de_travagem._addHtmlPageInfo("Descrição","_default_","Descrição","./Distancia_de_travagem_Intro_2.html");
    Distancia_de_travagem._addHtmlPageInfo("Exploração","_default_","Exploração","./Distancia_de_travagem_Intro_3.html");
    Distancia_de_travagem._addHtmlPageInfo("Ajuda","_default_","Ajuda","./Distancia_de_travagem_Intro_4.html");

    // With a parent frame, the model is created with the window name "frame" and that frame;
    // otherwise both are passed as null.
    if (getParentFrame() != null) {
        _model = new Distancia_de_travagem("frame",getParentFrame(),getCodeBase(),this,null,true);
        _simulation = _model._getSimulation();
        _view = _model._getView();
	} else {
        _model = new Distancia_de_travagem(null,null,getCodeBase(),this,null,true);
        _simulation = _model._getSimulation();
        _view = _model._getView();
	}

    // Must come after one of the branches above has set _simulation. The Moodle connection is only
    // opened when the applet carries all six required parameters.
    _simulation.initMoodle();

  }

  /**
   * Resets the launcher
   */
  public void _reset() {
    _model._reset();
  }

  /**
   * Initialize the launcher just before a start
   */
  public void _initialize() {
    _model._initialize();
  }

  /**
   * Invoked before exit
   */
  public void stop(){
    _model.getSimulation().onExit();
  }

  static {
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool  = false;
    org.opensourcephysics.display.OSPRuntime.loadVideoTool  = false;
    org.opensourcephysics.display.OSPRuntime.loadDataTool  = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool  = false;
  }

}
