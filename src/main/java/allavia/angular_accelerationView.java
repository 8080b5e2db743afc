/*
 * Builds and runs the interface for a simulation whose model is an angular_acceleration object. It
 * has a 2D side view of cables, pulleys, masses and a tank, a 3D view of the same system, a row of
 * buttons and read-out fields, and a separate plotting window. Each widget is added by name to the
 * EjsControl element table. Each property is a constant, the name of a model variable, or an
 * expression that calls a model method. Values move two ways: propagateValues copies every model
 * field into the table so bound widgets redraw, and read(String) copies one named table value back
 * into the model field of the same name. The constructor fixes the order of setup: model reset,
 * element creation on the Swing event thread, one more update, then listener registration.
 */
package allavia;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.automaticcontrol.ControlTank;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DBox;
import org.colos.ejs.library.control.display3d.ControlElement3DSegment;
import org.colos.ejs.library.control.display3d.ControlElement3DTrail;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.automaticcontrol.Tank;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementBox;
import org.opensourcephysics.display3d.core.ElementTrail;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Keeps typed references to the simulation and the model, so read and propagateValues reach model
 * fields directly rather than through the element table.
 */
class angular_accelerationView extends EjsControl implements View {
  /**
   * Set once in the constructor; propagateValues asks it for the play and pause state on every
   * pass.
   */
  private angular_accelerationSimulation _simulation = null;
  /**
   * Taken from the simulation in the constructor. Its public fields are read and written by name
   * here, so renaming a model field means changing it in read, propagateValues, the listener list
   * and every property string that names it.
   */
  private angular_acceleration _model = null;

  /**
   * Each public widget or drawing field below stays null until createControl runs; it then holds
   * the object returned by getObject for the element registered under the same name.
   */
  public Component mainWindow;
  /**
   * Holds the two halves of the main window's center area: the 2D side view on the left and the 3D
   * view on the right.
   */
  public JPanel drawingPanel;
  public JPanel leftContainer;
  /**
   * Fixed-scale 2D panel that every 2D cable, pulley, rail, mass and the tank are drawn into.
   */
  public DrawingPanel2D sideView;
  public ElementSegment leftHorizontalCable;
  public ElementSegment rightHorizontalCable;
  public Tank tank;
  public ElementSegment leftVerticalCable;
  public ElementSegment rightVerticalCable;
  /**
   * Both pulleys are particles drawn as wheels with dragging turned off; only their angle,
   * position and size change, and those come from the model.
   */
  public InteractiveParticle leftPulley;
  public InteractiveParticle rightPulley;
  public ElementSegment leftPulleySupport;
  public ElementSegment rightPulleySupport;
  public ElementSegment verticalAxis;
  public ElementSegment leftSlidingRail;
  public ElementSegment rightSlidingRail;
  public ElementShape leftMass;
  public ElementShape rightMass;
  public ElementShape threePointLink;
  public ElementSegment mainVerticalCable;
  public ElementShape centerWeight;
  public JPanel rightContainer;
  /**
   * 3D panel holding the two boxes, the cables, the tank, its fluid, the center weight and the
   * trail.
   */
  public DrawingPanel3D drawingPanel3D;
  public ElementBox box3D;
  public ElementBox box3D2;
  /**
   * Fully qualified because the imported ElementSegment is the 2D drawing type; these three fields
   * are 3D segments from the display3d package.
   */
  public org.opensourcephysics.display3d.core.ElementSegment horizontalCable;
  public org.opensourcephysics.display3d.core.ElementSegment horizontalCable2;
  public org.opensourcephysics.display3d.core.ElementSegment verticalCable;
  public ElementBox tank3D;
  public ElementBox tankFluid3D;
  public ElementBox centerWeight3D;
  /**
   * Trail that records the path of the point (x3D, y3D, z3D) in the 3D view.
   */
  public ElementTrail trail3D;
  public JPanel controlsPanel;
  public JPanel buttonsPanel;
  public JPanel container;
  /**
   * Play/pause toggle; its shown state follows the _isPaused value that propagateValues pushes on
   * every pass.
   */
  public JButton playPauseButton;
  public JButton advanceOneStepButton;
  public JButton resetView;
  public JButton eraseTrail;
  public JButton tankPositionShiftdownButton;
  public JButton tankPositionShiftStopButton;
  public JButton tankPositionShiftUpButton;
  public JPanel container2;
  public JButton violentPlungeButton;
  public JPanel radioButtonsContainer;
  public JRadioButton radioButtonPerspective;
  public JRadioButton radioButtonXY_Planar;
  public JPanel checkboxes;
  public JCheckBox showTank3D;
  public JCheckBox showBoxes;
  public JCheckBox showTrace;
  public JCheckBox showExtraPanel;
  public JButton resetButton;
  public JPanel textFieldPanel;
  /**
   * Read-out and input fields; several are bound to a model variable whose name differs from the
   * field's, for example Force shows partNotImmersedInWeightUnits and tankPosition shows
   * tankPositionShift.
   */
  public JTextField tankPositionShiftRate;
  public JTextField Friction;
  public JTextField omega;
  public JTextField R;
  public JTextField Force;
  public JTextField tangentialVelocity;
  public JTextField tankPosition;
  public JTextField rotationalEnergy;
  /**
   * Separate window holding the plot and the slider; it is shown or hidden by the plotVisible
   * variable.
   */
  public Component plottingFrame;
  public PlottingPanel2D plottingPanel;
  public ElementPolygon analyticCurve;
  public InteractiveTrace plot;
  public JPanel controlsPanel2;
  /**
   * Slider that edits the same variable as the tankPositionShiftRate text field, so the two
   * controls always show one value.
   */
  public JSlider slider;

