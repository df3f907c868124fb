package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Kind 1: watches the app's process lifecycle for the location tracker (MultiCaseCoroutine kind
 * 19 seeds the tracker with the current state, then adds this), so the tracker knows whether the
 * app is in the foreground: STARTED or above counts as foreground.
 */
public final class TrackerCallback implements DefaultLifecycleObserver {
    public final LocationTracker tracker;
    public final byte kind;

    public TrackerCallback(LocationTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.tracker.setProcessForeground(true);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.tracker.setProcessForeground(false);
    }
}
