/*
 * Builds the Swing window for the braking-distance simulation and keeps its controls and the
 * model's fields in step, matching each by a variable name string. The constructor links view and
 * model, resets the model, creates every element on the event dispatch thread and then registers
 * 27 variable names as listeners. read(String) copies one control value into the matching model
 * field, and propagateValues() pushes model fields back out to the controls. Each variable has a
 * canBeChanged flag: blockVariable clears it so propagateValues skips that name, and read or reset
 * sets it again. reset() reapplies the fixed element properties, clears all blocks and hands over
 * to the superclass.
 */
package PSC.Natalia.Distancia_na_travagem.Distancia_de_travagem_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.Group;

/**
 * The simulation view class
 */
@SuppressWarnings("serial")
class Distancia_de_travagemView extends EjsControl implements View {
  /**
   * Simulation that owns this view; its isPlaying() and isPaused() results are pushed on every
   * propagateValues() call.
   */
  private Distancia_de_travagemSimulation _simulation = null;
  /**
   * Model cast from simulation.getModel(); read() writes its public fields and propagateValues()
   * reads them, so every name handled below must exist on it.
   */
  private Distancia_de_travagem _model = null;

  /**
   * Each public element field holds the object that getObject() returned for the element of the
   * same name, cast to its Swing or drawing type. Each stays null until createControl() has run.
   */
  public Component frame;
  public DrawingPanel2D drawingPanel;
  public ElementShape chao;
  public ElementShape chao_atrito;
  public Group grupo_plano_inclinado;
  public ElementSegment inclinacao;
  public ElementSegment suporte_vertical;
  public Group grupo_bloco;
  public ElementShape bloco;
  public ElementText Texto;
  public JPanel painel_de_controle;
  public JPanel botoes;
  public JButton play_start;
  public JButton stepf;
  public JButton stepb;
  public JButton reset;
  public JButton restart;
  public JButton desc;
  public JPanel Modelos;
  public JPanel modelo1;
  public JRadioButton modelo_1;
  public JPanel modelo2;
  public JRadioButton modelo_2;
  public JPanel modelo3;
  public JRadioButton modelo_3;
  public JPanel modelo4;
  public JRadioButton modelo_4;
  public JPanel modelo5;
  public JRadioButton modelo_5;
  public JDialog dialog;
  public JPanel x;
  public JLabel x2;
  public JTextField x3;
  public JPanel v4;
  public JLabel v22;
  public JTextField v32;
  public JPanel v;
  public JLabel v2;
  public JTextField v3;
  public JPanel t;
  public JLabel t2;
  public JTextField t3;
  public JPanel a4;
  public JLabel a22;
  public JTextField a32;
  public JLabel label;
  public JTextField field;
  /**
   * One flag per listened variable, all starting true. While a flag is true, propagateValues() may
   * overwrite that control with the model value. blockVariable() clears it, and read() for that
   * name or reset() sets it again.
   */
  private boolean __movimentoFeito_canBeChanged__ = true;
  private boolean __bounce_canBeChanged__ = true;
  private boolean __L_canBeChanged__ = true;
  private boolean __ang_canBeChanged__ = true;
  private boolean __anggraus_canBeChanged__ = true;
  private boolean __angb_canBeChanged__ = true;
  private boolean __bumperX_canBeChanged__ = true;
  private boolean __bumperY_canBeChanged__ = true;
  private boolean __bdim_canBeChanged__ = true;
  private boolean __xi_canBeChanged__ = true;
  private boolean __muCinetico_canBeChanged__ = true;
  private boolean __g_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __gx_canBeChanged__ = true;
  private boolean __gy_canBeChanged__ = true;
  private boolean __ax_canBeChanged__ = true;
  private boolean __Fat_canBeChanged__ = true;
  private boolean __I_canBeChanged__ = true;
  private boolean __II_canBeChanged__ = true;
  private boolean __III_canBeChanged__ = true;
  private boolean __IV_canBeChanged__ = true;
  private boolean __V_canBeChanged__ = true;

// Constructor
  public Distancia_de_travagemView(Distancia_de_travagemSimulation simulation, String _viewName, Frame _mainFrame) {
    // The superclass gets the simulation, view name and main frame before any target, listener or
    // element is registered.
    super(simulation, _viewName, _mainFrame);
    _simulation = simulation;
    _model = (Distancia_de_travagem) simulation.getModel();
    // Gives the model a reference back to this view, so model and view point at each other from
    // here on.
    _model._view = this; // Loop!!!!
    // The names "_simulation" and "_model" become targets, so action strings such as
    // "_model._method_for_stepf_action()" used in createControl() resolve against these objects.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);

    // Reset the model so that all initializable objects are initialized.
    _model._resetModel();

    // Create the view elements.
    initialize();
    // Simulation updating stays switched off while the model is initialized, elements are built
    // and update() is called twice; it is switched back on below once construction is done.
    setUpdateSimulation(false);

    // Change the default codebase to match the model's
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { /* ignore when running outside jnlp */ }

    // First update() runs before createControl(), so at this point none of the named elements
    // exist yet.
    update();

    // Swing components are built on the event dispatch thread. If the constructor already runs
    // there, createControl() is called directly; otherwise invokeAndWait blocks until it finishes,
    // so the later steps see the finished elements.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // If createControl() throws or the wait is interrupted, the stack trace is printed and
      // construction carries on with whatever elements were added.
      try{SwingUtilities.invokeAndWait( new Runnable() { public void run() { createControl(); } });}
      catch(InvocationTargetException exc) { exc.printStackTrace(); } 
      catch(InterruptedException exc) { exc.printStackTrace(); }
    }