  /**
   * Wires the view to the simulation and builds every element. The model is reset and pushed into
   * the table before any widget exists, and listeners are registered only after all widgets are
   * built. As a result, widgets first appear with the reset values, and registration does not run
   * while elements are still being added.
   */
  public angular_accelerationView(angular_accelerationSimulation _simulation,String _table,Frame _frame) {
    super(_simulation,_table,_frame);
    this._simulation = _simulation;
    // The simulation's model must be an angular_acceleration; any other model type makes this cast
    // throw and construction stops.
    _model = (angular_acceleration) _simulation.getModel();
    // Registers the simulation and model under the names used in action strings, so a string such
    // as "_model._method_for_resetView_action()" can find its target when a button fires.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Resetting the model here, before initialize and the first update, means the values copied
    // into the table next are the reset values.
    _model.reset();
    initialize();
    // Simulation updates are switched off while elements are built and refreshed, and switched on
    // again only after the second update below.
    setUpdateSimulation(false);
    // When the jnlp.codebase property is unset, System.getProperty returns null and the URL
    // constructor throws. The empty catch swallows that and any other failure, so the user
    // codebase is simply not set and construction goes on.
    try{ setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }catch(Exception exc) {}
    // Fills the table from the model before the elements exist, so properties that name a model
    // variable can bind to a value when they are created.
    update();
    // Element creation must run on the Swing event dispatch thread. invokeAndWait blocks until
    // createControl has finished, so the next lines see a complete element table. If creation
    // throws or the wait is interrupted, the trace is printed and construction goes on with some
    // fields possibly still null.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else try{ SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }}); } 
    	catch(InvocationTargetException ite) { ite.printStackTrace(); }
    	catch(InterruptedException ie) { ie.printStackTrace(); }
    // Menu entries are added only now, after every element exists.
    addElementsMenuEntries();
    // Second update pushes the model values into the newly built widgets, so they show current
    // values before updates to the simulation are switched back on.
    update();
    setUpdateSimulation(true);
    // Registers one listener per model variable, each with the action string apply("name"). The
    // names and their order match read(String) and propagateValues. A variable added to those
    // methods without a matching line here gets no listener from this view.
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("scale","apply(\"scale\")");
    addListener("frictionInput","apply(\"frictionInput\")");
    addListener("friction","apply(\"friction\")");
    addListener("maxR","apply(\"maxR\")");
    addListener("minR","apply(\"minR\")");
    addListener("tankPositionShiftInput","apply(\"tankPositionShiftInput\")");
    addListener("tankPositionShift","apply(\"tankPositionShift\")");
    addListener("force","apply(\"force\")");
    addListener("R","apply(\"R\")");
    addListener("vr","apply(\"vr\")");
    addListener("theta","apply(\"theta\")");
    addListener("omega","apply(\"omega\")");
    addListener("pulleyRadius","apply(\"pulleyRadius\")");
    addListener("pulleyOffsetFactor","apply(\"pulleyOffsetFactor\")");
    addListener("pulleyOffset","apply(\"pulleyOffset\")");
    addListener("pulleyHeight","apply(\"pulleyHeight\")");
    addListener("pulleyAngle","apply(\"pulleyAngle\")");
    addListener("mainVerticalCableLength","apply(\"mainVerticalCableLength\")");
    addListener("threePointLinkUpperPosition","apply(\"threePointLinkUpperPosition\")");
    addListener("sizeFactor1","apply(\"sizeFactor1\")");
    addListener("weightSize","apply(\"weightSize\")");
    addListener("centerWeightSizeX","apply(\"centerWeightSizeX\")");
    addListener("centerWeightSizeY","apply(\"centerWeightSizeY\")");
    addListener("centerWeightBaselineUpperPosition","apply(\"centerWeightBaselineUpperPosition\")");
    addListener("centerWeightPositionShift","apply(\"centerWeightPositionShift\")");
    addListener("centerWeightBaseline","apply(\"centerWeightBaseline\")");
    addListener("tankWall","apply(\"tankWall\")");
    addListener("tankUpperPosition","apply(\"tankUpperPosition\")");
    addListener("tankPosition","apply(\"tankPosition\")");
    addListener("fluidQuantity","apply(\"fluidQuantity\")");
    addListener("weightAndTankPositionDiff","apply(\"weightAndTankPositionDiff\")");
    addListener("tankLevel","apply(\"tankLevel\")");
    addListener("partNotImmersed","apply(\"partNotImmersed\")");
    addListener("partNotImmersedInWeightUnits","apply(\"partNotImmersedInWeightUnits\")");
    addListener("centerWeight3DNotImmersedPosition","apply(\"centerWeight3DNotImmersedPosition\")");
    addListener("centerWeight3DNotImmersedSizeZ","apply(\"centerWeight3DNotImmersedSizeZ\")");
    addListener("tank3DPosition","apply(\"tank3DPosition\")");
    addListener("tank3DFluidPosition","apply(\"tank3DFluidPosition\")");
    addListener("tank3DFluidSizeZ","apply(\"tank3DFluidSizeZ\")");
    addListener("tankPositionView","apply(\"tankPositionView\")");
    addListener("tankLevelView","apply(\"tankLevelView\")");
    addListener("tankPositionShiftRateInput","apply(\"tankPositionShiftRateInput\")");
    addListener("tankPositionShiftRate","apply(\"tankPositionShiftRate\")");
    addListener("tankDirection","apply(\"tankDirection\")");
    addListener("tankPositionIncrement","apply(\"tankPositionIncrement\")");
    addListener("cosTheta","apply(\"cosTheta\")");
    addListener("sinTheta","apply(\"sinTheta\")");
    addListener("x3D","apply(\"x3D\")");
    addListener("y3D","apply(\"y3D\")");
    addListener("z3D","apply(\"z3D\")");
    addListener("tangentialVelocityApprox","apply(\"tangentialVelocityApprox\")");
    addListener("angularEnergy","apply(\"angularEnergy\")");
    addListener("tankUpButtonEnabled","apply(\"tankUpButtonEnabled\")");
    addListener("tankStopButtonEnabled","apply(\"tankStopButtonEnabled\")");
    addListener("tankDownButtonEnabled","apply(\"tankDownButtonEnabled\")");
    addListener("projectionMode","apply(\"projectionMode\")");
    addListener("tank3DVisible","apply(\"tank3DVisible\")");
    addListener("boxes3DVisible","apply(\"boxes3DVisible\")");
    addListener("traceVisible","apply(\"traceVisible\")");
    addListener("plotVisible","apply(\"plotVisible\")");
    addListener("p","apply(\"p\")");
    addListener("rotation","apply(\"rotation\")");
    addListener("drawingPanelMinMax","apply(\"drawingPanelMinMax\")");
    addListener("focusX","apply(\"focusX\")");
    addListener("focusY","apply(\"focusY\")");
    addListener("focusZ","apply(\"focusZ\")");
    addListener("azimuthDegrees","apply(\"azimuthDegrees\")");
    addListener("azimuthRad","apply(\"azimuthRad\")");
    addListener("elevationDegrees","apply(\"elevationDegrees\")");
    addListener("elevationRad","apply(\"elevationRad\")");
    addListener("distanceCameraFocus","apply(\"distanceCameraFocus\")");
    addListener("cameraX","apply(\"cameraX\")");
    addListener("cameraY","apply(\"cameraY\")");
    addListener("cameraZ","apply(\"cameraZ\")");
    addListener("screenAt","apply(\"screenAt\")");
  }

  /**
   * Does nothing: values travel from the table to the model only one name at a time, through
   * read(String).
   */
  public void read() { }

