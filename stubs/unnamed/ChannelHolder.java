package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import kotlin.jvm.functions.Function1;

/**
 * Stands for androidx.compose.runtime.MutableState as the app holds it (mutableStateOf, collectAsState,
 * rememberSaveable results) under ChannelHolder, cu2, InstallFlag, StateFlowHolder, CacheUser and ds4: a view of a
 * real snapshot state, so reads and writes are tracked by the runtime. Views of one state are equal, so
 * a fresh view each pass does not count as a change. Parcelable as the real one, so rememberSaveable
 * saves it and gives it back under this class.
 */
public final class ChannelHolder implements cu2, SnapshotMutableState<Object>, MutableValue, ObservableValue, Parcelable,
        MutableValueState, CacheUser, SetterSlot, StateFlow, ValueStream, ObservedState {
    public final State state;

    public ChannelHolder(State state) {
        this.state = state;
    }

    /** mutableStateOf(value) with the default structural policy. */
    public static ChannelHolder of(Object value) {
        return new ChannelHolder(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** A library state seen under the app's names. */
    public static ChannelHolder wrap(Object state) {
        return state instanceof ChannelHolder ? (ChannelHolder) state : new ChannelHolder((State) state);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        ((MutableState) state).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1 component2() {
        return ((MutableState) state).component2();
    }

    @Override
    public SnapshotMutationPolicy getPolicy() {
        return state instanceof SnapshotMutableState ? ((SnapshotMutableState) state).getPolicy()
                : SnapshotStateKt.structuralEqualityPolicy();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChannelHolder && ((ChannelHolder) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }

    @Override
    public String toString() {
        return state.toString();
    }

    // Written as ParcelableSnapshotMutableState writes itself: the value, then the policy by number.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(getValue());
        SnapshotMutationPolicy policy = getPolicy();
        parcel.writeInt(policy == SnapshotStateKt.neverEqualPolicy() ? 0
                : policy == SnapshotStateKt.referentialEqualityPolicy() ? 2 : 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ChannelHolder> CREATOR = new Parcelable.Creator<ChannelHolder>() {
        @Override
        public ChannelHolder createFromParcel(Parcel parcel) {
            Object value = parcel.readValue(ChannelHolder.class.getClassLoader());
            int policy = parcel.readInt();
            return new ChannelHolder(SnapshotStateKt.mutableStateOf(value, policy == 0 ? SnapshotStateKt.neverEqualPolicy()
                    : policy == 2 ? SnapshotStateKt.referentialEqualityPolicy() : SnapshotStateKt.structuralEqualityPolicy()));
        }

        @Override
        public ChannelHolder[] newArray(int size) {
            return new ChannelHolder[size];
        }
    };
}
