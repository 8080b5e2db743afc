/*
 * Runs the angular_acceleration simulation as an applet: static flags switch off optional tools,
 * init builds the model and starts its simulation, and the other methods pass reset, initialize
 * and exit on to the model.
 */
package allavia;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class angular_accelerationApplet extends LauncherApplet {
	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadFourierTool = false;
		OSPRuntime.loadExportTool = false;
	}

	public void init() {
		super.init();
		// Resources are looked up against the applet's code base and the empty path.
		ResourceLoader.addSearchPath(getCodeBase() + ""); //$NON-NLS-1$
		ResourceLoader.addSearchPath(""); //$NON-NLS-1$
		if (getParentFrame() != null) {
			_model = new angular_acceleration("mainWindow", getParentFrame(), getCodeBase(), this, null, true); //$NON-NLS-1$
			_simulation = _model.getSimulation();
			_view = _model.getView();
		} else {
			_model = new angular_acceleration(null, null, getCodeBase(), this, null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		// Runs only after either branch has set _model, _simulation and _view.
		_simulation.initEmersion(); 
	}
	
	public void _reset() {
		_model._reset();
	}

	public void _initialize() {
		_model._initialize();
	}
	
	public void stop() {
		_model._onExit();
	}
}
