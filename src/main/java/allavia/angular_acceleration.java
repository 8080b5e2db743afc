package allavia;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.Matrix3DTransformation;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.RK4;
import org.opensourcephysics.tools.ResourceLoader;

public class angular_acceleration
  extends AbstractModel
{
// Public references to the simulation and its view
   public angular_accelerationSimulation _simulation = null;
   public angular_accelerationView _view = null;
   public angular_acceleration _model = this;

   public int _getStepsPerDisplay() {
      return 2;
   }

   // A function to return the name of the model description xml file
   public static String _getEjsModel() {
      return "./angular_acceleration.xml";
   }

   // A function to return the name of the model directory
   public static String _getModelDirectory() {
      return "";
   }

   // A function to return the name of the model RESOURCES file
   public static Set<String> _getEjsResources() {
      return new HashSet<String>();
   }

   /**
    * The main function to be used when running as an application
    */
   public static void main (String[] _args_)  {
      String _lookAndFeel = null;
      boolean _decorateWindows = true; // Default is always true
      // The arguments can also modify the look and feel of the window
      if (_args_!=null) {
         for (int i=0; i<_args_.length; i++) {
            // The argument that follows this flag is taken as the look-and-feel name.
            if (_args_[i].equals("-_lookAndFeel")) {
              _lookAndFeel = _args_[++i];                
            }
            else 
            if (_args_[i].equals("-_decorateWindows")) {
              _decorateWindows = true;                
            }
            else 
            if (_args_[i].equals("-_doNotDecorateWindows")) {
              _decorateWindows = false;                
            }
         }
         if (_lookAndFeel!=null) {
            OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
         }
      }

      ResourceLoader.addSearchPath(".");
      // Set the library path early when running under the osp_ejs property
      boolean _isLocal = false;
      try {
         if (System.getProperty("osp_ejs") != null) {
            Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
            _isLocal=true;
         }
      } catch (Exception exc)	{}
      // Force the default screen. This may be important when having two screens and the user has moved the simulation to the > 0 screen
      try {
         // If the screen property is missing or not a number, parseInt throws. The exception is
         // caught and the default screen is left unchanged.
         EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
      } catch (Exception exc) {}
                                                                                
      // The library path ends up set to the same value whether or not osp_ejs is present.
      if (!_isLocal) Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");

      new angular_acceleration(_args_);
   }

   /**
    * Constructor with no arguments to allow loading by the main 
    * application or by an applet by just indicating the class.
    */
   public angular_acceleration() {
     // A class-only load passes _attach as false; the argument constructor passes true.
     this(null, null, null, null, null, false);
   }

   /**
    * Constructor with known arguments
    */
   public angular_acceleration(String[] _arguments) {
      this(null, null, null, null, _arguments, true);
   }

   /**
    * Constructor with known arguments, html and launcher application
    */
   public angular_acceleration(String _htmlPage, Frame _frame, URL _codeBase, LauncherApplet _wrapper, String[] _arguments, boolean _attach) {
      // Store the simulation environment (useful to define read and write methods for external variables)
      __theArguments = _arguments;
      __theApplet = _wrapper;
      NumberFormat _dformat = NumberFormat.getInstance();
      if (_dformat instanceof DecimalFormat) {
         DecimalFormatSymbols _symbols = ( (DecimalFormat) _dformat).getDecimalFormatSymbols();
         _symbols.setDecimalSeparator('.');
         ( (DecimalFormat) _dformat).setDecimalFormatSymbols(_symbols);
      }
      _simulation = new angular_accelerationSimulation(this, _htmlPage, _frame, _codeBase, _attach);
      _view = (angular_accelerationView) _simulation.getView();
      // Arguments are processed only after the simulation and its view exist.
      _simulation.processArguments(_arguments);


   }

    // Get methods for the data
    public View getView() { return _view; }
    public Simulation getSimulation() { return _simulation; }

   // Methods for the solvers
   public void _resetSolvers() { 
      _ODEi_evolution1.resetSolver();
      _external.resetIC();
   }

   // Hooks for external applications
   public String _externalInitCommand(String _initCommand) {
      return "";
   }

   public synchronized void _externalSetValues(boolean _fullUpdate, ExternalApp _app) {
   }

   public synchronized void _externalGetValues(boolean _fullUpdate, ExternalApp _app) {
   }

    // Model variables
  public double t=0.0;
  public double dt=0.025;
  /**
   * Field initializers run in declaration order, so each derived field below uses the values
   * declared above it. With scale 1 this gives maxR 10, pulleyHeight 22 and centerWeightSizeY 12.
   */
  public double scale=1.0; /*Scale factor: All values in the model are in m.
      The scale factor changes proportionally all the 
      dimensions of the objects in the simulation.*/
  public double frictionInput=1.0; 
  public double friction=frictionInput; 
  public double maxR=10.0*scale; /*Rope length*/
  public double minR=4.0*scale; 
  public double tankPositionShiftInput=0.0; 
  public double tankPositionShift=0.0; /*Tank position shift in m*/
  public double force=0.0; 
  public double R=10.0*scale; 

  public double vr=0.0; 
  public double theta=0.0; 
  public double omega=1.0; 
  public double pulleyRadius=scale; 
  public double pulleyOffsetFactor=1.25; 
  public double pulleyOffset=pulleyOffsetFactor*scale; 
  public double pulleyHeight=22.0*scale; 
  public double pulleyAngle=R/pulleyRadius; 
  public double mainVerticalCableLength=1.0*scale; 
  public double threePointLinkUpperPosition=pulleyHeight-scale; 
  public double sizeFactor1=3.0; /*Size of left and right cilinder */
  public double weightSize=sizeFactor1*scale; 
  public double centerWeightSizeX=2.0*sizeFactor1*scale; 
  public double centerWeightSizeY=4.0*sizeFactor1*scale; 
  /**
   * At scale 1 this is 21 - 1 - 12 = 8, which is also tankUpperPosition.
   */
  public double centerWeightBaselineUpperPosition=threePointLinkUpperPosition-mainVerticalCableLength-centerWeightSizeY; 
  public double centerWeightPositionShift=R-maxR; 
  public double centerWeightBaseline=centerWeightPositionShift+centerWeightBaselineUpperPosition; 
  public double tankWall=centerWeightSizeY+scale; 
  public double tankUpperPosition=centerWeightBaselineUpperPosition; 
  public double tankPosition=tankUpperPosition+tankPositionShift; 
  /**
   * At scale 1 this is 7*12/8 = 10.5.
   */
  public double fluidQuantity=7*centerWeightSizeY/8.0; /*Amount of fluid in the tank*/
  public double weightAndTankPositionDiff=centerWeightBaseline-tankPosition; 
  public double tankLevel=fluidQuantity-weightAndTankPositionDiff; 
  public double partNotImmersed=weightAndTankPositionDiff+centerWeightSizeY-tankLevel; 
  /**
   * A fully exposed weight counts as 8 units. The default is 8*1.5/12 = 1.0.
   */
  public double partNotImmersedInWeightUnits=8.0*partNotImmersed/centerWeightSizeY; 
  public double centerWeight3DNotImmersedPosition=tankPosition+tankLevel+0.5*partNotImmersed; 
  public double centerWeight3DNotImmersedSizeZ=partNotImmersed; 
  public double tank3DPosition=tankPosition+0.5*(centerWeightSizeY+scale); 
  public double tank3DFluidPosition=tankPosition+0.5*tankLevel; 
  public double tank3DFluidSizeZ=tankLevel; 
  public double tankPositionView=tankPosition-scale; 
  public double tankLevelView=tankLevel+scale; 
  public double tankPositionShiftRateInput=0.2; /* Tank vertical speed*/
  public double tankPositionShiftRate=tankPositionShiftRateInput; /* Tank vertical speed*/
  public int tankDirection=0; /* Tank vertical direction. -1 means down, +1 means up, 0 means stop*/
  /**
   * The default is 0.2*0.025 = 0.005 per step.
   */
  public double tankPositionIncrement=tankPositionShiftRate*dt; /* Tank vertical position increment per step*/
  public double cosTheta; 
  public double sinTheta; 
  public double x3D; /*cartesian coordinates*/
  public double y3D; 
  public double z3D=pulleyHeight+pulleyRadius; /*cartesian coordinates*/
  public double tangentialVelocityApprox=omega*R; 
  public double angularEnergy; /*Energy*/
  public boolean tankUpButtonEnabled=true; 
  public boolean tankStopButtonEnabled=false; 
  public boolean tankDownButtonEnabled=true; 
  public int projectionMode=4; /*3D view*/
  public boolean tank3DVisible=true; /*tank visibility*/
  public boolean boxes3DVisible=true; /*3D boxes visibility*/
  public boolean traceVisible=false; /*Trace visibility*/
  public boolean plotVisible=false; /*Plots visibility*/

  // 3D code vriables
  public double p=10.0; 
  public Object rotation=null; 
  public double drawingPanelMinMax=13.0; 
  public double focusX=0.0; 
  public double focusY=0.0; 
  public double focusZ=0.0; 
  public double azimuthDegrees=-60.0; 
  public double azimuthRad=Math.toRadians(azimuthDegrees); 
  public double elevationDegrees=15.0; 
  public double elevationRad=Math.toRadians(elevationDegrees); 
  public double distanceCameraFocus=10*drawingPanelMinMax; 
  public double cameraX=4.0; /*Cartesian coordinates of the camera*/
  public double cameraY=0.0; 
  public double cameraZ=0.0; 
  public double screenAt=5.0; 

  // Variables that are not accesible to the user
 private _ODE_evolution1 _ODEi_evolution1; 
    // Places the camera around the focus point
    public void _initialization1() {
// The camera sits distanceCameraFocus = 130 from the origin at azimuth -60° and elevation 15°,
// raised by pulleyHeight. That gives about x 62.8, y -108.7 and z 33.6 + 22 = 55.6.
focusZ=drawingPanelMinMax; 
cameraX=Math.cos(azimuthRad)*Math.cos(elevationRad)*distanceCameraFocus; /*Cartesian coordinates of the camera*/
cameraY=Math.sin(azimuthRad)*Math.cos(elevationRad)*distanceCameraFocus; 
cameraZ=Math.sin(elevationRad)*distanceCameraFocus+pulleyHeight; 
screenAt=distanceCameraFocus; 

    }

    private class _ODE_evolution1 implements ODE {
        private RK4 __solver = null;
        private double[] __state = null;
        _ODE_evolution1() {
           initArrays();
             // Initialize the solver
           resetSolver();
        }

        private void initArrays() {
           __state = new double[5];
        }
        
        void resetSolver() {
           int _index = 0;
           // The slot order R, vr, theta, omega, t must match the unpacking in getRate and both
           // copy blocks in step().
           __state[_index++] = R;
           __state[_index++] = vr;
           __state[_index++] = theta;
           __state[_index++] = omega;
           __state[_index++] = t;
           __solver = new RK4(this);
           __solver.initialize(dt);
        }
    
        void step() {
           // A changed dt is passed to the solver before the step that uses it.
           if (dt!=__solver.getStepSize()) __solver.setStepSize(dt);
           /* Initialize the __state array with values of the Java model variables */
           int _index = 0;
           __state[_index++] = R;
           __state[_index++] = vr;
           __state[_index++] = theta;
           __state[_index++] = omega;
           __state[_index++] = t;
           __solver.step();
           /* Get back the state array and update Java model variables */
           _index = 0;
           R = __state[_index++];
           vr = __state[_index++];
           theta = __state[_index++];
           omega = __state[_index++];
           t = __state[_index++];
        }
        // ----------------------------------------
        // Methods of the ODE interface
        // ----------------------------------------
    
        public double[] getState() {
           return __state;
        }
    
        // The core of the equation.
    
        public void getRate(double[] _state_, double[] _rate_) {
           // The current values of all the variables are assigned to the corresponding
           // Java variables, so they can be freely used in the diffeq section
           int _index = 0;
           double R=_state_[_index++];
           double vr=_state_[_index++];
           double theta=_state_[_index++];
           double omega=_state_[_index++];
           double t=_state_[_index++];
    
           // Update the immersion of the center weight for the current radius
    centerWeightPositionShift=-(maxR-R); /*To animate the movement of tank*/
    centerWeightBaseline=centerWeightBaselineUpperPosition+centerWeightPositionShift; 
    // tankPositionShift is not part of the ODE state. It changes only in _evolution2, between
    // steps, so it is constant during one RK4 step.
    tankPosition=tankUpperPosition+tankPositionShift; 
    weightAndTankPositionDiff=centerWeightBaseline-tankPosition; 
    tankLevel=fluidQuantity-weightAndTankPositionDiff; 
    // Since tankLevel = fluidQuantity - diff, this equals 2*diff + centerWeightSizeY -
    // fluidQuantity. At the defaults that is 0 + 12 - 10.5 = 1.5.
    partNotImmersed=weightAndTankPositionDiff+centerWeightSizeY-tankLevel; 
    partNotImmersedInWeightUnits=8.0*partNotImmersed/centerWeightSizeY;

           _index = 0;
           _rate_[_index++] = vr;
           // With the default start (R = maxR = 10, vr = 0, omega = 1,
           // partNotImmersedInWeightUnits = 1.0) the first two terms are -10*1/9 and +1*1*10/9.
           // The radial acceleration is then exactly zero, so the mass holds its radius until the
           // tank moves. friction is kept non-negative, so the last term always opposes vr.
           _rate_[_index++] = (-(maxR)*partNotImmersedInWeightUnits/(3.0*3.0))+(omega*omega*R/(3.0*3.0))-(friction*vr);
           _rate_[_index++] = omega;
           // This rate keeps R*R*omega constant, because 2*R*vr*omega + R*R*(-2*vr*omega/R) is
           // zero. Pulling R from 10 to 5 therefore raises omega from 1 to 4. R must stay nonzero
           // here.
           _rate_[_index++] = (-2.0*vr*omega/R);
           // t is integrated as a fifth state with rate 1, so it advances by dt on each step.
           _rate_[_index++] = 1;

        }
    } 

    public void _evolution2() { /*Motion of the tank*/
    // Moving down raises weightAndTankPositionDiff. With the defaults the increment is 0.005, so
    // movement stops once diff reaches 0.5*10.5 - 0.005 = 5.245. tankDirection stays -1 at that
    // limit; only the shift stops changing.
    if (
    (weightAndTankPositionDiff<(0.5*fluidQuantity-tankPositionIncrement))
    &&
    (tankDirection==(-1))
    ) {
    tankPositionShift+=(tankDirection*tankPositionIncrement); 
    }
    ;

    // Moving up lowers weightAndTankPositionDiff. It stops once diff is no more than one increment
    // (0.005 by default).
    if (
    (weightAndTankPositionDiff>(tankPositionIncrement))
    &&
    (tankDirection==(1))
    ) {
    tankPositionShift+=(tankDirection*tankPositionIncrement); 
    }
    ;

    }

    public void _constraints1() {
    rotation=Matrix3DTransformation.rotationZ(theta); 
    // The pulley is turned by R radians. With pulleyRadius = scale = 1 this equals R/pulleyRadius
    // as set in reset(); for example, R = 10 gives 10 rad.
    pulleyAngle=R; 
    tankPositionView=tankPosition-scale; 
    tankLevelView=tankLevel+scale; 
    centerWeight3DNotImmersedPosition=tankPosition+tankLevel+0.5*partNotImmersed; 
    centerWeight3DNotImmersedSizeZ=partNotImmersed; 
    tank3DFluidPosition=tankPosition+0.5*tankLevel; 
    tank3DFluidSizeZ=tankLevel; 
    tank3DPosition=tankPosition+0.5*centerWeightSizeY; 
    cosTheta=Math.cos(theta); 
    sinTheta=Math.sin(theta); 
    // These convert the polar position (R, theta) to x and y. For example, R = 10 and theta = 0
    // give x3D = 10, y3D = 0.
    x3D=cosTheta*R; /*cartesian coordinates*/
    y3D=sinTheta*R; 
    tangentialVelocityApprox=omega*R; 
    // This is the square of omega*R with no mass or one-half factor. For example, omega = 1 and R
    // = 10 give 100.
    angularEnergy=tangentialVelocityApprox*tangentialVelocityApprox; 
    }

    public void tankDownAction() { /* Starts the simulation and moves the tank down*/
    // Unlike the other tank actions, this one also starts the simulation.
    _play();
    tankDirection=-1; 
    tankDownButtonEnabled=false; 
    tankStopButtonEnabled=true; 
    tankUpButtonEnabled=true; 
    }

    public void tankStopAction() { /* Stops the tank*/
    tankDirection=0; 
    tankDownButtonEnabled=true; 
    tankStopButtonEnabled=false; 
    tankUpButtonEnabled=true; 
    }

    public void tankUpAction() { /* Moves the tank up*/
    tankDirection=1; 
    tankDownButtonEnabled=true; 
    tankStopButtonEnabled=true; 
    tankUpButtonEnabled=false; 
    }

    public void tankPositionShiftRateAction() { /*when change Rate*/
    tankPositionShiftRate=Math.abs(tankPositionShiftRateInput); 
    // Math.abs makes the direction depend only on tankDirection. The increment is computed only
    // here and in reset(), so it keeps the dt in force at that moment.
    tankPositionIncrement=tankPositionShiftRate*dt; 
    }

   
    public void frictionAction() { /* Applies the friction entered by the user*/
	// A negative input is turned positive, so the damping term never adds energy.
	friction=Math.abs(frictionInput); 
	}


    public void projectionModeIsPerspectiveAction() {
    projectionMode=4; 
    }

    public void projectionModeIsXY_PlanarAction() {
    projectionMode=0; 
    }

    public void tankAndWeightSetup() { /* Initial setup or reset*/
    tankPositionShift=tankPositionShiftInput; 
    centerWeightPositionShift=-(maxR-R); /*To animate the movement of tank*/
    centerWeightBaseline=centerWeightBaselineUpperPosition+centerWeightPositionShift; 
    tankPosition=tankUpperPosition+tankPositionShift; 
    weightAndTankPositionDiff=centerWeightBaseline-tankPosition; 
    tankLevel=fluidQuantity-weightAndTankPositionDiff; 
    partNotImmersed=weightAndTankPositionDiff+centerWeightSizeY-tankLevel; 
    partNotImmersedInWeightUnits=8.0*partNotImmersed/centerWeightSizeY;
    }

// Restarts the motion with the current inputs
    public void initializeCurrentInputAction() {
    _pause();
    t=0.0; 
    R=maxR; 
    vr=0.0; 
    theta=0.0; 
    omega=1.0; 
    // The solver is not reset here; step() reloads the fields assigned above. This call recomputes
    // the immersion so the first rate evaluation and the view agree with the new R.
    tankAndWeightSetup();
    tankDirection=0; 
    tankDownButtonEnabled=true; 
    tankStopButtonEnabled=false; 
    tankUpButtonEnabled=true; 
    _view.clearData(); 
    }

// Restarts the motion with a predefined setup
    public void setupDropDownAction() { /* The user wants to see a different type of simulation, with different set of initial conditions*/
    _pause();
    t=0.0; 
    R=maxR; 
    vr=0.0; 
    theta=0.0; 
    omega=1.0; 
    friction=0.1; 
    frictionInput=friction; 
    // With this shift tankPosition is 8 - 5.2 = 2.8 and diff is 5.2. That gives tankLevel 5.3,
    // partNotImmersed 11.9 and about 7.93 units. The initial radial acceleration is then about
    // -8.81 + 1.11 = -7.70, so the weight pulls the mass inward. The input keeps -5.2, so a later
    // restart with current inputs reuses it.
    tankPositionShiftInput=-5.2; 
    tankAndWeightSetup(); /*Initial input and parameter definition*/
    tankDirection=0; 
    tankDownButtonEnabled=true; 
    tankStopButtonEnabled=false; 
    tankUpButtonEnabled=true; 
    _view.clearData(); 
    }



    public double  _method_for_leftHorizontalCable_x() { 
return -pulleyOffset;
 }

    public double  _method_for_leftHorizontalCable_y() { 
return pulleyHeight+pulleyRadius;
 }

    public double  _method_for_leftHorizontalCable_sizeX() { 
return -R;
 }

    public double  _method_for_rightHorizontalCable_y() { 
return pulleyHeight+pulleyRadius;
 }

    public double  _method_for_tank_width() { 
return 2.0*centerWeightSizeX;
 }

    public double  _method_for_leftVerticalCable_x() { 
return -(pulleyOffset-pulleyRadius);
 }

    public double  _method_for_leftVerticalCable_sizeY() { 
// This is -1 at R = maxR. It grows as R shrinks; for example, R = 4 gives -(22 - 21) - 6 = -7.
return -(pulleyHeight-threePointLinkUpperPosition)+centerWeightPositionShift;
 }

    public double  _method_for_rightVerticalCable_x() { 
return pulleyOffset-pulleyRadius;
 }

    public double  _method_for_rightVerticalCable_sizeY() { 
return -(pulleyHeight-threePointLinkUpperPosition)+centerWeightPositionShift;
 }

    public double  _method_for_leftPulley_x() { 
return -pulleyOffset;
 }

    public double  _method_for_leftPulley_sizex() { 
return 2.0*pulleyRadius;
 }

    public double  _method_for_leftPulley_sizey() { 
return 2.0*pulleyRadius;
 }

    public double  _method_for_rightPulley_sizex() { 
return 2.0*pulleyRadius;
 }

    public double  _method_for_rightPulley_sizey() { 
return 2.0*pulleyRadius;
 }

    public double  _method_for_rightPulley_angle() { 
return -pulleyAngle;
 }

    public double  _method_for_leftPulleySupport_x() { 
return -pulleyOffset;
 }

    public double  _method_for_rightPulleySupport_sizeX() { 
return -pulleyOffset;
 }

    public double  _method_for_verticalAxis_y() { 
return pulleyHeight+pulleyOffset;
 }

    public double  _method_for_leftSlidingRail_x() { 
return -pulleyOffset;
 }

    public double  _method_for_leftSlidingRail_sizeX() { 
return -11.0*scale;
 }

    public double  _method_for_rightSlidingRail_sizeX() { 
return 11.0*scale;
 }

    public double  _method_for_leftMass_x() { 
return -R;
 }

    public double  _method_for_leftMass_y() { 
return pulleyHeight+pulleyRadius;
 }

    public double  _method_for_leftMass_sizeX() { 
return sizeFactor1*scale;
 }

    public double  _method_for_leftMass_sizeY() { 
return sizeFactor1*scale;
 }

    public double  _method_for_rightMass_y() { 
return pulleyHeight+pulleyRadius;
 }

    public double  _method_for_rightMass_sizeX() { 
return sizeFactor1*scale;
 }

    public double  _method_for_rightMass_sizeY() { 
return sizeFactor1*scale;
 }

    public double  _method_for_threePointLink_y() { 
return threePointLinkUpperPosition+centerWeightPositionShift;
 }

    public double  _method_for_threePointLink_sizeX() { 
return 0.5*scale;
 }

    public double  _method_for_threePointLink_sizeY() { 
return (0.5*scale);
 }

    public double  _method_for_mainVerticalCable_y() { 
return threePointLinkUpperPosition+centerWeightPositionShift;
 }

    public double  _method_for_mainVerticalCable_sizeY() { 
return -mainVerticalCableLength;
 }

    public double  _method_for_centerWeight_y() { 
return centerWeightBaseline+0.5*centerWeightSizeY;
 }

    public double  _method_for_drawingPanel3D_minimumX() { 
return -drawingPanelMinMax;
 }

    public double  _method_for_drawingPanel3D_minimumY() { 
return -drawingPanelMinMax;
 }

    public double  _method_for_drawingPanel3D_maximumZ() { 
return 2*drawingPanelMinMax;
 }

    public double  _method_for_box3D2_x() { 
return -x3D;
 }

    public double  _method_for_box3D2_y() { 
return -y3D;
 }

    public double  _method_for_horizontalCable_z() { 
return pulleyHeight+pulleyRadius;
 }

    /**
     * This equals cos(theta)*(R - 1), so the cable starts one unit from the axis. For example, R =
     * 10 and theta = 0 give 9. R must be nonzero.
     */
    public double  _method_for_horizontalCable_sizeX() { 
return (x3D-x3D/R);
 }

    public double  _method_for_horizontalCable_sizeY() { 
return y3D-y3D/R;
 }

    public double  _method_for_horizontalCable2_z() { 
return pulleyHeight+pulleyRadius;
 }

    public double  _method_for_horizontalCable2_sizeX() { 
return -x3D+x3D/R;
 }

    public double  _method_for_horizontalCable2_sizeY() { 
return -y3D+y3D/R;
 }

    public double  _method_for_verticalCable_z() { 
return pulleyHeight+pulleyRadius;
 }

    public double  _method_for_verticalCable_sizeZ() { 
// At the defaults this is -(22 - 8 - 12 + 1) = -3.
return -(pulleyHeight-centerWeightBaseline-centerWeightSizeY+pulleyRadius);
 }

    public double  _method_for_tank3D_sizeX() { 
return 4.0*weightSize+0.5;
 }

    public double  _method_for_tank3D_sizeY() { 
return 2.0*weightSize+0.5;
 }

    public double  _method_for_tankFluid3D_sizeX() { 
return 4.0*weightSize;
 }

    public double  _method_for_tankFluid3D_sizeY() { 
return 2.0*weightSize;
 }

    public double  _method_for_centerWeight3D_sizeX() { 
return 2.0*weightSize;
 }

    public double  _method_for_centerWeight3D_sizeY() { 
return 2.0*weightSize;
 }


    /**
     * Every handler below runs its action between disableLoop and enableLoop, so model fields
     * change only while the loop is disabled.
     */
    public void _method_for_playPauseButton_actionOn() {
     _simulation.disableLoop(); 
     _play();
     _simulation.enableLoop(); 
    }


    public void _method_for_playPauseButton_actionOff() {
     _simulation.disableLoop(); 
     _pause();    
     _simulation.enableLoop(); 
    }


    public void _method_for_advanceOneStepButton_action() {
     _simulation.disableLoop(); 
     _step();
     _simulation.enableLoop(); 
    }


    public void _method_for_resetView_action() {
     _simulation.disableLoop(); 
     initializeCurrentInputAction();
     _simulation.enableLoop(); 
    }


    public void _method_for_eraseTrail_action() {
     _simulation.disableLoop(); 
     _view.clearData();
     _simulation.enableLoop(); 
    }


    public void _method_for_tankPositionShiftdownButton_action() {
     _simulation.disableLoop(); 
     tankDownAction();
     _simulation.enableLoop(); 
    }


    public void _method_for_tankPositionShiftStopButton_action() {
     _simulation.disableLoop(); 
     tankStopAction();
     _simulation.enableLoop(); 
    }


    public void _method_for_tankPositionShiftUpButton_action() {
     _simulation.disableLoop(); 
     tankUpAction();
     _simulation.enableLoop(); 
    }


    public void _method_for_violentPlungeButton_action() {
     _simulation.disableLoop(); 
     setupDropDownAction();
     _simulation.enableLoop();  
    }


    public void _method_for_radioButtonPerspective_actionon() {
     _simulation.disableLoop(); 
     projectionModeIsPerspectiveAction();
     _simulation.enableLoop();  
    }


    public void _method_for_radioButtonXY_Planar_actionon() {
     _simulation.disableLoop(); 
     projectionModeIsXY_PlanarAction();
     _simulation.enableLoop(); 
    }


    public void _method_for_resetButton_action() {
     _simulation.disableLoop(); 
     _reset();
     _simulation.enableLoop(); 
    }


    public void _method_for_tankPositionShiftRate_action() {
     _simulation.disableLoop(); 
     tankPositionShiftRateAction();
     _simulation.enableLoop(); 
    }


    public void _method_for_Friction_action() {
     _simulation.disableLoop(); 
     frictionAction();
     _simulation.enableLoop();
    }


    public void _method_for_slider_dragaction() {
     _simulation.disableLoop(); 
     tankPositionShiftRateAction();
     _simulation.enableLoop();      
    }


    /**
     * Resets the model variables to their initial values
     */
    public synchronized void reset() { // Initialization

       // The assignments follow the field declaration order because each derived value reads the
       // ones above it. For example, maxR and R must come after scale.
       t=0.0; 
       dt=0.025; 
       scale=1.0; /*Scale factor: All values in the model are in m.
      The scale factor changes proportionally all the 
      dimensions of the objects in the simulation.*/
       frictionInput=1.0; 
       friction=frictionInput; 
       maxR=10.0*scale; /*Rope length*/
       minR=4.0*scale; 
       tankPositionShiftInput=0.0; 
       tankPositionShift=0.0; /*Tank position shift in m*/
       force=0.0; 
       R=10.0*scale; 

       vr=0.0; 
       theta=0.0; 
       omega=1.0; 
       pulleyRadius=scale; 
       pulleyOffsetFactor=1.25; 
       pulleyOffset=pulleyOffsetFactor*scale; 
       pulleyHeight=22.0*scale; 
       pulleyAngle=R/pulleyRadius; 
       mainVerticalCableLength=1.0*scale; 
       threePointLinkUpperPosition=pulleyHeight-scale; 
       sizeFactor1=3.0; /*Size of left and right cilinder */
       weightSize=sizeFactor1*scale; 
       centerWeightSizeX=2.0*sizeFactor1*scale; 
       centerWeightSizeY=4.0*sizeFactor1*scale; 
       centerWeightBaselineUpperPosition=threePointLinkUpperPosition-mainVerticalCableLength-centerWeightSizeY; 
       centerWeightPositionShift=R-maxR; 
       centerWeightBaseline=centerWeightPositionShift+centerWeightBaselineUpperPosition; 
       tankWall=centerWeightSizeY+scale; 
       tankUpperPosition=centerWeightBaselineUpperPosition; 
       tankPosition=tankUpperPosition+tankPositionShift; 
       fluidQuantity=7*centerWeightSizeY/8.0; /*Amount of fluid in the tank*/
       weightAndTankPositionDiff=centerWeightBaseline-tankPosition; 
       tankLevel=fluidQuantity-weightAndTankPositionDiff; 
       partNotImmersed=weightAndTankPositionDiff+centerWeightSizeY-tankLevel; 
       partNotImmersedInWeightUnits=8.0*partNotImmersed/centerWeightSizeY; 
       centerWeight3DNotImmersedPosition=tankPosition+tankLevel+0.5*partNotImmersed; 
       centerWeight3DNotImmersedSizeZ=partNotImmersed; 
       tank3DPosition=tankPosition+0.5*(centerWeightSizeY+scale); 
       tank3DFluidPosition=tankPosition+0.5*tankLevel; 
       tank3DFluidSizeZ=tankLevel; 
       tankPositionView=tankPosition-scale; 
       tankLevelView=tankLevel+scale; 
       tankPositionShiftRateInput=0.2; /* Tank vertical speed*/
       tankPositionShiftRate=tankPositionShiftRateInput; /* Tank vertical speed*/
       tankDirection=0; /* Tank vertical direction. -1 means down, +1 means up, 0 means stop*/
       tankPositionIncrement=tankPositionShiftRate*dt; /* Tank vertical position increment per step*/
      z3D=pulleyHeight+pulleyRadius; /*cartesian coordinates*/
               tangentialVelocityApprox=omega*R; 
       tankUpButtonEnabled=true; 
       tankStopButtonEnabled=false; 
       tankDownButtonEnabled=true; 
       projectionMode=4; /*3D view*/
       tank3DVisible=true; /*tank visibility*/
       boxes3DVisible=true; /*3D boxes visibility*/
       traceVisible=false; /*Trace visibility*/
       plotVisible=false; /*Plots visibility*/

       p=10.0; 
       drawingPanelMinMax=13.0; 
       focusX=0.0; 
       focusY=0.0; 
       focusZ=0.0; 
       azimuthDegrees=-60.0; 
       azimuthRad=Math.toRadians(azimuthDegrees); 
       elevationDegrees=15.0; 
       elevationRad=Math.toRadians(elevationDegrees); 
       distanceCameraFocus=10*drawingPanelMinMax; 
       cameraX=4.0; /*Cartesian coordinates of the camera*/
       cameraY=0.0; 
       cameraZ=0.0; 
       screenAt=5.0; 
       // This must stay last. The solver constructor copies the current R, vr, theta, omega and t
       // into its state, so those fields must already hold their reset values.
       _ODEi_evolution1 = new _ODE_evolution1(); 
    }

    /**
     * Generated code for Initialization button
     */
    public synchronized void initialize() { // Initialization
         _initialization1(); 
         _resetSolvers(); 
    }
    /**
     * Generated code for the step
     */
    public synchronized void step() { // The step method
        // The ODE step runs before the tank moves, so a new tankPositionShift first affects the
        // rates of the following step.
        _ODEi_evolution1.step(); 
         _evolution2(); 
    }
    /**
     * Generated code for the update
     */
    public synchronized void update() { // Update behavior
         _constraints1(); 
    }
    /**
     * Frees memory resources in the system.
     */
    public void _freeMemory() {
       // After this call, step() and _resetSolvers() throw NullPointerException until reset()
       // creates a new solver.
       _ODEi_evolution1 = null;
       System.gc();
    }

}
