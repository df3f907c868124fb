package unnamed;

import android.content.Context;
import android.hardware.SensorManager;

import tm.takmyn.TakmynApp;

/**
 * The device sensors (rotation vector, accelerometer) that the compass and the motion readers
 * register with; built by AppContainer beside the location source.
 */
public final class SensorContext {
    public final Context context;
    public final ug0 scope;
    public final LocationTracker2 location;
    public final SensorManager sensorManager;
    // The same manager under the name the unregistering task reads.
    public final SensorManager manager;

    public SensorContext(TakmynApp app, ug0 scope, LocationTracker2 location) {
        this.context = app.getApplicationContext();
        this.scope = scope;
        this.location = location;
        this.sensorManager = (SensorManager) this.context.getSystemService("sensor");
        this.manager = this.sensorManager;
    }
}