    // Runs after createControl(), so the menu entries are built once every named element has been
    // registered.
    addElementsMenuEntries();
    // Second update() runs once the elements exist, with simulation updating still off.
    update();

    // From here on, the view runs with simulation updating on again.
    setUpdateSimulation(true);

    // Set listeners for the relevant variables
    addListener("movimentoFeito");
    // Each name here must match a case in read(), propagateValues() and blockVariable() and a
    // model field of the same name. A name left out of this list is not listened for, even if its
    // control still refers to it.
    addListener("bounce");
    addListener("L");
    addListener("ang");
    addListener("anggraus");
    addListener("angb");
    addListener("bumperX");
    addListener("bumperY");
    addListener("bdim");
    addListener("xi");
    addListener("muCinetico");
    addListener("g");
    addListener("m");
    addListener("t");
    addListener("dt");
    addListener("x");
    addListener("y");
    addListener("v");
    addListener("gx");
    addListener("gy");
    addListener("ax");
    addListener("Fat");
    addListener("I");
    addListener("II");
    addListener("III");
    addListener("IV");
    addListener("V");
  }

  /**
   * The no-argument read does nothing. Values reach the model only one name at a time through
   * read(String).
   */
  public void read() {}

  public void read(String _name) {
    if ("movimentoFeito".equals(_name)) {
      _model.movimentoFeito = getBoolean("movimentoFeito");
      __movimentoFeito_canBeChanged__ = true;
    }
    if ("bounce".equals(_name)) {
      _model.bounce = getBoolean("bounce");
      __bounce_canBeChanged__ = true;
    }

    if ("L".equals(_name)) {
      _model.L = getDouble("L");
      __L_canBeChanged__ = true;
    }

    if ("ang".equals(_name)) {
      _model.ang = getDouble("ang");
      __ang_canBeChanged__ = true;
    }

    if ("anggraus".equals(_name)) {
      _model.anggraus = getDouble("anggraus");
      __anggraus_canBeChanged__ = true;
    }

    if ("angb".equals(_name)) {
      _model.angb = getDouble("angb");
      __angb_canBeChanged__ = true;
    }

    if ("bumperX".equals(_name)) {
      _model.bumperX = getDouble("bumperX");
      __bumperX_canBeChanged__ = true;
    }

    if ("bumperY".equals(_name)) {
      _model.bumperY = getDouble("bumperY");
      __bumperY_canBeChanged__ = true;
    }

    if ("bdim".equals(_name)) {
      _model.bdim = getDouble("bdim");
      __bdim_canBeChanged__ = true;
    }

    if ("xi".equals(_name)) {
      _model.xi = getDouble("xi");
      __xi_canBeChanged__ = true;
    }

    if ("muCinetico".equals(_name)) {
      _model.muCinetico = getDouble("muCinetico");
      __muCinetico_canBeChanged__ = true;
    }

    if ("g".equals(_name)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }

    if ("m".equals(_name)) {
      _model.m = getDouble("m");
      __m_canBeChanged__ = true;
    }

    if ("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }

    if ("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }

    if ("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }

    if ("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }

    if ("v".equals(_name)) {
      _model.v = getDouble("v");
      __v_canBeChanged__ = true;
    }

    if ("gx".equals(_name)) {
      _model.gx = getDouble("gx");
      __gx_canBeChanged__ = true;
    }

    if ("gy".equals(_name)) {
      _model.gy = getDouble("gy");
      __gy_canBeChanged__ = true;
    }

    if ("ax".equals(_name)) {
      _model.ax = getDouble("ax");
      __ax_canBeChanged__ = true;
    }

    if ("Fat".equals(_name)) {
      _model.Fat = getDouble("Fat");
      __Fat_canBeChanged__ = true;
    }

    if ("I".equals(_name)) {
      _model.I = getBoolean("I");
      __I_canBeChanged__ = true;
    }

    if ("II".equals(_name)) {
      _model.II = getBoolean("II");
      __II_canBeChanged__ = true;
    }

    if ("III".equals(_name)) {
      _model.III = getBoolean("III");
      __III_canBeChanged__ = true;
    }

    if ("IV".equals(_name)) {
      _model.IV = getBoolean("IV");
      __IV_canBeChanged__ = true;
    }

    if ("V".equals(_name)) {
      _model.V = getBoolean("V");
      __V_canBeChanged__ = true;
    }

  }

  /**
   * Pushes model state out to the controls. The flags are checked per variable, so one blocked
   * name does not stop the others.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused have no flag and are pushed on every call. play_start is bound to
    // _isPaused, so its icon follows the simulation state.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // If blockVariable("movimentoFeito") was called and read("movimentoFeito") not yet, the
    // control keeps its own value instead of the model's.
    if (__movimentoFeito_canBeChanged__) setValue("movimentoFeito", _model.movimentoFeito);
    if (__bounce_canBeChanged__) setValue("bounce", _model.bounce);

    if (__L_canBeChanged__) {
      setValue("L", _model.L);
    }

    if (__ang_canBeChanged__) {
      setValue("ang", _model.ang);
    }

    if (__anggraus_canBeChanged__) {
      setValue("anggraus", _model.anggraus);
    }

    if (__angb_canBeChanged__) {
      setValue("angb", _model.angb);
    }

    if (__bumperX_canBeChanged__) {
      setValue("bumperX", _model.bumperX);
    }

    if (__bumperY_canBeChanged__) {
      setValue("bumperY", _model.bumperY);
    }

    if (__bdim_canBeChanged__) {
      setValue("bdim", _model.bdim);
    }

    if (__xi_canBeChanged__) {
      setValue("xi", _model.xi);
    }

    if (__muCinetico_canBeChanged__) {
      setValue("muCinetico", _model.muCinetico);
    }

    if (__g_canBeChanged__) {
      setValue("g", _model.g);
    }

    if (__m_canBeChanged__) {
      setValue("m", _model.m);
    }

    if (__t_canBeChanged__) {
      setValue("t", _model.t);
    }

    if (__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    }

    // x and y place the block inside grupo_bloco, and x also feeds the x3 field of the dialog.
    if (__x_canBeChanged__) {
      setValue("x", _model.x);
    }

    if (__y_canBeChanged__) {
      setValue("y", _model.y);
    }

    if (__v_canBeChanged__) {
      setValue("v", _model.v);
    }

    if (__gx_canBeChanged__) {
      setValue("gx", _model.gx);
    }

    if (__gy_canBeChanged__) {
      setValue("gy", _model.gy);
    }

    // ax is shown in the dialog field v32, the one labelled "a =".
    if (__ax_canBeChanged__) {
      setValue("ax", _model.ax);
    }

    if (__Fat_canBeChanged__) {
      setValue("Fat", _model.Fat);
    }

    if (__I_canBeChanged__) {
      setValue("I", _model.I);
    }

    if (__II_canBeChanged__) {
      setValue("II", _model.II);
    }

    if (__III_canBeChanged__) {
      setValue("III", _model.III);
    }

    if (__IV_canBeChanged__) {
      setValue("IV", _model.IV);
    }

    if (__V_canBeChanged__) {
      setValue("V", _model.V);
    }

  }

  /**
   * Clears the flag of one named variable so propagateValues() stops writing to its control until
   * read() for that name or reset() runs. Calling it twice for the same name has the same effect
   * as once. An unknown or null name matches no test and changes nothing.
   */
  public void blockVariable(String _name) {
    if ("movimentoFeito".equals(_name)) __movimentoFeito_canBeChanged__ = false;
    if ("bounce".equals(_name)) __bounce_canBeChanged__ = false;
    if ("L".equals(_name)) __L_canBeChanged__ = false;
    if ("ang".equals(_name)) __ang_canBeChanged__ = false;
    if ("anggraus".equals(_name)) __anggraus_canBeChanged__ = false;
    if ("angb".equals(_name)) __angb_canBeChanged__ = false;
    if ("bumperX".equals(_name)) __bumperX_canBeChanged__ = false;
    if ("bumperY".equals(_name)) __bumperY_canBeChanged__ = false;
    if ("bdim".equals(_name)) __bdim_canBeChanged__ = false;
    if ("xi".equals(_name)) __xi_canBeChanged__ = false;
    if ("muCinetico".equals(_name)) __muCinetico_canBeChanged__ = false;
    if ("g".equals(_name)) __g_canBeChanged__ = false;
    if ("m".equals(_name)) __m_canBeChanged__ = false;
    if ("t".equals(_name)) __t_canBeChanged__ = false;
    if ("dt".equals(_name)) __dt_canBeChanged__ = false;
    if ("x".equals(_name)) __x_canBeChanged__ = false;
    if ("y".equals(_name)) __y_canBeChanged__ = false;
    if ("v".equals(_name)) __v_canBeChanged__ = false;
    if ("gx".equals(_name)) __gx_canBeChanged__ = false;
    if ("gy".equals(_name)) __gy_canBeChanged__ = false;
    if ("ax".equals(_name)) __ax_canBeChanged__ = false;
    if ("Fat".equals(_name)) __Fat_canBeChanged__ = false;
    if ("I".equals(_name)) __I_canBeChanged__ = false;
    if ("II".equals(_name)) __II_canBeChanged__ = false;
    if ("III".equals(_name)) __III_canBeChanged__ = false;
    if ("IV".equals(_name)) __IV_canBeChanged__ = false;
    if ("V".equals(_name)) __V_canBeChanged__ = false;

  }

//--------------------- controL ---------- //
  private void createControl() {
    // Elements are added parent-first: every "parent" property below names an element registered
    // earlier in this method. Property values that are bare names such as "L", "x" or "bdim" refer
    // to model variables. Values wrapped in %...% call the named model method. Every element also
    // gets "_ejs_SecondAction_" set to "updateAfterModelAction()". This first frame is 100 by 100
    // and invisible, and no other element uses it as a parent.
    addElement(new ControlFrame(), "_TOP_SECRET_")
        .setProperty("waitForReset", "true")
        .setProperty("visible", "false")
        .setProperty("background", "green")
        .setProperty("size", "100,100");
    // Main window, with border layout: drawingPanel in the center, painel_de_controle to the north
    // and Modelos to the south. Its "exit" property is set to "true".
    frame = (Component) addElement(new ControlFrame(), "frame")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("exit", "true")
        .setProperty("waitForReset", "true")
        .setProperty("title", "Distância de travagem")
        .setProperty("layout", "border")
        .setProperty("visible", "true")
        .setProperty("location", "4,23")
        .setProperty("size", "1127,287")
        .getObject();
    // World view with x starting at -0.1..2 and autoscaleX on, and y fixed at -0.2..1.5 since
    // autoscaleY is off. "square" keeps both axes at the same scale. The top-left message text
    // comes from a model method.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "frame")
        .setProperty("autoscaleX", "true")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "-.1")
        .setProperty("maximumX", "2")
        .setProperty("minimumY", "-.2")
        .setProperty("maximumY", "1.5")
        .setProperty("square", "true")
        .setProperty("aliasing", "true")
        .setProperty("xFormat", "x = 0.00")
        .setProperty("yFormat", "y = 0.00")
        .setProperty("TLmessage", "%_model._method_for_drawingPanel_TLmessage()%")
        .setProperty("visible", "true")
        .setProperty("background", "white")
        .getObject();
    // Ground rectangle. Its top edge is anchored at (3.8, 0) by the NORTH position, so it lies
    // below y = 0, past the initial maximumX of 2. Its width comes from a model method and its
    // height is bound to L. enabledPosition is off, so it cannot be moved by the mouse.
    chao = (ElementShape) addElement(new ControlShape2D(), "chao")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel")
        .setProperty("x", "3.8")
        .setProperty("y", "0")
        .setProperty("sizeX", "%_model._method_for_chao_sizeX()%")
        .setProperty("sizeY", "L")
        .setProperty("enabledPosition", "false")
        .setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "NORTH")
        .setProperty("fillColor", "200,220,208,255")
        .getObject();
    // Second ground strip, in blue, anchored the same way at x = 5.5, with its own model-supplied
    // width and height L.
    chao_atrito = (ElementShape) addElement(new ControlShape2D(), "chao_atrito")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel")
        .setProperty("x", "5.5")
        .setProperty("y", "0")
        .setProperty("sizeX", "%_model._method_for_chao_atrito_sizeX()%")
        .setProperty("sizeY", "L")
        .setProperty("enabledPosition", "false")
        .setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "NORTH")
        .setProperty("fillColor", "BLUE")
        .getObject();
    // The ramp group sits at (0, 0.52). The model method supplies its transformation, which
    // applies to every child drawn in the group's frame.
    grupo_plano_inclinado = (Group) addElement(new ControlGroup2D(), "grupo_plano_inclinado")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel")
        .setProperty("x", "0")
        .setProperty("y", ".52")
        .setProperty("transformation", "%_model._method_for_grupo_plano_inclinado_transformation()%")
        .getObject();
    // The ramp line is a horizontal segment of length L in the group's own coordinates. Its drawn
    // slope therefore comes only from the group transformation.
    inclinacao = (ElementSegment) addElement(new ControlSegment2D(), "inclinacao")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "grupo_plano_inclinado")
        .setProperty("sizeX", "L")
        .setProperty("sizeY", "0")
        .setProperty("lineWidth", "2")
        .getObject();
    // Vertical line from the origin. Its height comes from a model method, and x, y and sizeX are
    // fixed at 0.
    suporte_vertical = (ElementSegment) addElement(new ControlSegment2D(), "suporte_vertical")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("sizeX", "0")
        .setProperty("sizeY", "%_model._method_for_suporte_vertical_sizeY()%")
        .setProperty("lineWidth", "2")
        .getObject();
    // Block group at (0, 0.525), which is 0.005 higher than the ramp group's 0.52. Like the ramp
    // group, its transformation comes from a model method.
    grupo_bloco = (Group) addElement(new ControlGroup2D(), "grupo_bloco")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel")
        .setProperty("x", "0")
        .setProperty("y", ".525")
        .setProperty("transformation", "%_model._method_for_grupo_bloco_transformation()%")
        .getObject();
    // The block is bound to x and y in grupo_bloco's frame, with its bottom edge anchored there by
    // SOUTH. Its width is bdim and its height comes from a model method. enabledPosition is off
    // and sensitivity is 0, and a drag calls the model's bloco drag method.
    bloco = (ElementShape) addElement(new ControlShape2D(), "bloco")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "grupo_bloco")
        .setProperty("x", "x")
        .setProperty("y", "y")
        .setProperty("sizeX", "bdim")
        .setProperty("sizeY", "%_model._method_for_bloco_sizeY()%")
        .setProperty("enabledPosition", "false")
        .setProperty("sensitivity", "0")
        .setProperty("dragAction", "_model._method_for_bloco_dragAction()")
        .setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "SOUTH")
        .setProperty("lineColor", "BLACK")
        .setProperty("fillColor", "255,150,50,255")
        .getObject();
    // With pixelSize on, the 2 by 1 size is taken in pixels. The text anchor is placed in world
    // coordinates at (5, 1).
    Texto = (ElementText) addElement(new ControlText2D(), "Texto")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel")
        .setProperty("x", "5")
        .setProperty("y", "1")
        .setProperty("sizeX", "2")
        .setProperty("sizeY", "1")
        .setProperty("pixelSize", "true")
        .setProperty("text", "Usar o botão esquerdo do rato para medir posições e distâncias")
        .setProperty("font", "Arial,PLAIN,20")
        .getObject();
    // Toolbar along the top of the frame, flowing left with no gaps; it holds the botoes grid and
    // the desc button.
    painel_de_controle = (JPanel) addElement(new ControlPanel(), "painel_de_controle")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "north")
        .setProperty("parent", "frame")
        .setProperty("layout", "FLOW:left,0,0")
        .setProperty("borderType", "LOWERED_ETCHED")
        .getObject();
    // One row of five cells with no gaps, filled in order by play_start, stepf, stepb, reset and
    // restart.
    botoes = (JPanel) addElement(new ControlPanel(), "botoes")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "west")
        .setProperty("parent", "painel_de_controle")
        .setProperty("layout", "GRID:1,5,0,0")
        .setProperty("size", "150,20")
        .getObject();
    // Two-state button bound to _isPaused. In the on state it shows the play image and runs the
    // model's actionOn method; in the off state it shows pause and runs actionOff.
    play_start = (JButton) addElement(new ControlTwoStateButton(), "play_start")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "botoes")
        .setProperty("variable", "_isPaused")
        .setProperty("tooltip", "Iniciar/pausar a simulação")
        .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
        .setProperty("actionOn", "_model._method_for_play_start_actionOn()")
        .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")
        .setProperty("actionOff", "_model._method_for_play_start_actionOff()")
        .getObject();
    // Each of the step, reset and restart buttons runs its own model method when clicked; beyond
    // that they differ only in image and tooltip.
    stepf = (JButton) addElement(new ControlButton(), "stepf")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "botoes")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
        .setProperty("action", "_model._method_for_stepf_action()")
        .setProperty("tooltip", "Avançar um passo")
        .getObject();
    stepb = (JButton) addElement(new ControlButton(), "stepb")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "botoes")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepback.gif")
        .setProperty("action", "_model._method_for_stepb_action()")
        .setProperty("tooltip", "Retroceder um passo")
        .getObject();
    reset = (JButton) addElement(new ControlButton(), "reset")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "botoes")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
        .setProperty("action", "_model._method_for_reset_action()")
        .setProperty("tooltip", "Reiniciar a simulação")
        .getObject();
    restart = (JButton) addElement(new ControlButton(), "restart")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "botoes")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset2.gif")
        .setProperty("action", "_model._method_for_restart_action()")
        .setProperty("tooltip", "Recomeçar a simulação SEM reiniciar")
        .getObject();
    // Description button placed beside the grid in the toolbar, with text, image and a fixed 112
    // by 25 size.
    desc = (JButton) addElement(new ControlButton(), "desc")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "painel_de_controle")
        .setProperty("text", "Descrição")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/value.gif")
        .setProperty("action", "_model._method_for_desc_action()")
        .setProperty("size", "112,25")
        .setProperty("foreground", "BLACK")
        .setProperty("tooltip", "Descrição da simulação")
        .getObject();
    // Bottom panel holding the five condition panels, spaced 10 pixels apart.
    Modelos = (JPanel) addElement(new ControlPanel(), "Modelos")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "frame")
        .setProperty("layout", "FLOW:left,10,0")
        .setProperty("borderType", "LOWERED_ETCHED")
        .getObject();
    // Each condition panel uses a border layout and a distinct foreground color, and wraps one
    // radio button in its center.
    modelo1 = (JPanel) addElement(new ControlPanel(), "modelo1")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Modelos")
        .setProperty("layout", "border")
        .setProperty("foreground", "BLUE")
        .setProperty("tooltip", "Condição 1")
        .getObject();
    // modelo_1 starts selected and runs its model method through the "action" property. noUnselect
    // is false, so clicking it again can clear it.
    modelo_1 = (JRadioButton) addElement(new ControlRadioButton(), "modelo_1")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "modelo1")
        .setProperty("variable", "I")
        .setProperty("selected", "true")
        .setProperty("text", "I")
        .setProperty("enabled", "true")
        .setProperty("noUnselect", "false")
        .setProperty("action", "_model._method_for_modelo_1_action()")
        .setProperty("tooltip", "Lançamento 1")
        .getObject();
    modelo2 = (JPanel) addElement(new ControlPanel(), "modelo2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Modelos")
        .setProperty("layout", "border")
        .setProperty("foreground", "MAGENTA")
        .setProperty("tooltip", "Condição 2")
        .getObject();
    modelo_2 = (JRadioButton) addElement(new ControlRadioButton(), "modelo_2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "modelo2")
        .setProperty("variable", "II")
        .setProperty("text", "II")
        .setProperty("enabled", "true")
        .setProperty("noUnselect", "false")
        .setProperty("actionon", "_model._method_for_modelo_2_actionon()")
        .setProperty("tooltip", "Lançamento 2")
        .getObject();
    modelo3 = (JPanel) addElement(new ControlPanel(), "modelo3")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Modelos")
        .setProperty("layout", "border")
        .setProperty("foreground", "ORANGE")
        .setProperty("tooltip", "Condição 3")
        .getObject();
    modelo_3 = (JRadioButton) addElement(new ControlRadioButton(), "modelo_3")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "modelo3")
        .setProperty("variable", "III")
        .setProperty("text", "III")
        .setProperty("enabled", "true")
        .setProperty("noUnselect", "false")
        .setProperty("actionon", "_model._method_for_modelo_3_actionon()")
        .setProperty("tooltip", "Lançamento 3")
        .getObject();
    modelo4 = (JPanel) addElement(new ControlPanel(), "modelo4")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Modelos")
        .setProperty("layout", "border")
        .setProperty("foreground", "GREEN")
        .setProperty("tooltip", "Condição 4")
        .getObject();
    modelo_4 = (JRadioButton) addElement(new ControlRadioButton(), "modelo_4")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "modelo4")
        .setProperty("variable", "IV")
        .setProperty("text", "IV")
        .setProperty("enabled", "true")
        .setProperty("noUnselect", "false")
        .setProperty("actionon", "_model._method_for_modelo_4_actionon()")
        .setProperty("tooltip", "Lançamento 4")
        .getObject();
    modelo5 = (JPanel) addElement(new ControlPanel(), "modelo5")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Modelos")
        .setProperty("layout", "border")
        .setProperty("foreground", "RED")
        .setProperty("tooltip", "Condição 5")
        .getObject();
    modelo_5 = (JRadioButton) addElement(new ControlRadioButton(), "modelo_5")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "modelo5")
        .setProperty("variable", "V")
        .setProperty("text", "V")
        .setProperty("enabled", "true")
        .setProperty("noUnselect", "false")
        .setProperty("actionon", "_model._method_for_modelo_5_actionon()")
        .setProperty("tooltip", "Lançamento 5")
        .getObject();
    // Readout dialog, hidden at start and stacked vertically. Each row below is an HBOX panel with
    // a label and a number field bound to one model variable.
    dialog = (JDialog) addElement(new ControlDialog(), "dialog")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("waitForReset", "true")
        .setProperty("title", "dialog")
        .setProperty("layout", "VBOX")
        .setProperty("visible", "false")
        .setProperty("location", "462,23")
        .setProperty("size", "300,300")
        .getObject();
    // Row for position x. The panel named x is separate from the model variable x, which is bound
    // only through the field x3.
    x = (JPanel) addElement(new ControlPanel(), "x")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "dialog")
        .setProperty("layout", "HBOX")
        .getObject();
    x2 = (JLabel) addElement(new ControlLabel(), "x2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "x")
        .setProperty("text", "x = ")
        .getObject();
    x3 = (JTextField) addElement(new ControlParsedNumberField(), "x3")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "x")
        .setProperty("variable", "x")
        .getObject();
    // Row labelled "a =", whose field v32 is bound to ax.
    v4 = (JPanel) addElement(new ControlPanel(), "v4")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "dialog")
        .setProperty("layout", "HBOX")
        .getObject();
    v22 = (JLabel) addElement(new ControlLabel(), "v22")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "v4")
        .setProperty("text", "a =")
        .getObject();
    v32 = (JTextField) addElement(new ControlParsedNumberField(), "v32")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "v4")
        .setProperty("variable", "ax")
        .getObject();
    // Row for v; the panel field v is a JPanel, distinct from the model variable of the same name.
    v = (JPanel) addElement(new ControlPanel(), "v")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "dialog")
        .setProperty("layout", "HBOX")
        .getObject();
    v2 = (JLabel) addElement(new ControlLabel(), "v2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "v")
        .setProperty("text", "v =")
        .getObject();
    v3 = (JTextField) addElement(new ControlParsedNumberField(), "v3")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "v")
        .setProperty("variable", "v")
        .getObject();
    // Row for time t.
    t = (JPanel) addElement(new ControlPanel(), "t")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "dialog")
        .setProperty("layout", "HBOX")
        .getObject();
    t2 = (JLabel) addElement(new ControlLabel(), "t2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "t")
        .setProperty("text", "t =")
        .getObject();
    t3 = (JTextField) addElement(new ControlParsedNumberField(), "t3")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "t")
        .setProperty("variable", "t")
        .getObject();
    // Angle row, showing anggraus after "graus = " and ang after " rad = " in the same panel.
    a4 = (JPanel) addElement(new ControlPanel(), "a4")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "dialog")
        .setProperty("layout", "HBOX")
        .getObject();
    a22 = (JLabel) addElement(new ControlLabel(), "a22")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "a4")
        .setProperty("text", "graus = ")
        .getObject();
    a32 = (JTextField) addElement(new ControlParsedNumberField(), "a32")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "a4")
        .setProperty("variable", "anggraus")
        .getObject();
    label = (JLabel) addElement(new ControlLabel(), "label")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "a4")
        .setProperty("text", " rad = ")
        .getObject();
    field = (JTextField) addElement(new ControlParsedNumberField(), "field")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "a4")
        .setProperty("variable", "ang")
        .getObject();
  }

  /**
   * Reapplies only the fixed, literal properties set in createControl(). Properties bound to
   * variables or model methods (sizeX, sizeY, transformation, variable, actions) are left as they
   * are. The bare getElement calls look elements up without changing them. Every flag is then set
   * true again before super.reset().
   */
  public void reset() {
    getElement("frame")
        .setProperty("title", "Distância de travagem")
        .setProperty("visible", "true");
    // Restores the initial x range of -0.1..2, the y range of -0.2..1.5 and the autoscale
    // settings, undoing any range growth from autoscaleX.
    getElement("drawingPanel")
        .setProperty("autoscaleX", "true")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "-.1")
        .setProperty("maximumX", "2")
        .setProperty("minimumY", "-.2")
        .setProperty("maximumY", "1.5")
        .setProperty("square", "true")
        .setProperty("aliasing", "true")
        .setProperty("xFormat", "x = 0.00")
        .setProperty("yFormat", "y = 0.00")
        .setProperty("visible", "true")
        .setProperty("background", "white");
    getElement("chao")
        .setProperty("x", "3.8")
        .setProperty("y", "0")
        .setProperty("enabledPosition", "false")
        .setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "NORTH")
        .setProperty("fillColor", "200,220,208,255");
    getElement("chao_atrito")
        .setProperty("x", "5.5")
        .setProperty("y", "0")
        .setProperty("enabledPosition", "false")
        .setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "NORTH")
        .setProperty("fillColor", "BLUE");
    getElement("grupo_plano_inclinado")
        .setProperty("x", "0")
        .setProperty("y", ".52");
    // Only sizeY and lineWidth are reapplied. The ramp length stays bound to L.
    getElement("inclinacao")
        .setProperty("sizeY", "0")
        .setProperty("lineWidth", "2");
    getElement("suporte_vertical")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("sizeX", "0")
        .setProperty("lineWidth", "2");
    getElement("grupo_bloco")
        .setProperty("x", "0")
        .setProperty("y", ".525");
    // The block's position, size and drag action are bound values and are not restated; only its
    // style, anchor and colors are.
    getElement("bloco")
        .setProperty("enabledPosition", "false")
        .setProperty("sensitivity", "0")
        .setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "SOUTH")
        .setProperty("lineColor", "BLACK")
        .setProperty("fillColor", "255,150,50,255");
    getElement("Texto")
        .setProperty("x", "5")
        .setProperty("y", "1")
        .setProperty("sizeX", "2")
        .setProperty("sizeY", "1")
        .setProperty("pixelSize", "true")
        .setProperty("text", "Usar o botão esquerdo do rato para medir posições e distâncias")
        .setProperty("font", "Arial,PLAIN,20");
    getElement("painel_de_controle")
        .setProperty("borderType", "LOWERED_ETCHED");
    getElement("botoes")
        .setProperty("size", "150,20");
    getElement("play_start")
        .setProperty("tooltip", "Iniciar/pausar a simulação")
        .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
        .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("stepf")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
        .setProperty("tooltip", "Avançar um passo");
    getElement("stepb")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepback.gif")
        .setProperty("tooltip", "Retroceder um passo");
    getElement("reset")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
        .setProperty("tooltip", "Reiniciar a simulação");
    getElement("restart")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset2.gif")
        .setProperty("tooltip", "Recomeçar a simulação SEM reiniciar");
    getElement("desc")
        .setProperty("text", "Descrição")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/value.gif")
        .setProperty("size", "112,25")
        .setProperty("foreground", "BLACK")
        .setProperty("tooltip", "Descrição da simulação");
    getElement("Modelos")
        .setProperty("borderType", "LOWERED_ETCHED");
    getElement("modelo1")
        .setProperty("foreground", "BLUE")
        .setProperty("tooltip", "Condição 1");
    // modelo_1 is the only radio button whose "selected" property is reapplied here.
    getElement("modelo_1")
        .setProperty("selected", "true")
        .setProperty("text", "I")
        .setProperty("enabled", "true")
        .setProperty("noUnselect", "false")
        .setProperty("tooltip", "Lançamento 1");
    getElement("modelo2")
        .setProperty("foreground", "MAGENTA")
        .setProperty("tooltip", "Condição 2");
    getElement("modelo_2")
        .setProperty("text", "II")
        .setProperty("enabled", "true")
        .setProperty("noUnselect", "false")
        .setProperty("tooltip", "Lançamento 2");
    getElement("modelo3")
        .setProperty("foreground", "ORANGE")
        .setProperty("tooltip", "Condição 3");
    getElement("modelo_3")
        .setProperty("text", "III")
        .setProperty("enabled", "true")
        .setProperty("noUnselect", "false")
        .setProperty("tooltip", "Lançamento 3");
    getElement("modelo4")
        .setProperty("foreground", "GREEN")
        .setProperty("tooltip", "Condição 4");
    getElement("modelo_4")
        .setProperty("text", "IV")
        .setProperty("enabled", "true")
        .setProperty("noUnselect", "false")
        .setProperty("tooltip", "Lançamento 4");
    getElement("modelo5")
        .setProperty("foreground", "RED")
        .setProperty("tooltip", "Condição 5");
    getElement("modelo_5")
        .setProperty("text", "V")
        .setProperty("enabled", "true")
        .setProperty("noUnselect", "false")
        .setProperty("tooltip", "Lançamento 5");
    // The readout dialog is hidden again on reset, even if it was open.
    getElement("dialog")
        .setProperty("title", "dialog")
        .setProperty("visible", "false");
    getElement("x");
    getElement("x2")
        .setProperty("text", "x = ");
    getElement("x3");
    getElement("v4");
    getElement("v22")
        .setProperty("text", "a =");
    getElement("v32");
    getElement("v");
    getElement("v2")
        .setProperty("text", "v =");
    getElement("v3");
    getElement("t");
    getElement("t2")
        .setProperty("text", "t =");
    getElement("t3");
    getElement("a4");
    getElement("a22")
        .setProperty("text", "graus = ");
    getElement("a32");
    getElement("label")
        .setProperty("text", " rad = ");
    getElement("field");
    // With every flag true, no variable stays blocked after a reset, and propagateValues() may
    // again write all 27 controls.
    __movimentoFeito_canBeChanged__ = true;
    __bounce_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __ang_canBeChanged__ = true;
    __anggraus_canBeChanged__ = true;
    __angb_canBeChanged__ = true;
    __bumperX_canBeChanged__ = true;
    __bumperY_canBeChanged__ = true;
    __bdim_canBeChanged__ = true;
    __xi_canBeChanged__ = true;
    __muCinetico_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __gx_canBeChanged__ = true;
    __gy_canBeChanged__ = true;
    __ax_canBeChanged__ = true;
    __Fat_canBeChanged__ = true;
    __I_canBeChanged__ = true;
    __II_canBeChanged__ = true;
    __III_canBeChanged__ = true;
    __IV_canBeChanged__ = true;
    __V_canBeChanged__ = true;
    // Superclass reset runs last, after the element properties and flags above are restored.
    super.reset();
  }

}
