// Stands in for EJS's Simulation: holds the model and its view and runs the animation loop.
package org.colos.ejs.library;

import java.net.URL;
import java.util.concurrent.locks.ReentrantLock;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

public class Simulation {
  protected TranslatorUtil translatorUtil = null;
  protected VideoUtil videoUtil = null;
  private AbstractModel model = null;
  private View view = null;
  private int fps = 10;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private volatile Thread thread = null;
  private final ReentrantLock loopLock = new ReentrantLock();

  /** The folder of the EJS library: nothing here reads from it */
  public static void setPathToLibrary(String path) {
  }

  /** Where the simulation was loaded from: nothing here reads from it */
  public void setCodebase(URL codebase) {
  }

  /** Whether EJS itself runs the simulation: it never does here */
  public void setUnderEjs(boolean underEjs) {
  }

  /** No argument asks for a state file or an option here */
  public void processArguments(String[] arguments) {
  }

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  /** The generated subclass puts the texts of the current language on the view */
  protected void setViewLocale() {
  }

  public void setFPS(int fps) {
    this.fps = fps;
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public boolean isPlaying() {
    return thread != null;
  }

  public boolean isPaused() {
    return thread == null;
  }

  public void play() {
    if (thread != null) return;
    Thread loop = new Thread(this::loop, "Simulation loop");
    loop.setDaemon(true);
    thread = loop;
    loop.start();
  }

  public void pause() {
    thread = null;
  }

  private void loop() {
    Thread self = Thread.currentThread();
    while (thread == self) {
      long start = System.currentTimeMillis();
      loopLock.lock();
      try {
        if (thread != self) return;
        step();
      } finally {
        loopLock.unlock();
      }
      try {
        Thread.sleep(Math.max(1, 1000 / fps - (System.currentTimeMillis() - start)));
      } catch (InterruptedException exc) {
        return;
      }
    }
  }

  /** Keeps the loop from stepping while a user's action changes the model */
  public void disableLoop() {
    loopLock.lock();
  }

  public void enableLoop() {
    loopLock.unlock();
  }

  /** One frame: the model's steps, then the display */
  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model.step();
    update();
  }

  public void update() {
    model.update();
    view.update();
  }

  public void updateAfterModelAction() {
    update();
  }

  public void reset() {
    pause();
    model.reset();
    view.reset();
    model.initialize();
    update();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    update();
  }

  /** The view's listeners call this when the user changes a variable */
  public void apply(String variable) {
    view.read(variable);
  }

  /** Lays out and shows the view that the applet captured */
  public void initEmersion() {
    if (model._isApplet()) {
      model._getApplet().validate();
      model._getApplet().repaint();
    }
  }

  public void onExit() {
    pause();
    loopLock.lock();
    try {
      model._freeMemory();
    } finally {
      loopLock.unlock();
    }
  }
}
