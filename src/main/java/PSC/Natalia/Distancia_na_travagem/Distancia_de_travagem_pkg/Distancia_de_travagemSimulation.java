/*
 * Builds and drives the braking-distance simulation. The constructor links model, view and
 * simulation to one another, sets timing, resets, adds four description pages and picks a locale.
 * setViewLocale pushes the Portuguese titles, tooltips, labels and button images into the named
 * view elements, then hands over to the base class. The two windows are "frame" and "dialog", with
 * "frame" as the main one, and initMoodle adds a Moodle connection only when the applet supplies
 * every needed parameter.
 */
package PSC.Natalia.Distancia_na_travagem.Distancia_de_travagem_pkg;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;

/**
 * Distancia_de_travagemSimulation creates the main view, links the view
 * to the model and manages the simulation.
 */

class Distancia_de_travagemSimulation extends Simulation {
  private Distancia_de_travagemView mMainView;

  // The constructor
  public Distancia_de_travagemSimulation(Distancia_de_travagem _model, String _viewName, java.awt.Frame _frame, java.net.URL _codeBase, boolean _createDescriptionPages) {

    videoUtil = new org.colos.ejs.library.utils.VideoUtil();
    try {
      // Under-EJS mode is on only when the osp_ejs system property is exactly "true". If reading
      // the property throws, for instance where property access is denied, the mode falls back to
      // off.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception e) {
      setUnderEjs(false);
    }
    setCodebase(_codeBase);
    setModel(_model);
    // Model and simulation hold references to each other. The view is created with this simulation
    // and assigned to both the model field and mMainView in one step before setView, so it exists
    // before the base class receives it.
    _model._simulation = this;
    mMainView = _model._view = new Distancia_de_travagemView(this,_viewName,_frame);
    setView(_model._view);
    // Only when running as an applet does the applet capture the model's "frame" window.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"frame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and turn autoplay off and differ only in order. With description pages,
    // autoplay is off before the reset runs; otherwise the reset runs first.
    if(_createDescriptionPages) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }

        // These four page names match the ones the applet registers with HTML files, and each page
        // is given a 726 by 318 size.
        addDescriptionPage("Apresentação", 726, 318, true);
        addDescriptionPage("Descrição", 726, 318, true);
        addDescriptionPage("Exploração", 726, 318, true);
        addDescriptionPage("Ajuda", 726, 318, true);
    recreateDescriptionPanel();

    // A "locale" applet parameter wins over the current locale. Without an applet or that
    // parameter, the locale already set is applied again.
    if((_model._getApplet()!= null) && _model._getApplet().getParameter("locale")!=null)
    {
           setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    }
    else
    {
    setLocaleItem(getLocaleItem(),false);
    }

  }

  // Return to the lists of windows
