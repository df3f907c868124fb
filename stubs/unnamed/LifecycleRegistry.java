package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

// Stands for androidx.lifecycle.LifecycleRegistry under the shrunk code's name: it is the real registry,
// with the current state also readable as the fields the callers read (state, currentState) and
// addObserver under the name add.
public class LifecycleRegistry extends androidx.lifecycle.LifecycleRegistry {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    public Lifecycle.State currentState = Lifecycle.State.INITIALIZED;

    // The flag is the library's enforceMainThread; its public constructor always enforces it.
    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        super(owner);
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        super.handleLifecycleEvent(event);
        this.state = this.currentState = getCurrentState();
    }

    @Override
    public void setCurrentState(Lifecycle.State next) {
        super.setCurrentState(next);
        this.state = this.currentState = getCurrentState();
    }

    public final void add(LifecycleObserver observer) {
        addObserver(observer);
    }
}
