package unnamed;

import androidx.lifecycle.Lifecycle;

// Stands for androidx.lifecycle.Lifecycle.State under the shrunk code's name: its values, for the
// comparisons the callers make against a registry's state.
public final class LifecycleState {
    public static final Lifecycle.State DESTROYED = Lifecycle.State.DESTROYED;
    public static final Lifecycle.State INITIALIZED = Lifecycle.State.INITIALIZED;
    public static final Lifecycle.State CREATED = Lifecycle.State.CREATED;
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;
    public static final Lifecycle.State RESUMED = Lifecycle.State.RESUMED;

    private LifecycleState() {
    }
}
