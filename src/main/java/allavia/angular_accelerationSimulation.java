/*
 * Connects an angular_acceleration model to a new angular_accelerationView under the EJS
 * Simulation base class, then supplies the window names and the English text shown in that view.
 * The constructor runs in a fixed order: utilities, the under-EJS flag, codebase, model and its
 * back-reference, view creation, applet window capture, frame rate, steps per display, and finally
 * reset with autoplay off. getWindowsList and getMainWindow report the window names. setViewLocale
 * writes titles, sizes, button labels, tooltips and number formats onto named view elements before
 * handing over to the base class.
 */
package allavia;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

class angular_accelerationSimulation extends org.colos.ejs.library.Simulation {
	public angular_accelerationSimulation(  angular_acceleration _model, String _name, Frame _frame, URL _codebase, boolean _paramsEJS) {
		translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
		videoUtil = new org.colos.ejs.library.utils.VideoUtil();
    // System.getProperty returns null when osp_ejs is unset, so equals throws a
    // NullPointerException there; the catch turns that case, and any other failure, into false.
    try { setUnderEjs(System.getProperty("osp_ejs").equals("true")); } catch (Exception exc) { setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		// The model keeps a back-reference to this simulation, set before the view is built below.
		_model._simulation = this;
		// One expression creates the view, stores it in the model's _view field and registers it
		// with the simulation.
		setView(_model._view = new angular_accelerationView(this, _name, _frame));
	  // Only in applet mode is the window named mainWindow, the same name getMainWindow returns,
	  // handed to the applet.
	  if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainWindow");
		setFPS(20);
		// With the 20 FPS target above, N steps per display aims at 20 × N model steps per second,
		// e.g. 40 for N = 2.
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Both branches reset and turn autoplay off and differ only in order, so the simulation
		// always ends up reset and not auto-playing.
		if (_paramsEJS)  {
			setAutoplay(false);
			reset(); // reset before using
		}
		else  {
			reset();
			setAutoplay(false);
		}
	}

	/**
	 * A new raw list is built on each call and holds two window names: the main window first, then
	 * the plotting frame.
	 */
	public ArrayList getWindowsList() {
		ArrayList list = new ArrayList();
				list.add("mainWindow");
		list.add("plottingFrame");

				return list;
	}

	public String getMainWindow() { return "mainWindow"; }

	protected void setViewLocale() {
		// The size is passed as a single "width,height" string, here 1000 by 580.
		getView().getElement("mainWindow").setProperty("title", "Angular acceleration of a contracting system").setProperty("size","1000,580");
		// A getElement call with no setProperty only looks the element up and sets nothing on it.
		getView().getElement("drawingPanel");
		getView().getElement("leftContainer");
		getView().getElement("sideView");
		getView().getElement("leftHorizontalCable");
		getView().getElement("rightHorizontalCable");
		getView().getElement("tank");
		getView().getElement("leftVerticalCable");
		getView().getElement("rightVerticalCable");
		getView().getElement("leftPulley");
		getView().getElement("rightPulley");
		getView().getElement("leftPulleySupport");
		getView().getElement("rightPulleySupport");
		getView().getElement("verticalAxis");
		getView().getElement("leftSlidingRail");
		getView().getElement("rightSlidingRail");
		getView().getElement("leftMass");
		getView().getElement("rightMass");
		getView().getElement("threePointLink");
		getView().getElement("mainVerticalCable");
		getView().getElement("centerWeight");
		getView().getElement("rightContainer");
		getView().getElement("drawingPanel3D");
		getView().getElement("box3D");
		getView().getElement("box3D2");
		getView().getElement("horizontalCable");
		getView().getElement("horizontalCable2");
		getView().getElement("verticalCable");
		getView().getElement("tank3D");
		getView().getElement("tankFluid3D");
		getView().getElement("centerWeight3D");
		getView().getElement("trail3D");
		getView().getElement("controlsPanel");
		getView().getElement("buttonsPanel");
		getView().getElement("container");
		// The toggle shows "Play" in its on state and "Pause" in its off state.
		getView().getElement("playPauseButton").setProperty("tooltip", "Play/Pause toggle").setProperty("textOn","Play").setProperty("textOff","Pause");
		getView().getElement("advanceOneStepButton").setProperty("text", "Step").setProperty("tooltip", "Advance the simulation one step");
		getView().getElement("resetView").setProperty("text", "Reset").setProperty("tooltip", "Reset with current user input");
		getView().getElement("eraseTrail").setProperty("text", "Clear").setProperty("tooltip", "Clear the trace");
		getView().getElement("tankPositionShiftdownButton").setProperty("text", "Down").setProperty("tooltip", "Move the tank downwards");
		getView().getElement("tankPositionShiftStopButton").setProperty("text", "Fixed").setProperty("tooltip", "Holds the position of the tank");
		getView().getElement("tankPositionShiftUpButton").setProperty("text", "Up").setProperty("tooltip", "Move the tank upwards");
		getView().getElement("container2");
		getView().getElement("violentPlungeButton").setProperty("text", "Drop").setProperty("tooltip", "Set up a violent plunge");
		getView().getElement("radioButtonsContainer");
		getView().getElement("radioButtonPerspective").setProperty("text", "3D").setProperty("tooltip", "View with 3D perspective");
		getView().getElement("radioButtonXY_Planar").setProperty("text", "2D").setProperty("tooltip", "2D view from above");
		getView().getElement("checkboxes");
		getView().getElement("showTank3D").setProperty("text", "Tank").setProperty("tooltip", "In the 3D view: show the tank, the fluid and the weight");
		getView().getElement("showBoxes").setProperty("text", "Boxes").setProperty("tooltip", "3D view: show the boxes");
		getView().getElement("showTrace").setProperty("text", "Trace").setProperty("tooltip", "3D view: show the trace");
		getView().getElement("showExtraPanel").setProperty("text", "Extra").setProperty("tooltip", "Show the plotting/slider panel");
		getView().getElement("resetButton").setProperty("text", "Reset all").setProperty("tooltip", "General reset");
		getView().getElement("textFieldPanel");
		// Tank speed is formatted with one decimal place, while the other fields in this panel use
		// two.
		getView().getElement("tankPositionShiftRate").setProperty("format", "Tank speed = 0.0").setProperty("tooltip", "How fast the tank will move up/down when the up/down button is pressed");
		getView().getElement("Friction").setProperty("format", "Friction = 0.00").setProperty("tooltip", "Friction to motion in radial direction");
		getView().getElement("omega").setProperty("format", "Angular Velocity = 0.00");
		getView().getElement("R").setProperty("format", "R = 0.00").setProperty("tooltip", "Radial distance of weights to central axis");
		getView().getElement("Force").setProperty("format", "Force = 0.00").setProperty("tooltip", "The force that is exerted");
		getView().getElement("tangentialVelocity").setProperty("format", "Speed = 0.00").setProperty("tooltip", "Velocity in tangential direction");
		getView().getElement("tankPosition").setProperty("format", "Tank position = 0.00").setProperty("tooltip", "The position of the tank");
		getView().getElement("rotationalEnergy").setProperty("format", "Angular Energy = 0.00").setProperty("tooltip", "Rotational kinetic energy");
		// This is the second window listed by getWindowsList, titled and sized the same way as the
		// main window.
		getView().getElement("plottingFrame").setProperty("title", "Radial distance and force").setProperty("size","300,400");
		getView().getElement("plottingPanel").setProperty("title", "Plot").setProperty("titleX", "Radial distance").setProperty("titleY", "Force");
		getView().getElement("analyticCurve");
		getView().getElement("plot");
		getView().getElement("controlsPanel2");
		// The slider uses the same label format as the tank speed field above.
		getView().getElement("slider").setProperty("format", "Tank speed = 0.0");
		// The base class is called only after all element properties above are set.
		super.setViewLocale();
	}
}
