/*
 * Implements MapLibre's CompassEngine on top of the map controller. Adding or removing a listener
 * re-runs updateSensorState, which launches or drops a single coroutine job on the owner's scope.
 * The heading is read back from lastHeading, and the sensor accuracy is always reported as high.
 */
package unnamed;

import android.hardware.SensorManager;

import java.util.concurrent.CopyOnWriteArrayList;

import org.maplibre.android.location.CompassEngine;
import org.maplibre.android.location.CompassListener;

public final class CompassSource implements CompassEngine {
    public final CopyOnWriteArrayList<CompassListener> listeners;
    public final MapController2 owner;
    public float lastHeading;
    public float headingOffset;
    public Float lastHeadingFiltered;
    public tr4 sensorJob;

    public CompassSource(MapController2 owner) {
        this.owner = owner;
        this.listeners = new CopyOnWriteArrayList<CompassListener>();
    }

    @Override
    public float getLastHeading() {
        return lastHeading;
    }

    @Override
    public int getLastAccuracySensorStatus() {
        // This is a fixed constant, not a value read from a sensor.
        return SensorManager.SENSOR_STATUS_ACCURACY_HIGH;
    }

    @Override
    public void addCompassListener(CompassListener cl) {
        cl.getClass();
        // Skipping duplicates keeps each listener in the list at most once.
        if (!listeners.contains(cl)) {
            listeners.add(cl);
        }
        // Re-evaluated after every change, so the first listener added can start the job.
        updateSensorState();
    }

    @Override
    public void removeCompassListener(CompassListener cl) {
        cl.getClass();
        listeners.remove(cl);
        // Removing the last listener makes shouldListen false, which ends the job below.
        updateSensorState();
    }

    // Runs the heading job only while there are listeners and the map allows it
    public final void updateSensorState() {
        boolean shouldListen = !listeners.isEmpty() && owner.enabled && owner.attached;
        if (sensorJob == null) {
            if (shouldListen) {
                sensorJob = CoroutineLauncher.launch(owner.scope, null, null, new CoroutineStateMachine2(owner, this, null, (byte) 13), 3);
            }
        } else {
            x22 job = sensorJob;
            // If job.e() returns false while listening is still wanted, a new job is launched in
            // its place. The old reference is replaced without calling h.
            if (!job.e()) {
                if (shouldListen) {
                    sensorJob = CoroutineLauncher.launch(owner.scope, null, null, new CoroutineStateMachine2(owner, this, null, (byte) 13), 3);
                }
            }
            if (!shouldListen) {
                // Calls h(null) on the current job and clears the field, so a later listener
                // launches a fresh job.
                job.h(null);
                sensorJob = null;
            }
        }
    }
}
