package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

// Compose's snapshot StateRecord as the decompiled records name it: copyFrom = assign, cloneAt = create(id).
public abstract class State extends StateRecord {
    public State(long snapshotId) {
        super(snapshotId);
    }

    public abstract void copyFrom(State state);

    public abstract State cloneAt(long snapshotId);

    @Override
    public void assign(StateRecord value) {
        copyFrom((State) value);
    }

    @Override
    public StateRecord create() {
        return cloneAt(getSnapshotId$runtime());
    }

    @Override
    public StateRecord create(long snapshotId) {
        return cloneAt(snapshotId);
    }
}
