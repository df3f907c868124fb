package unnamed;

import java.util.List;

// The completions DebouncedLauncher queued (TaskRunner kind 28 drains them): kind 1 runs each once, in queue order.
public final class PendingCallbacks implements Action2 {
    public final List callbacks;
    public final byte kind;

    public PendingCallbacks(List callbacks, byte kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 1) {
            throw new UnsupportedOperationException("PendingCallbacks kind " + kind + ": no caller builds it");
        }
        for (Object callback : callbacks) {
            ((Action2) callback).invoke();
        }
        return UnitValue.INSTANCE;
    }
}
