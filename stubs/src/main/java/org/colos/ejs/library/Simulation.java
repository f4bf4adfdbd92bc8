// Stand-in for the EJS library's Simulation: the play loop, the commands and the description pages of a model.
package org.colos.ejs.library;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  protected VideoUtil videoUtil = null;
  protected MoodleConnection moodle = null;
  private Model model = null;
  private View view = null;
  private final Timer timer = new Timer(50, e -> tick());
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final List<String> pageNames = new ArrayList<>();
  private final JFrame descriptionWindow = new JFrame();

  public static String getEjsString(String key) {
    return ResourceBundle.getBundle("org.colos.ejs.library.ejs").getString(key);
  }

  // The EJS editor, the library's install folder and the codebase are not part of this stand-in:
  // the library's resources are found on the class path.
  public static void setPathToLibrary(String path) { }

  public void setUnderEjs(boolean underEjs) { }

  public void setCodebase(URL codebase) { }

  /** The options that this program reads are read by the model's own _common_initialization. */
  public void processArguments(String[] args) { }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  private void tick() {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    updateAfterModelAction();
  }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void step() {
    model._stepModel();
    updateAfterModelAction();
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
    view.update();
  }

  /** Every element's second action: the model may have changed, so the view shows it. */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public void addDescriptionPage(String name, int width, int height, boolean visible) {
    if (visible) pageNames.add(name);
    descriptionWindow.setSize(width, height);
  }

  /** One tab per page, titled and read from the model's page for the current locale. */
  public void recreateDescriptionPanel() {
    JTabbedPane tabs = new JTabbedPane();
    for (String name : pageNames) {
      HtmlPageInfo info = model._getHtmlPageInfo(name, localeItem);
      if (info == null) continue;
      JEditorPane page = new JEditorPane("text/html", "");
      URL url = ResourceLoader.getResource(model._getClassModelDirectory() + info.getLink().replaceFirst("^\\./", ""));
      if (url != null) {
        try (InputStream in = url.openStream()) { page.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8)); }
        catch (Exception exc) { exc.printStackTrace(); }
      }
      page.setEditable(false);
      tabs.addTab(info.getTitle(), new JScrollPane(page));
    }
    descriptionWindow.setContentPane(tabs);
  }

  public void showDescription(boolean show) { descriptionWindow.setVisible(show); }

  public void setLocaleItem(LocaleItem item, boolean unused) {
    localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** The view's texts for the current locale: the simulation sets them and then calls this. */
  protected void setViewLocale() { view.update(); }

  /** The applet that runs the model, if any, for the connection to Moodle. */
  public LauncherApplet initMoodle() { return model._getApplet(); }

  public void setEnded() { pause(); }

  public void onExit() {
    pause();
    model._freeMemory();
    view.dispose();
    descriptionWindow.dispose();
  }
}
