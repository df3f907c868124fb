/*
 * Receives GNSS status events from Android and forwards each one as a task posted to the current
 * executor, passing along this callback and that executor. Events that arrive while no executor is
 * set are dropped. The listener is only stored by this class.
 */
package unnamed;

import android.location.GnssStatus;

import java.util.concurrent.Executor;

public final class GnssStatusCallback extends GnssStatus.Callback {
    public final SharedStateHolder listener;

    /**
     * Volatile so callback threads see the latest value; each handler reads it once into a local
     * so the null check and the execute call use the same executor.
     */
    public volatile Executor executor;

    @Override
    public final void onFirstFix(int ttffMillis) {
        Executor executor = this.executor;
        if (executor == null) {
            return;
        } else {
            // The time to first fix, in milliseconds, travels with the task.
            executor.execute((Runnable)(new ViewLayoutBoundsTask(this, executor, ttffMillis)));
        }
    }

    @Override
    public final void onSatelliteStatusChanged(GnssStatus status) {
        Executor executor = this.executor;
        if (executor == null) {
            return;
        } else {
            executor.execute((Runnable)(new GnssSatelliteTask(this, executor, status, (byte) 5)));
        }
    }

    @Override
    public final void onStarted() {
        Executor executor = this.executor;
        if (executor == null) {
            return;
        } else {
            executor.execute((Runnable)(new ViewLayoutBoundsTask(this, executor)));
        }
    }

    @Override
    public final void onStopped() {
        Executor executor = this.executor;
        if (executor == null) {
            return;
        } else {
            executor.execute((Runnable)(new TaskRunner(this, executor, (byte) 17)));
        }
    }

    public GnssStatusCallback(SharedStateHolder listener) {
        this.listener = listener;
    }
}
