/*
 * Snapshot-aware mutable long state that can be written to a Parcel. Values live in a chain of
 * LongStateRecord objects headed by state. Reads take the record visible in the current snapshot.
 * Writes get a writable record under the global snapshot lock and then report the change.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLongState extends AtomicFlags implements Parcelable, StateObject, StateFlowHolder, InstallFlag {

    public static final Parcelable.Creator<ParcelableLongState> CREATOR = new LongStateCreator((byte) 17);
    public LongStateRecord state;

    public ParcelableLongState(long value) {
        Snapshot currentSnapshot = Snapshots.getCurrentSnapshot();
        LongStateRecord longStateRecord = new LongStateRecord(currentSnapshot.id(), value);
        // When created inside a non-global snapshot, the state gets a second record with id 1
        // holding the same value, so snapshots other than the creating one can also find a record
        // to read.
        if (!(currentSnapshot instanceof GlobalSnapshot)) {
            longStateRecord.next = new LongStateRecord(1L, value);
        }
        this.state = longStateRecord;
    }

    @Override
    public final State getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final State mergeRecords(State previous, State current, State applied) {
        LongStateRecord op = (LongStateRecord) current;
        LongStateRecord op1 = (LongStateRecord) applied;
        // Concurrent writes merge only when both sides hold the same value. Otherwise null is
        // returned, meaning the records cannot be merged.
        if (op.value == op1.value) {
            return current;
        }
        return null;
    }

    @Override
    public final SnapshotMutationPolicy getMutationPolicy() {
        return LocaleStrings.DEFAULT_POLICY;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void assignFirstStateRecord(State value) {
        this.state = (LongStateRecord) value;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(getLongValue());
    }

    public final long getLongValue() {
        return ((LongStateRecord) Snapshots.readable(this.state, this)).value;
    }

    public final void setLongValue(long value) {
        Snapshot snapshot;
        LongStateRecord op = (LongStateRecord) Snapshots.firstRecord(this.state);
        // Writing the value already in the first record does nothing: no record is created and no
        // change is reported.
        if (op.value != value) {
            LongStateRecord current = this.state;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.getCurrentSnapshot();
                ((LongStateRecord) Snapshots.writableRecord(current, this, snapshot, op)).value = value;
            }
            // The change is reported after the lock is released, with the snapshot the write went
            // into.
            Snapshots.notifyChanged(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        setLongValue(((Number) value).longValue());
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((LongStateRecord) Snapshots.firstRecord(this.state)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int opType) {
        // Only the current readable value is written to the Parcel; the record chain and snapshot
        // ids are not.
        parcel.writeLong(getLongValue());
    }
}