  /**
   * Copies one named value from the table into the model field of the same name. The checks are
   * separate ifs rather than else-ifs, so every comparison runs even after a match, but the names
   * are all different and at most one branch writes. An unknown name leaves the model untouched,
   * and a null name matches nothing because each test calls equals on the literal.
   */
  public void read(String _name) {
    // Time and step size are read like any other double; nothing here checks that dt stays
    // positive.
    if("t".equals(_name)) 
      _model.t = getDouble("t");
    if("dt".equals(_name)) 
      _model.dt = getDouble("dt");
    if("scale".equals(_name)) 
      _model.scale = getDouble("scale");
    if("frictionInput".equals(_name)) 
      _model.frictionInput = getDouble("frictionInput");
    if("friction".equals(_name)) 
      _model.friction = getDouble("friction");
    if("maxR".equals(_name)) 
      _model.maxR = getDouble("maxR");
    if("minR".equals(_name)) 
      _model.minR = getDouble("minR");
    if("tankPositionShiftInput".equals(_name)) 
      _model.tankPositionShiftInput = getDouble("tankPositionShiftInput");
    if("tankPositionShift".equals(_name)) 
      _model.tankPositionShift = getDouble("tankPositionShift");
    if("force".equals(_name)) 
      _model.force = getDouble("force");
    // R here is the model variable; the text field element named R is a separate widget bound to
    // it.
    if("R".equals(_name)) 
      _model.R = getDouble("R");
    if("vr".equals(_name)) 
      _model.vr = getDouble("vr");
    if("theta".equals(_name)) 
      _model.theta = getDouble("theta");
    if("omega".equals(_name)) 
      _model.omega = getDouble("omega");
    if("pulleyRadius".equals(_name)) 
      _model.pulleyRadius = getDouble("pulleyRadius");
    if("pulleyOffsetFactor".equals(_name)) 
      _model.pulleyOffsetFactor = getDouble("pulleyOffsetFactor");
    if("pulleyOffset".equals(_name)) 
      _model.pulleyOffset = getDouble("pulleyOffset");
    if("pulleyHeight".equals(_name)) 
      _model.pulleyHeight = getDouble("pulleyHeight");
    if("pulleyAngle".equals(_name)) 
      _model.pulleyAngle = getDouble("pulleyAngle");
    if("mainVerticalCableLength".equals(_name)) 
      _model.mainVerticalCableLength = getDouble("mainVerticalCableLength");
    if("threePointLinkUpperPosition".equals(_name)) 
      _model.threePointLinkUpperPosition = getDouble("threePointLinkUpperPosition");
    if("sizeFactor1".equals(_name)) 
      _model.sizeFactor1 = getDouble("sizeFactor1");
    if("weightSize".equals(_name)) 
      _model.weightSize = getDouble("weightSize");
    if("centerWeightSizeX".equals(_name)) 
      _model.centerWeightSizeX = getDouble("centerWeightSizeX");
    if("centerWeightSizeY".equals(_name)) 
      _model.centerWeightSizeY = getDouble("centerWeightSizeY");
    if("centerWeightBaselineUpperPosition".equals(_name)) 
      _model.centerWeightBaselineUpperPosition = getDouble("centerWeightBaselineUpperPosition");
    if("centerWeightPositionShift".equals(_name)) 
      _model.centerWeightPositionShift = getDouble("centerWeightPositionShift");
    if("centerWeightBaseline".equals(_name)) 
      _model.centerWeightBaseline = getDouble("centerWeightBaseline");
    if("tankWall".equals(_name)) 
      _model.tankWall = getDouble("tankWall");
    if("tankUpperPosition".equals(_name)) 
      _model.tankUpperPosition = getDouble("tankUpperPosition");
    if("tankPosition".equals(_name)) 
      _model.tankPosition = getDouble("tankPosition");
    if("fluidQuantity".equals(_name)) 
      _model.fluidQuantity = getDouble("fluidQuantity");
    if("weightAndTankPositionDiff".equals(_name)) 
      _model.weightAndTankPositionDiff = getDouble("weightAndTankPositionDiff");
    if("tankLevel".equals(_name)) 
      _model.tankLevel = getDouble("tankLevel");
    if("partNotImmersed".equals(_name)) 
      _model.partNotImmersed = getDouble("partNotImmersed");
    if("partNotImmersedInWeightUnits".equals(_name)) 
      _model.partNotImmersedInWeightUnits = getDouble("partNotImmersedInWeightUnits");
    if("centerWeight3DNotImmersedPosition".equals(_name)) 
      _model.centerWeight3DNotImmersedPosition = getDouble("centerWeight3DNotImmersedPosition");
    if("centerWeight3DNotImmersedSizeZ".equals(_name)) 
      _model.centerWeight3DNotImmersedSizeZ = getDouble("centerWeight3DNotImmersedSizeZ");
    if("tank3DPosition".equals(_name)) 
      _model.tank3DPosition = getDouble("tank3DPosition");
    if("tank3DFluidPosition".equals(_name)) 
      _model.tank3DFluidPosition = getDouble("tank3DFluidPosition");
    if("tank3DFluidSizeZ".equals(_name)) 
      _model.tank3DFluidSizeZ = getDouble("tank3DFluidSizeZ");
    if("tankPositionView".equals(_name)) 
      _model.tankPositionView = getDouble("tankPositionView");
    if("tankLevelView".equals(_name)) 
      _model.tankLevelView = getDouble("tankLevelView");
    if("tankPositionShiftRateInput".equals(_name)) 
      _model.tankPositionShiftRateInput = getDouble("tankPositionShiftRateInput");
    if("tankPositionShiftRate".equals(_name)) 
      _model.tankPositionShiftRate = getDouble("tankPositionShiftRate");
    // tankDirection is an int in the model, so it is read with getInt rather than getDouble.
    if("tankDirection".equals(_name)) 
      _model.tankDirection = getInt("tankDirection");
    if("tankPositionIncrement".equals(_name)) 
      _model.tankPositionIncrement = getDouble("tankPositionIncrement");
    if("cosTheta".equals(_name)) 
      _model.cosTheta = getDouble("cosTheta");
    if("sinTheta".equals(_name)) 
      _model.sinTheta = getDouble("sinTheta");
    if("x3D".equals(_name)) 
      _model.x3D = getDouble("x3D");
    if("y3D".equals(_name)) 
      _model.y3D = getDouble("y3D");
    if("z3D".equals(_name)) 
      _model.z3D = getDouble("z3D");
    if("tangentialVelocityApprox".equals(_name)) 
      _model.tangentialVelocityApprox = getDouble("tangentialVelocityApprox");
    if("angularEnergy".equals(_name)) 
      _model.angularEnergy = getDouble("angularEnergy");
    // The three tank-button flags are booleans; they drive the enabled state of the Up, Fixed and
    // Down buttons.
    if("tankUpButtonEnabled".equals(_name)) 
      _model.tankUpButtonEnabled = getBoolean("tankUpButtonEnabled");
    if("tankStopButtonEnabled".equals(_name)) 
      _model.tankStopButtonEnabled = getBoolean("tankStopButtonEnabled");
    if("tankDownButtonEnabled".equals(_name)) 
      _model.tankDownButtonEnabled = getBoolean("tankDownButtonEnabled");
    // projectionMode is an int; the 3D panel's projectionMode property is bound to it.
    if("projectionMode".equals(_name)) 
      _model.projectionMode = getInt("projectionMode");
    // The four visibility flags are booleans, each toggled by one of the checkboxes built in
    // createControl50.
    if("tank3DVisible".equals(_name)) 
      _model.tank3DVisible = getBoolean("tank3DVisible");
    if("boxes3DVisible".equals(_name)) 
      _model.boxes3DVisible = getBoolean("boxes3DVisible");
    if("traceVisible".equals(_name)) 
      _model.traceVisible = getBoolean("traceVisible");
    if("plotVisible".equals(_name)) 
      _model.plotVisible = getBoolean("plotVisible");
    if("p".equals(_name)) 
      _model.p = getDouble("p");
    // rotation is read as a plain object; it is the transformation applied to both 3D boxes.
    if("rotation".equals(_name)) 
      _model.rotation = getObject("rotation");
    if("drawingPanelMinMax".equals(_name)) 
      _model.drawingPanelMinMax = getDouble("drawingPanelMinMax");
    if("focusX".equals(_name)) 
      _model.focusX = getDouble("focusX");
    if("focusY".equals(_name)) 
      _model.focusY = getDouble("focusY");
    if("focusZ".equals(_name)) 
      _model.focusZ = getDouble("focusZ");
    if("azimuthDegrees".equals(_name)) 
      _model.azimuthDegrees = getDouble("azimuthDegrees");
    if("azimuthRad".equals(_name)) 
      _model.azimuthRad = getDouble("azimuthRad");
    if("elevationDegrees".equals(_name)) 
      _model.elevationDegrees = getDouble("elevationDegrees");
    if("elevationRad".equals(_name)) 
      _model.elevationRad = getDouble("elevationRad");
    if("distanceCameraFocus".equals(_name)) 
      _model.distanceCameraFocus = getDouble("distanceCameraFocus");
    if("cameraX".equals(_name)) 
      _model.cameraX = getDouble("cameraX");
    if("cameraY".equals(_name)) 
      _model.cameraY = getDouble("cameraY");
    if("cameraZ".equals(_name)) 
      _model.cameraZ = getDouble("cameraZ");
    if("screenAt".equals(_name)) 
      _model.screenAt = getDouble("screenAt");
  }

