package unnamed;

import java.util.Observable;
import java.util.Observer;

import tm.takmyn.offline.OfflineStore;

/** Told by OfflineStore.observers of each pack installed or removed. */
public final class OfflineCallback implements Observer {
    public final OfflineStore store;
    public final byte kind;

    public OfflineCallback(OfflineStore store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final void update(Observable observable, Object packId) {
        // Kind 0 (TakmynApp): the registry reopens its pack files, so tiles, search and routing
        // see the new set at once.
        this.store.packRegistry.rescan();
    }
}