public List<String> getWindowsList () {
    List<String> wList = new ArrayList<>();
    wList.add("frame");
    wList.add("dialog");
    return wList;
  }


    // Return to the main window
  public String getMainWindow() {
    return "frame";
  }

  // sets the strings to the current locale
  protected void setViewLocale () {
    // Each element is looked up by name. The frame gets its title and a 1127 by 287 size, and the
    // drawing panel shows coordinates with two decimals, e.g. x = 1.50.
    mMainView.getConfigurableElement("frame")
      .setProperty("title","Distância de travagem")
      .setProperty("size","1127,287");
    mMainView.getConfigurableElement("drawingPanel")
      .setProperty("xFormat","x = 0.00")
      .setProperty("yFormat","y = 0.00");
    mMainView.getConfigurableElement("chao");
    mMainView.getConfigurableElement("chao_atrito");
    mMainView.getConfigurableElement("grupo_plano_inclinado");
    mMainView.getConfigurableElement("inclinacao");
    mMainView.getConfigurableElement("suporte_vertical");
    mMainView.getConfigurableElement("grupo_bloco");
    mMainView.getConfigurableElement("bloco");
    mMainView.getConfigurableElement("Texto")
      .setProperty("text","Usar o botão esquerdo do rato para medir posições e distâncias");
    mMainView.getConfigurableElement("painel_de_controle");
    mMainView.getConfigurableElement("botoes")
      .setProperty("size","150,20");
    // The play button shows the play image when on and the pause image when off.
    mMainView.getConfigurableElement("play_start")
      .setProperty("tooltip","Iniciar/pausar a simulação")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    mMainView.getConfigurableElement("stepf")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("tooltip","Avançar um passo");
    mMainView.getConfigurableElement("stepb")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepback.gif")
      .setProperty("tooltip","Retroceder um passo");
    mMainView.getConfigurableElement("reset")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("tooltip","Reiniciar a simulação");
    mMainView.getConfigurableElement("restart")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset2.gif")
      .setProperty("tooltip","Recomeçar a simulação SEM reiniciar");
    mMainView.getConfigurableElement("desc")
      .setProperty("text","Descrição")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/value.gif")
      .setProperty("size","112,25")
      .setProperty("tooltip","Descrição da simulação");
    mMainView.getConfigurableElement("Modelos");
    mMainView.getConfigurableElement("modelo1")
      .setProperty("tooltip","Condição 1");
    mMainView.getConfigurableElement("modelo_1")
      .setProperty("text","I")
      .setProperty("tooltip","Lançamento 1");
    mMainView.getConfigurableElement("modelo2")
      .setProperty("tooltip","Condição 2");
    mMainView.getConfigurableElement("modelo_2")
      .setProperty("text","II")
      .setProperty("tooltip","Lançamento 2");
    mMainView.getConfigurableElement("modelo3")
      .setProperty("tooltip","Condição 3");
    mMainView.getConfigurableElement("modelo_3")
      .setProperty("text","III")
      .setProperty("tooltip","Lançamento 3");
    mMainView.getConfigurableElement("modelo4")
      .setProperty("tooltip","Condição 4");
    mMainView.getConfigurableElement("modelo_4")
      .setProperty("text","IV")
      .setProperty("tooltip","Lançamento 4");
    mMainView.getConfigurableElement("modelo5")
      .setProperty("tooltip","Condição 5");
    mMainView.getConfigurableElement("modelo_5")
      .setProperty("text","V")
      .setProperty("tooltip","Lançamento 5");
    mMainView.getConfigurableElement("dialog")
      .setProperty("title","dialog")
      .setProperty("size","300,300");
    mMainView.getConfigurableElement("x");
    mMainView.getConfigurableElement("x2")
      .setProperty("text","x = ");
    mMainView.getConfigurableElement("x3");
    mMainView.getConfigurableElement("v4");
    mMainView.getConfigurableElement("v22")
      .setProperty("text","a =");
    mMainView.getConfigurableElement("v32");
    mMainView.getConfigurableElement("v");
    mMainView.getConfigurableElement("v2")
      .setProperty("text","v =");
    mMainView.getConfigurableElement("v3");
    mMainView.getConfigurableElement("t");
    mMainView.getConfigurableElement("t2")
      .setProperty("text","t =");
    mMainView.getConfigurableElement("t3");
    mMainView.getConfigurableElement("a4");
    mMainView.getConfigurableElement("a22")
      .setProperty("text","graus = ");
    mMainView.getConfigurableElement("a32");
    mMainView.getConfigurableElement("label")
      .setProperty("text"," rad = ");
    mMainView.getConfigurableElement("field");
    // The base-class call comes last, after every element above has its properties set.
    super.setViewLocale();
  }



  /**
   * Returns the applet from the base class whether or not a connection was made. moodle is
   * replaced only when the applet is non-null and all six parameters (moodle_upload_file,
   * ejsapp_id, user_id, context_id, language and username) are present.
   */
  public LauncherApplet initMoodle() {
      LauncherApplet applet = super.initMoodle();
      if (applet != null &&
              applet.getParameter("moodle_upload_file") != null &&
              applet.getParameter("ejsapp_id") != null &&
              applet.getParameter("user_id") != null &&
              applet.getParameter("context_id") != null &&
              applet.getParameter("language") != null &&
              applet.getParameter("username") != null) {
          moodle = new MoodleConnection(applet, this);
      }
      return applet;
  }
}