  /**
   * Pushes the simulation state and every model field into the table so all bound properties
   * redraw. _isPlaying and _isPaused are not model fields: they come from the simulation on each
   * call. _isPaused drives both the play/pause button's state and the Drop button's enabled flag.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // The model fields follow in the same order as read(String) and the listener list, which keeps
    // the three lists easy to compare when one changes.
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("scale",_model.scale);
    setValue("frictionInput",_model.frictionInput);
    setValue("friction",_model.friction);
    setValue("maxR",_model.maxR);
    setValue("minR",_model.minR);
    setValue("tankPositionShiftInput",_model.tankPositionShiftInput);
    setValue("tankPositionShift",_model.tankPositionShift);
    setValue("force",_model.force);
    setValue("R",_model.R);
    setValue("vr",_model.vr);
    setValue("theta",_model.theta);
    setValue("omega",_model.omega);
    setValue("pulleyRadius",_model.pulleyRadius);
    setValue("pulleyOffsetFactor",_model.pulleyOffsetFactor);
    setValue("pulleyOffset",_model.pulleyOffset);
    setValue("pulleyHeight",_model.pulleyHeight);
    setValue("pulleyAngle",_model.pulleyAngle);
    setValue("mainVerticalCableLength",_model.mainVerticalCableLength);
    setValue("threePointLinkUpperPosition",_model.threePointLinkUpperPosition);
    setValue("sizeFactor1",_model.sizeFactor1);
    setValue("weightSize",_model.weightSize);
    setValue("centerWeightSizeX",_model.centerWeightSizeX);
    setValue("centerWeightSizeY",_model.centerWeightSizeY);
    setValue("centerWeightBaselineUpperPosition",_model.centerWeightBaselineUpperPosition);
    setValue("centerWeightPositionShift",_model.centerWeightPositionShift);
    setValue("centerWeightBaseline",_model.centerWeightBaseline);
    setValue("tankWall",_model.tankWall);
    setValue("tankUpperPosition",_model.tankUpperPosition);
    setValue("tankPosition",_model.tankPosition);
    setValue("fluidQuantity",_model.fluidQuantity);
    setValue("weightAndTankPositionDiff",_model.weightAndTankPositionDiff);
    setValue("tankLevel",_model.tankLevel);
    setValue("partNotImmersed",_model.partNotImmersed);
    setValue("partNotImmersedInWeightUnits",_model.partNotImmersedInWeightUnits);
    setValue("centerWeight3DNotImmersedPosition",_model.centerWeight3DNotImmersedPosition);
    setValue("centerWeight3DNotImmersedSizeZ",_model.centerWeight3DNotImmersedSizeZ);
    setValue("tank3DPosition",_model.tank3DPosition);
    setValue("tank3DFluidPosition",_model.tank3DFluidPosition);
    setValue("tank3DFluidSizeZ",_model.tank3DFluidSizeZ);
    setValue("tankPositionView",_model.tankPositionView);
    setValue("tankLevelView",_model.tankLevelView);
    setValue("tankPositionShiftRateInput",_model.tankPositionShiftRateInput);
    setValue("tankPositionShiftRate",_model.tankPositionShiftRate);
    setValue("tankDirection",_model.tankDirection);
    setValue("tankPositionIncrement",_model.tankPositionIncrement);
    setValue("cosTheta",_model.cosTheta);
    setValue("sinTheta",_model.sinTheta);
    setValue("x3D",_model.x3D);
    setValue("y3D",_model.y3D);
    setValue("z3D",_model.z3D);
    setValue("tangentialVelocityApprox",_model.tangentialVelocityApprox);
    setValue("angularEnergy",_model.angularEnergy);
    setValue("tankUpButtonEnabled",_model.tankUpButtonEnabled);
    setValue("tankStopButtonEnabled",_model.tankStopButtonEnabled);
    setValue("tankDownButtonEnabled",_model.tankDownButtonEnabled);
    setValue("projectionMode",_model.projectionMode);
    setValue("tank3DVisible",_model.tank3DVisible);
    setValue("boxes3DVisible",_model.boxes3DVisible);
    setValue("traceVisible",_model.traceVisible);
    setValue("plotVisible",_model.plotVisible);
    setValue("p",_model.p);
    // The rotation object is handed over as is, so box3D and box3D2 receive whatever object the
    // model currently holds.
    setValue("rotation",_model.rotation);
    setValue("drawingPanelMinMax",_model.drawingPanelMinMax);
    setValue("focusX",_model.focusX);
    setValue("focusY",_model.focusY);
    setValue("focusZ",_model.focusZ);
    setValue("azimuthDegrees",_model.azimuthDegrees);
    setValue("azimuthRad",_model.azimuthRad);
    setValue("elevationDegrees",_model.elevationDegrees);
    setValue("elevationRad",_model.elevationRad);
    setValue("distanceCameraFocus",_model.distanceCameraFocus);
    setValue("cameraX",_model.cameraX);
    setValue("cameraY",_model.cameraY);
    setValue("cameraZ",_model.cameraZ);
    setValue("screenAt",_model.screenAt);
  }

  /**
   * Adds every element to the table, parents before children: a child names its parent by a
   * string, and that parent is already registered when the child is attached. Each element also
   * sets the second action updateAfterModelAction(), so the display refreshes after any action the
   * element runs. The last step hands over to createControl50 for the remaining elements.
   */
  private void createControl() {
    // An invisible 100 by 100 green frame registered under its own name before the main window; no
    // element in this view names it as a parent.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Main window with a border layout: drawingPanel fills the center and controlsPanel sits at
    // the south. Closing it exits and first runs the model's _onExit method.
    mainWindow = (Component) addElement(new ControlFrame(),"mainWindow")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title","Angular acceleration of a contracting system")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","99,107")
      .setProperty("size","1000,580")
      .getObject();
    // GRID:1,2,3,0 gives one row of two cells with a gap of 3 between them. The first child added,
    // leftContainer, takes the left cell and rightContainer the right, so the order of the two
    // addElement calls decides which view is on which side.
    drawingPanel = (JPanel) addElement(new ControlPanel(),"drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","mainWindow")
      .setProperty("layout","GRID:1,2,3,0")
      .getObject();
    leftContainer = (JPanel) addElement(new ControlPanel(),"leftContainer")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("layout","border")
      .setProperty("borderType","LINE")
      .getObject();
    // The axes are fixed at x from -13 to 13 and y from 0 to 26 with autoscale off, so the scene
    // does not rescale as R or the tank move. square keeps one unit the same length on both axes,
    // so the wheels stay round and horizontal and vertical lengths can be compared.
    sideView = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"sideView")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","leftContainer")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-13.0")
      .setProperty("maximumX","13.0")
      .setProperty("minimumY","0.0")
      .setProperty("maximumY","26.0")
      .setProperty("square","true")
      .setProperty("background","WHITE")
      .getObject();
    // sizeY 0 keeps this cable horizontal. Its start and length come from model methods, while the
    // right-hand cable below uses pulleyOffset and R directly.
    leftHorizontalCable = (ElementSegment) addElement(new ControlSegment2D(),"leftHorizontalCable")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sideView")
      .setProperty("x","%_model._method_for_leftHorizontalCable_x()%")
      .setProperty("y","%_model._method_for_leftHorizontalCable_y()%")
      .setProperty("sizeX","%_model._method_for_leftHorizontalCable_sizeX()%")
      .setProperty("sizeY","0.0")
      .setProperty("lineWidth","2")
      .getObject();
    // Starts at x = pulleyOffset and is R long, so the right end sits at pulleyOffset + R. For
    // example, pulleyOffset 1.5 and R 8 put the end at x = 9.5.
    rightHorizontalCable = (ElementSegment) addElement(new ControlSegment2D(),"rightHorizontalCable")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sideView")
      .setProperty("x","pulleyOffset")
      .setProperty("y","%_model._method_for_rightHorizontalCable_y()%")
      .setProperty("sizeX","R")
      .setProperty("sizeY","0.0")
      .setProperty("lineWidth","2")
      .getObject();
    // The tank is placed and filled from the view variables tankPositionView and tankLevelView
    // rather than tankPosition and tankLevel; its wall height is tankWall and its width comes from
    // a model method.
    tank = (Tank) addElement(new ControlTank(),"tank")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sideView")
      .setProperty("level","tankLevelView")
      .setProperty("x","0.0")
      .setProperty("y","tankPositionView")
      .setProperty("height","tankWall")
      .setProperty("width","%_model._method_for_tank_width()%")
      .setProperty("lineColor","GRAY")
      .setProperty("fillColor","100,150,256")
      .setProperty("stroke","5")
      .getObject();
    // Both vertical cables start at pulleyHeight with sizeX 0, so they hang straight; their x and
    // length come from model methods.
    leftVerticalCable = (ElementSegment) addElement(new ControlSegment2D(),"leftVerticalCable")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sideView")
      .setProperty("x","%_model._method_for_leftVerticalCable_x()%")
      .setProperty("y","pulleyHeight")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_leftVerticalCable_sizeY()%")
      .setProperty("lineWidth","2")
      .getObject();
    rightVerticalCable = (ElementSegment) addElement(new ControlSegment2D(),"rightVerticalCable")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sideView")
      .setProperty("x","%_model._method_for_rightVerticalCable_x()%")
      .setProperty("y","pulleyHeight")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_rightVerticalCable_sizeY()%")
      .setProperty("lineWidth","2")
      .getObject();
    // Dragging is off, so the user cannot move the wheel. The left wheel's angle is the
    // pulleyAngle variable, while the right wheel's angle comes from a model method.
    leftPulley = (InteractiveParticle) addElement(new ControlParticle(),"leftPulley")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sideView")
      .setProperty("x","%_model._method_for_leftPulley_x()%")
      .setProperty("y","pulleyHeight")
      .setProperty("sizex","%_model._method_for_leftPulley_sizex()%")
      .setProperty("sizey","%_model._method_for_leftPulley_sizey()%")
      .setProperty("enabled","false")
      .setProperty("style","WHEEL")
      .setProperty("angle","pulleyAngle")
      .setProperty("secondaryColor","GRAY")
      .setProperty("color","null")
      .setProperty("stroke","4")
      .getObject();
    rightPulley = (InteractiveParticle) addElement(new ControlParticle(),"rightPulley")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sideView")
      .setProperty("x","pulleyOffset")
      .setProperty("y","pulleyHeight")
      .setProperty("sizex","%_model._method_for_rightPulley_sizex()%")
      .setProperty("sizey","%_model._method_for_rightPulley_sizey()%")
      .setProperty("enabled","false")
      .setProperty("style","WHEEL")
      .setProperty("angle","%_model._method_for_rightPulley_angle()%")
      .setProperty("secondaryColor","GRAY")
      .setProperty("color","null")
      .setProperty("stroke","4")
      .getObject();
    // sizeX and sizeY are both pulleyOffset, so the strut rises at equal steps in x and y. For
    // example, pulleyOffset 2 draws it from (x, pulleyHeight) to (x + 2, pulleyHeight + 2).
    leftPulleySupport = (ElementSegment) addElement(new ControlSegment2D(),"leftPulleySupport")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sideView")
      .setProperty("x","%_model._method_for_leftPulleySupport_x()%")
      .setProperty("y","pulleyHeight")
      .setProperty("sizeX","pulleyOffset")
      .setProperty("sizeY","pulleyOffset")
      .setProperty("lineWidth","6")
      .getObject();
    // Starts at pulleyOffset and rises by pulleyOffset like the left strut; its horizontal extent
    // comes from a model method.
    rightPulleySupport = (ElementSegment) addElement(new ControlSegment2D(),"rightPulleySupport")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sideView")
      .setProperty("x","pulleyOffset")
      .setProperty("y","pulleyHeight")
      .setProperty("sizeX","%_model._method_for_rightPulleySupport_sizeX()%")
      .setProperty("sizeY","pulleyOffset")
      .setProperty("lineWidth","6")
      .getObject();
    // A short thick stub on x = 0, always 2 units tall, whose height above the floor comes from a
    // model method.
    verticalAxis = (ElementSegment) addElement(new ControlSegment2D(),"verticalAxis")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sideView")
      .setProperty("x","0")
      .setProperty("y","%_model._method_for_verticalAxis_y()%")
      .setProperty("sizeX","0")
      .setProperty("sizeY","2")
      .setProperty("lineWidth","8")
      .getObject();
    // Both rails lie at pulleyHeight with sizeY 0, so they run level with the pulley centers; only
    // their x span changes.
    leftSlidingRail = (ElementSegment) addElement(new ControlSegment2D(),"leftSlidingRail")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sideView")
      .setProperty("x","%_model._method_for_leftSlidingRail_x()%")
      .setProperty("y","pulleyHeight")
      .setProperty("sizeX","%_model._method_for_leftSlidingRail_sizeX()%")
      .setProperty("sizeY","0")
      .setProperty("visible","true")
      .setProperty("lineWidth","6")
      .getObject();
    rightSlidingRail = (ElementSegment) addElement(new ControlSegment2D(),"rightSlidingRail")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sideView")
      .setProperty("x","pulleyOffset")
      .setProperty("y","pulleyHeight")
      .setProperty("sizeX","%_model._method_for_rightSlidingRail_sizeX()%")
      .setProperty("sizeY","0")
      .setProperty("visible","true")
      .setProperty("lineWidth","6")
      .getObject();
    // The left mass is placed and sized entirely by model methods. The right mass below takes its
    // x directly from R, so it moves with the radial distance.
    leftMass = (ElementShape) addElement(new ControlShape2D(),"leftMass")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sideView")
      .setProperty("x","%_model._method_for_leftMass_x()%")
      .setProperty("y","%_model._method_for_leftMass_y()%")
      .setProperty("sizeX","%_model._method_for_leftMass_sizeX()%")
      .setProperty("sizeY","%_model._method_for_leftMass_sizeY()%")
      .setProperty("style","RECTANGLE")
      .setProperty("lineColor","GRAY")
      .setProperty("fillColor","LIGHTGRAY")
      .setProperty("lineWidth","2")
      .getObject();
    rightMass = (ElementShape) addElement(new ControlShape2D(),"rightMass")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sideView")
      .setProperty("x","R")
      .setProperty("y","%_model._method_for_rightMass_y()%")
      .setProperty("sizeX","%_model._method_for_rightMass_sizeX()%")
      .setProperty("sizeY","%_model._method_for_rightMass_sizeY()%")
      .setProperty("style","RECTANGLE")
      .setProperty("lineColor","GRAY")
      .setProperty("fillColor","LIGHTGRAY")
      .setProperty("lineWidth","2")
      .getObject();
    // A black filled rectangle centered on the axis at x = 0; its height and size come from model
    // methods.
    threePointLink = (ElementShape) addElement(new ControlShape2D(),"threePointLink")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sideView")
      .setProperty("x","0")
      .setProperty("y","%_model._method_for_threePointLink_y()%")
      .setProperty("sizeX","%_model._method_for_threePointLink_sizeX()%")
      .setProperty("sizeY","%_model._method_for_threePointLink_sizeY()%")
      .setProperty("style","RECTANGLE")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK")
      .getObject();
    // Thick cable on the central axis at x = 0; its lower end and length come from model methods.
    mainVerticalCable = (ElementSegment) addElement(new ControlSegment2D(),"mainVerticalCable")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sideView")
      .setProperty("x","0.0")
      .setProperty("y","%_model._method_for_mainVerticalCable_y()%")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_mainVerticalCable_sizeY()%")
      .setProperty("lineWidth","4")
      .getObject();
    // The center weight stays on the axis and is sized straight from centerWeightSizeX and
    // centerWeightSizeY; only its height comes from a model method.
    centerWeight = (ElementShape) addElement(new ControlShape2D(),"centerWeight")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sideView")
      .setProperty("x","0.0")
      .setProperty("y","%_model._method_for_centerWeight_y()%")
      .setProperty("sizeX","centerWeightSizeX")
      .setProperty("sizeY","centerWeightSizeY")
      .setProperty("style","RECTANGLE")
      .setProperty("lineColor","GRAY")
      .setProperty("fillColor","LIGHTGRAY")
      .setProperty("lineWidth","2")
      .getObject();
    // Second cell of drawingPanel; it holds the 3D panel.
    rightContainer = (JPanel) addElement(new ControlPanel(),"rightContainer")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("layout","border")
      .setProperty("borderType","LINE")
      .getObject();
    // The x and y ranges end at drawingPanelMinMax, and their lower bounds come from model
    // methods; z runs from 0 to a model value. Camera position, focus and screen distance come
    // from model variables, the camera rotation is held at 0, and the projection follows
    // projectionMode.
    drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"drawingPanel3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","rightContainer")
      .setProperty("minimumX","%_model._method_for_drawingPanel3D_minimumX()%")
      .setProperty("maximumX","drawingPanelMinMax")
      .setProperty("minimumY","%_model._method_for_drawingPanel3D_minimumY()%")
      .setProperty("maximumY","drawingPanelMinMax")
      .setProperty("minimumZ","0.0")
      .setProperty("maximumZ","%_model._method_for_drawingPanel3D_maximumZ()%")
      .setProperty("projectionMode","projectionMode")
      .setProperty("cameraX","cameraX")
      .setProperty("cameraY","cameraY")
      .setProperty("cameraZ","cameraZ")
      .setProperty("cameraFocusX","focusX")
      .setProperty("cameraFocusY","focusY")
      .setProperty("cameraFocusZ","focusZ")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","screenAt")
      .setProperty("decorationType","NONE")
      .setProperty("background","WHITE")
      .getObject();
    // A cube of side weightSize at (x3D, y3D, z3D), transformed by the model's rotation object and
    // shown only while boxes3DVisible is true. Its center is the same point trail3D records.
    box3D = (ElementBox) addElement(new ControlElement3DBox(),"box3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x3D")
      .setProperty("y","y3D")
      .setProperty("z","z3D")
      .setProperty("sizeX","weightSize")
      .setProperty("sizeY","weightSize")
      .setProperty("sizeZ","weightSize")
      .setProperty("transformation","%rotation%")
      .setProperty("visible","boxes3DVisible")
      .setProperty("fillColor","LIGHTGRAY")
      .setProperty("resolution","1,1,1")
      .getObject();
    // Shares z3D, size, rotation and visibility with box3D; only its x and y come from model
    // methods.
    box3D2 = (ElementBox) addElement(new ControlElement3DBox(),"box3D2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","%_model._method_for_box3D2_x()%")
      .setProperty("y","%_model._method_for_box3D2_y()%")
      .setProperty("z","z3D")
      .setProperty("sizeX","weightSize")
      .setProperty("sizeY","weightSize")
      .setProperty("sizeZ","weightSize")
      .setProperty("transformation","%rotation%")
      .setProperty("visible","boxes3DVisible")
      .setProperty("fillColor","LIGHTGRAY")
      .setProperty("resolution","1,1,1")
      .getObject();
    // Both horizontal cables start at the origin in x and y with sizeZ 0, so they stay level at a
    // model-given height. They share the boxes3DVisible flag with the boxes they lead to.
    horizontalCable = (org.opensourcephysics.display3d.core.ElementSegment) addElement(new ControlElement3DSegment(),"horizontalCable")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("z","%_model._method_for_horizontalCable_z()%")
      .setProperty("sizeX","%_model._method_for_horizontalCable_sizeX()%")
      .setProperty("sizeY","%_model._method_for_horizontalCable_sizeY()%")
      .setProperty("sizeZ","0.0")
      .setProperty("visible","boxes3DVisible")
      .setProperty("lineColor","GRAY")
      .setProperty("lineWidth","2")
      .getObject();
    horizontalCable2 = (org.opensourcephysics.display3d.core.ElementSegment) addElement(new ControlElement3DSegment(),"horizontalCable2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("z","%_model._method_for_horizontalCable2_z()%")
      .setProperty("sizeX","%_model._method_for_horizontalCable2_sizeX()%")
      .setProperty("sizeY","%_model._method_for_horizontalCable2_sizeY()%")
      .setProperty("sizeZ","0.0")
      .setProperty("visible","boxes3DVisible")
      .setProperty("lineColor","GRAY")
      .setProperty("lineWidth","2")
      .getObject();
    // The vertical cable is grouped with the tank elements: it is shown by tank3DVisible, not
    // boxes3DVisible.
    verticalCable = (org.opensourcephysics.display3d.core.ElementSegment) addElement(new ControlElement3DSegment(),"verticalCable")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("z","%_model._method_for_verticalCable_z()%")
      .setProperty("sizeX","0.0")
      .setProperty("sizeY","0.0")
      .setProperty("sizeZ","%_model._method_for_verticalCable_sizeZ()%")
      .setProperty("visible","tank3DVisible")
      .setProperty("lineColor","GRAY")
      .setProperty("lineWidth","2")
      .getObject();
    // The tank box has an open top and no fill, so the fluid and the weight inside it stay
    // visible. Its height is the same tankWall used for the 2D tank.
    tank3D = (ElementBox) addElement(new ControlElement3DBox(),"tank3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("z","tank3DPosition")
      .setProperty("sizeX","%_model._method_for_tank3D_sizeX()%")
      .setProperty("sizeY","%_model._method_for_tank3D_sizeY()%")
      .setProperty("sizeZ","tankWall")
      .setProperty("visible","tank3DVisible")
      .setProperty("closedTop","false")
      .setProperty("fillColor","WHITE")
      .setProperty("drawingFill","false")
      .setProperty("resolution","1,1,1")
      .getObject();
    // The fluid's base height and depth come from tank3DFluidPosition and tank3DFluidSizeZ, and it
    // uses the same fill color as the 2D tank.
    tankFluid3D = (ElementBox) addElement(new ControlElement3DBox(),"tankFluid3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("z","tank3DFluidPosition")
      .setProperty("sizeX","%_model._method_for_tankFluid3D_sizeX()%")
      .setProperty("sizeY","%_model._method_for_tankFluid3D_sizeY()%")
      .setProperty("sizeZ","tank3DFluidSizeZ")
      .setProperty("visible","tank3DVisible")
      .setProperty("fillColor","100,150,256")
      .setProperty("resolution","1,1,1")
      .getObject();
    // Only the part of the weight above the fluid is drawn, placed and sized by the two
    // NotImmersed variables.
    centerWeight3D = (ElementBox) addElement(new ControlElement3DBox(),"centerWeight3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("z","centerWeight3DNotImmersedPosition")
      .setProperty("sizeX","%_model._method_for_centerWeight3D_sizeX()%")
      .setProperty("sizeY","%_model._method_for_centerWeight3D_sizeY()%")
      .setProperty("sizeZ","centerWeight3DNotImmersedSizeZ")
      .setProperty("visible","tank3DVisible")
      .setProperty("fillColor","LIGHTGRAY")
      .setProperty("resolution","1,1,1")
      .getObject();
    // Records points from x3D, y3D and z3D and keeps at most 256 of them; it is shown only while
    // traceVisible is true.
    trail3D = (ElementTrail) addElement(new ControlElement3DTrail(),"trail3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("inputX","x3D")
      .setProperty("inputY","y3D")
      .setProperty("inputZ","z3D")
      .setProperty("visible","traceVisible")
      .setProperty("maximumPoints","256")
      .getObject();
    // South strip of the main window, two rows in one column: buttonsPanel goes on top because it
    // is added first, and textFieldPanel, added in createControl50, goes below.
    controlsPanel = (JPanel) addElement(new ControlPanel(),"controlsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","mainWindow")
      .setProperty("layout","GRID:2,1,0,0")
      .getObject();
    // Two cells side by side: container with the run and tank buttons, and container2 with Drop,
    // the radio buttons, the checkboxes and Reset all.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","controlsPanel")
      .setProperty("layout","GRID:1,2,0,0")
      .getObject();
    container = (JPanel) addElement(new ControlPanel(),"container")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("layout","GRID:1,6,0,0")
      .getObject();
    // The button's state follows _isPaused. While the simulation is paused it shows Play and runs
    // the actionOn method; while running it shows Pause and runs actionOff.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","container")
      .setProperty("variable","_isPaused")
      .setProperty("tooltip","Play/Pause toggle")
      .setProperty("textOn","Play")
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("textOff","Pause")
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // Each plain button runs one model method; the second action then refreshes the view.
    advanceOneStepButton = (JButton) addElement(new ControlButton(),"advanceOneStepButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","container")
      .setProperty("text","Step")
      .setProperty("action","_model._method_for_advanceOneStepButton_action()")
      .setProperty("tooltip","Advance the simulation one step")
      .getObject();
    resetView = (JButton) addElement(new ControlButton(),"resetView")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","container")
      .setProperty("text","Reset")
      .setProperty("action","_model._method_for_resetView_action()")
      .setProperty("tooltip","Reset with current user input")
      .getObject();
    eraseTrail = (JButton) addElement(new ControlButton(),"eraseTrail")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","container")
      .setProperty("text","Clear")
      .setProperty("action","_model._method_for_eraseTrail_action()")
      .setProperty("tooltip","Clear the trace")
      .getObject();
    // The three tank buttons take their enabled state from model flags, so the model decides which
    // tank moves are allowed at each moment; those flags reach the buttons through
    // propagateValues.
    tankPositionShiftdownButton = (JButton) addElement(new ControlButton(),"tankPositionShiftdownButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","container")
      .setProperty("text","Down")
      .setProperty("enabled","tankDownButtonEnabled")
      .setProperty("action","_model._method_for_tankPositionShiftdownButton_action()")
      .setProperty("tooltip","Move the tank downwards")
      .getObject();
    tankPositionShiftStopButton = (JButton) addElement(new ControlButton(),"tankPositionShiftStopButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","container")
      .setProperty("text","Fixed")
      .setProperty("enabled","tankStopButtonEnabled")
      .setProperty("action","_model._method_for_tankPositionShiftStopButton_action()")
      .setProperty("tooltip","Holds the position of the tank")
      .getObject();
    tankPositionShiftUpButton = (JButton) addElement(new ControlButton(),"tankPositionShiftUpButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","container")
      .setProperty("text","Up")
      .setProperty("enabled","tankUpButtonEnabled")
      .setProperty("action","_model._method_for_tankPositionShiftUpButton_action()")
      .setProperty("tooltip","Move the tank upwards")
      .getObject();
    // HBOX lays out Drop, the radio buttons, the checkboxes and Reset all in one horizontal line.
    container2 = (JPanel) addElement(new ControlPanel(),"container2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("layout","HBOX")
      .getObject();
    // Enabled only while _isPaused is true, so Drop can be pressed only when the simulation is
    // paused.
    violentPlungeButton = (JButton) addElement(new ControlButton(),"violentPlungeButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","container2")
      .setProperty("text","Drop")
      .setProperty("enabled","_isPaused")
      .setProperty("action","_model._method_for_violentPlungeButton_action()")
      .setProperty("tooltip","Set up a violent plunge")
      .getObject();
    // Bordered one-row, two-cell box for the 3D and 2D view choices.
    radioButtonsContainer = (JPanel) addElement(new ControlPanel(),"radioButtonsContainer")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","container2")
      .setProperty("layout","GRID:1,2,0,0")
      .setProperty("borderType","LINE")
      .setProperty("borderColor","GRAY")
      .getObject();
    // The 3D choice starts selected. Choosing either button runs its model method; no variable is
    // bound to them here.
    radioButtonPerspective = (JRadioButton) addElement(new ControlRadioButton(),"radioButtonPerspective")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","radioButtonsContainer")
      .setProperty("selected","true")
      .setProperty("text","3D")
      .setProperty("actionon","_model._method_for_radioButtonPerspective_actionon()")
      .setProperty("tooltip","View with 3D perspective")
      .getObject();
    radioButtonXY_Planar = (JRadioButton) addElement(new ControlRadioButton(),"radioButtonXY_Planar")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","radioButtonsContainer")
      .setProperty("text","2D")
      .setProperty("actionon","_model._method_for_radioButtonXY_Planar_actionon()")
      .setProperty("tooltip","2D view from above")
      .getObject();
    // One row of four cells for the four checkboxes that createControl50 adds.
    checkboxes = (JPanel) addElement(new ControlPanel(),"checkboxes")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","container2")
      .setProperty("layout","GRID:1,4,0,0")
      .getObject();
    // The rest of the elements go into panels created above (checkboxes, container2,
    // controlsPanel), so this call must stay after those panels are added.
    createControl50();
  }

  /**
   * Adds the remaining elements: the four visibility checkboxes, Reset all, the row of number
   * fields, and the plotting window with its plot and slider. It expects createControl to have
   * already registered checkboxes, container2 and controlsPanel, since its elements name them as
   * parents.
   */
  private void createControl50() {
    // Bound to tank3DVisible, which shows or hides the 3D vertical cable, the tank, the fluid and
    // the center weight together.
    showTank3D = (JCheckBox) addElement(new ControlCheckBox(),"showTank3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","checkboxes")
      .setProperty("variable","tank3DVisible")
      .setProperty("text","Tank")
      .setProperty("tooltip","In the 3D view: show the tank, the fluid and the weight")
      .getObject();
    // Bound to boxes3DVisible, which controls both boxes and both horizontal cables.
    showBoxes = (JCheckBox) addElement(new ControlCheckBox(),"showBoxes")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","checkboxes")
      .setProperty("variable","boxes3DVisible")
      .setProperty("text","Boxes")
      .setProperty("tooltip","3D view: show the boxes")
      .getObject();
    // Bound to traceVisible, which controls only trail3D; hiding the trail does not clear it.
    showTrace = (JCheckBox) addElement(new ControlCheckBox(),"showTrace")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","checkboxes")
      .setProperty("variable","traceVisible")
      .setProperty("text","Trace")
      .setProperty("tooltip","3D view: show the trace")
      .getObject();
    // Bound to plotVisible, which shows or hides the whole plotting window.
    showExtraPanel = (JCheckBox) addElement(new ControlCheckBox(),"showExtraPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","checkboxes")
      .setProperty("variable","plotVisible")
      .setProperty("text","Extra")
      .setProperty("tooltip","Show the plotting/slider panel")
      .getObject();
    // Reset all runs its own model method, separate from the Reset button's method above.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","container2")
      .setProperty("text","Reset all")
      .setProperty("action","_model._method_for_resetButton_action()")
      .setProperty("tooltip","General reset")
      .getObject();
    // Second row of controlsPanel; HBOX places all eight number fields side by side.
    textFieldPanel = (JPanel) addElement(new ControlPanel(),"textFieldPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","controlsPanel")
      .setProperty("layout","HBOX")
      .getObject();
    // Editable field bound to tankPositionShiftRateInput, the same variable the slider edits;
    // entering a value runs the model method. The format shows one decimal, so 2.35 appears as 2.4
    // (Java's default half-even rounding would give 2.4 here).
    tankPositionShiftRate = (JTextField) addElement(new ControlParsedNumberField(),"tankPositionShiftRate")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","textFieldPanel")
      .setProperty("variable","tankPositionShiftRateInput")
      .setProperty("format","Tank speed = 0.0")
      .setProperty("editable","true")
      .setProperty("action","_model._method_for_tankPositionShiftRate_action()")
      .setProperty("tooltip","How fast the tank will move up/down when the up/down button is pressed")
      .getObject();
    // Bound to frictionInput rather than friction, and entering a value runs a model method; the
    // model is left to carry the input value into friction.
    Friction = (JTextField) addElement(new ControlParsedNumberField(),"Friction")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","textFieldPanel")
      .setProperty("variable","frictionInput")
      .setProperty("format","Friction = 0.00")
      .setProperty("action","_model._method_for_Friction_action()")
      .setProperty("tooltip","Friction to motion in radial direction")
      .getObject();
    // The remaining fields are read-only displays; each only shows a model variable with two
    // decimals.
    omega = (JTextField) addElement(new ControlParsedNumberField(),"omega")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","textFieldPanel")
      .setProperty("variable","omega")
      .setProperty("format","Angular Velocity = 0.00")
      .setProperty("editable","false")
      .getObject();
    R = (JTextField) addElement(new ControlParsedNumberField(),"R")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","textFieldPanel")
      .setProperty("variable","R")
      .setProperty("format","R = 0.00")
      .setProperty("editable","false")
      .setProperty("tooltip","Radial distance of weights to central axis")
      .getObject();
    // Shows partNotImmersedInWeightUnits under the label Force; the same variable is the y value
    // of the plot trace.
    Force = (JTextField) addElement(new ControlParsedNumberField(),"Force")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","textFieldPanel")
      .setProperty("variable","partNotImmersedInWeightUnits")
      .setProperty("format","Force = 0.00")
      .setProperty("editable","false")
      .setProperty("tooltip","The force that is exerted")
      .getObject();
    tangentialVelocity = (JTextField) addElement(new ControlParsedNumberField(),"tangentialVelocity")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","textFieldPanel")
      .setProperty("variable","tangentialVelocityApprox")
      .setProperty("format","Speed = 0.00")
      .setProperty("editable","false")
      .setProperty("tooltip","Velocity in tangential direction")
      .getObject();
    // Shows tankPositionShift, not the tankPosition variable.
    tankPosition = (JTextField) addElement(new ControlParsedNumberField(),"tankPosition")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","textFieldPanel")
      .setProperty("variable","tankPositionShift")
      .setProperty("format","Tank position = 0.00")
      .setProperty("editable","false")
      .setProperty("tooltip","The position of the tank")
      .getObject();
    // Shows the angularEnergy variable under the label Angular Energy.
    rotationalEnergy = (JTextField) addElement(new ControlParsedNumberField(),"rotationalEnergy")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","textFieldPanel")
      .setProperty("variable","angularEnergy")
      .setProperty("format","Angular Energy = 0.00")
      .setProperty("editable","false")
      .setProperty("tooltip","Rotational kinetic energy")
      .getObject();
    // A separate 300 by 400 window whose visibility follows plotVisible. It has a border layout,
    // with the plot in the center and the slider panel at the south.
    plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Radial distance and force")
      .setProperty("layout","border")
      .setProperty("visible","plotVisible")
      .setProperty("location","373,582")
      .setProperty("size","300,400")
      .getObject();
    // Autoscale is on for both axes; the ranges 4.5 to 10.5 and 0.5 to 8.5 frame the analytic
    // curve below.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","plottingFrame")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","4.5")
      .setProperty("maximumX","10.5")
      .setProperty("minimumY","0.5")
      .setProperty("maximumY","8.5")
      .setProperty("title","Plot")
      .setProperty("titleX","Radial distance")
      .setProperty("titleY","Force")
      .setProperty("background","WHITE")
      .getObject();
    // Draws y = 1/(p/10)^3 for p from 5 to 10. At p = 10, y = 1; at p = 5, p/10 = 0.5, its cube is
    // 0.125, and y = 8. Those end points fit inside the panel's ranges. The curve is drawn light
    // gray so the trace stands out against it.
    analyticCurve = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"analyticCurve")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("min","5")
      .setProperty("max","10")
      .setProperty("variable","p")
      .setProperty("functionx","p")
      .setProperty("functiony","1/Math.pow((p/10),3)")
      .setProperty("javaSyntax","true")
      .setProperty("lineColor","223,223,223")
      .setProperty("lineWidth","3")
      .getObject();
    // Adds a point at (R, partNotImmersedInWeightUnits) as the values change and connects the
    // points, so the simulated run can be compared with the curve. norepeat is set.
    plot = (InteractiveTrace) addElement(new ControlTrace(),"plot")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","R")
      .setProperty("y","partNotImmersedInWeightUnits")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .getObject();
    // South part of the plotting window, stacked vertically; it holds only the slider.
    controlsPanel2 = (JPanel) addElement(new ControlPanel(),"controlsPanel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","plottingFrame")
      .setProperty("layout","VBOX")
      .getObject();
    // The slider runs from 0 to 10 and edits tankPositionShiftRateInput, the variable the rate
    // text field also shows. Dragging runs a model method.
    slider = (JSlider) addElement(new ControlSlider(),"slider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","controlsPanel2")
      .setProperty("variable","tankPositionShiftRateInput")
      .setProperty("minimum","0.0")
      .setProperty("maximum","10.0")
      .setProperty("format","Tank speed = 0.0")
      .setProperty("dragaction","_model._method_for_slider_dragaction()")
      .getObject();
  }

  /**
   * Reapplies every constant property from createControl and createControl50, then calls the base
   * reset last. Properties bound to variables or model-method expressions, parents, positions and
   * layouts are left alone. The values here repeat those in the create methods, so a constant
   * changed in one place must be changed in the other.
   */
  public void reset() {
    // Title and visibility are reapplied; location, size and the exit settings are not.
    getElement("mainWindow")
      .setProperty("title","Angular acceleration of a contracting system")
      .setProperty("visible","true");
    // Elements with no constant to reapply are only looked up, and the result is discarded.
    getElement("drawingPanel");
    getElement("leftContainer")
      .setProperty("borderType","LINE");
    // Restores the fixed axis ranges and square scaling of the side view.
    getElement("sideView")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-13.0")
      .setProperty("maximumX","13.0")
      .setProperty("minimumY","0.0")
      .setProperty("maximumY","26.0")
      .setProperty("square","true")
      .setProperty("background","WHITE");
    getElement("leftHorizontalCable")
      .setProperty("sizeY","0.0")
      .setProperty("lineWidth","2");
    getElement("rightHorizontalCable")
      .setProperty("sizeY","0.0")
      .setProperty("lineWidth","2");
    // Only the tank's x and drawing style are constants; its level, position, height and width
    // stay bound and are not touched.
    getElement("tank")
      .setProperty("x","0.0")
      .setProperty("lineColor","GRAY")
      .setProperty("fillColor","100,150,256")
      .setProperty("stroke","5");
    getElement("leftVerticalCable")
      .setProperty("sizeX","0")
      .setProperty("lineWidth","2");
    getElement("rightVerticalCable")
      .setProperty("sizeX","0")
      .setProperty("lineWidth","2");
    // Dragging stays disabled and the wheel style and colors are restored for both pulleys.
    getElement("leftPulley")
      .setProperty("enabled","false")
      .setProperty("style","WHEEL")
      .setProperty("secondaryColor","GRAY")
      .setProperty("color","null")
      .setProperty("stroke","4");
    getElement("rightPulley")
      .setProperty("enabled","false")
      .setProperty("style","WHEEL")
      .setProperty("secondaryColor","GRAY")
      .setProperty("color","null")
      .setProperty("stroke","4");
    getElement("leftPulleySupport")
      .setProperty("lineWidth","6");
    getElement("rightPulleySupport")
      .setProperty("lineWidth","6");
    getElement("verticalAxis")
      .setProperty("x","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","2")
      .setProperty("lineWidth","8");
    getElement("leftSlidingRail")
      .setProperty("sizeY","0")
      .setProperty("visible","true")
      .setProperty("lineWidth","6");
    getElement("rightSlidingRail")
      .setProperty("sizeY","0")
      .setProperty("visible","true")
      .setProperty("lineWidth","6");
    getElement("leftMass")
      .setProperty("style","RECTANGLE")
      .setProperty("lineColor","GRAY")
      .setProperty("fillColor","LIGHTGRAY")
      .setProperty("lineWidth","2");
    getElement("rightMass")
      .setProperty("style","RECTANGLE")
      .setProperty("lineColor","GRAY")
      .setProperty("fillColor","LIGHTGRAY")
      .setProperty("lineWidth","2");
    getElement("threePointLink")
      .setProperty("x","0")
      .setProperty("style","RECTANGLE")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK");
    getElement("mainVerticalCable")
      .setProperty("x","0.0")
      .setProperty("sizeX","0")
      .setProperty("lineWidth","4");
    getElement("centerWeight")
      .setProperty("x","0.0")
      .setProperty("style","RECTANGLE")
      .setProperty("lineColor","GRAY")
      .setProperty("fillColor","LIGHTGRAY")
      .setProperty("lineWidth","2");
    getElement("rightContainer")
      .setProperty("borderType","LINE");
    // Restores the 3D panel's fixed lower z bound, zero camera rotation, decoration and
    // background; the ranges and camera set from variables are not touched.
    getElement("drawingPanel3D")
      .setProperty("minimumZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("decorationType","NONE")
      .setProperty("background","WHITE");
    getElement("box3D")
      .setProperty("fillColor","LIGHTGRAY")
      .setProperty("resolution","1,1,1");
    getElement("box3D2")
      .setProperty("fillColor","LIGHTGRAY")
      .setProperty("resolution","1,1,1");
    getElement("horizontalCable")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("sizeZ","0.0")
      .setProperty("lineColor","GRAY")
      .setProperty("lineWidth","2");
    getElement("horizontalCable2")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("sizeZ","0.0")
      .setProperty("lineColor","GRAY")
      .setProperty("lineWidth","2");
    getElement("verticalCable")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("sizeX","0.0")
      .setProperty("sizeY","0.0")
      .setProperty("lineColor","GRAY")
      .setProperty("lineWidth","2");
    // Reapplies the open top and outline-only drawing of the 3D tank.
    getElement("tank3D")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("closedTop","false")
      .setProperty("fillColor","WHITE")
      .setProperty("drawingFill","false")
      .setProperty("resolution","1,1,1");
    getElement("tankFluid3D")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("fillColor","100,150,256")
      .setProperty("resolution","1,1,1");
    getElement("centerWeight3D")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("fillColor","LIGHTGRAY")
      .setProperty("resolution","1,1,1");
    // Reapplying the point limit does not clear the trail.
    getElement("trail3D")
      .setProperty("maximumPoints","256");
    getElement("controlsPanel");
    getElement("buttonsPanel");
    getElement("container");
    getElement("playPauseButton")
      .setProperty("tooltip","Play/Pause toggle")
      .setProperty("textOn","Play")
      .setProperty("textOff","Pause");
    getElement("advanceOneStepButton")
      .setProperty("text","Step")
      .setProperty("tooltip","Advance the simulation one step");
    getElement("resetView")
      .setProperty("text","Reset")
      .setProperty("tooltip","Reset with current user input");
    getElement("eraseTrail")
      .setProperty("text","Clear")
      .setProperty("tooltip","Clear the trace");
    getElement("tankPositionShiftdownButton")
      .setProperty("text","Down")
      .setProperty("tooltip","Move the tank downwards");
    getElement("tankPositionShiftStopButton")
      .setProperty("text","Fixed")
      .setProperty("tooltip","Holds the position of the tank");
    getElement("tankPositionShiftUpButton")
      .setProperty("text","Up")
      .setProperty("tooltip","Move the tank upwards");
    getElement("container2");
    getElement("violentPlungeButton")
      .setProperty("text","Drop")
      .setProperty("tooltip","Set up a violent plunge");
    getElement("radioButtonsContainer")
      .setProperty("borderType","LINE")
      .setProperty("borderColor","GRAY");
    // The 3D choice is marked selected again.
    getElement("radioButtonPerspective")
      .setProperty("selected","true")
      .setProperty("text","3D")
      .setProperty("tooltip","View with 3D perspective");
    getElement("radioButtonXY_Planar")
      .setProperty("text","2D")
      .setProperty("tooltip","2D view from above");
    getElement("checkboxes");
    getElement("showTank3D")
      .setProperty("text","Tank")
      .setProperty("tooltip","In the 3D view: show the tank, the fluid and the weight");
    getElement("showBoxes")
      .setProperty("text","Boxes")
      .setProperty("tooltip","3D view: show the boxes");
    getElement("showTrace")
      .setProperty("text","Trace")
      .setProperty("tooltip","3D view: show the trace");
    getElement("showExtraPanel")
      .setProperty("text","Extra")
      .setProperty("tooltip","Show the plotting/slider panel");
    getElement("resetButton")
      .setProperty("text","Reset all")
      .setProperty("tooltip","General reset");
    getElement("textFieldPanel");
    // The rate field is made editable again with its one-decimal format.
    getElement("tankPositionShiftRate")
      .setProperty("format","Tank speed = 0.0")
      .setProperty("editable","true")
      .setProperty("tooltip","How fast the tank will move up/down when the up/down button is pressed");
    getElement("Friction")
      .setProperty("format","Friction = 0.00")
      .setProperty("tooltip","Friction to motion in radial direction");
    getElement("omega")
      .setProperty("format","Angular Velocity = 0.00")
      .setProperty("editable","false");
    getElement("R")
      .setProperty("format","R = 0.00")
      .setProperty("editable","false")
      .setProperty("tooltip","Radial distance of weights to central axis");
    getElement("Force")
      .setProperty("format","Force = 0.00")
      .setProperty("editable","false")
      .setProperty("tooltip","The force that is exerted");
    getElement("tangentialVelocity")
      .setProperty("format","Speed = 0.00")
      .setProperty("editable","false")
      .setProperty("tooltip","Velocity in tangential direction");
    getElement("tankPosition")
      .setProperty("format","Tank position = 0.00")
      .setProperty("editable","false")
      .setProperty("tooltip","The position of the tank");
    getElement("rotationalEnergy")
      .setProperty("format","Angular Energy = 0.00")
      .setProperty("editable","false")
      .setProperty("tooltip","Rotational kinetic energy");
    getElement("plottingFrame")
      .setProperty("title","Radial distance and force");
    getElement("plottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","4.5")
      .setProperty("maximumX","10.5")
      .setProperty("minimumY","0.5")
      .setProperty("maximumY","8.5")
      .setProperty("title","Plot")
      .setProperty("titleX","Radial distance")
      .setProperty("titleY","Force")
      .setProperty("background","WHITE");
    // Every property of the analytic curve is constant, so the whole curve definition is
    // reapplied.
    getElement("analyticCurve")
      .setProperty("min","5")
      .setProperty("max","10")
      .setProperty("variable","p")
      .setProperty("functionx","p")
      .setProperty("functiony","1/Math.pow((p/10),3)")
      .setProperty("javaSyntax","true")
      .setProperty("lineColor","223,223,223")
      .setProperty("lineWidth","3");
    getElement("plot")
      .setProperty("norepeat","true")
      .setProperty("connected","true");
    getElement("controlsPanel2");
    // Restores the slider's 0 to 10 range and its label format.
    getElement("slider")
      .setProperty("minimum","0.0")
      .setProperty("maximum","10.0")
      .setProperty("format","Tank speed = 0.0");
    // The base reset runs after all constants are reapplied.
    super.reset();
  }

}
