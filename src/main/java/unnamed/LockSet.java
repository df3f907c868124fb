package unnamed;

import java.util.HashSet;

/** The keys registered with a DelegatingSource2; DisposeAction kind 1 unregisters one on dispose. */
public final class LockSet {
    public final HashSet<Object> keys = new HashSet<>();

    public final void unregister(Object key) {
        this.keys.remove(key);
    }
}
