package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.functions.Function1;

/** Stands for androidx.compose.runtime's int state under this name: new IntHolder(v) = mutableIntStateOf(v); get/set = intValue. */
public final class IntHolder implements MutableIntState, IntState {
    public final MutableIntState state;

    public IntHolder(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int get() {
        return state.getIntValue();
    }

    public void set(int value) {
        state.setIntValue(value);
    }

    @Override
    public int getIntValue() {
        return state.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        state.setIntValue(value);
    }

    @Override
    public Integer getValue() {
        return state.getIntValue();
    }

    @Override
    public void setValue(Integer value) {
        state.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return state.component1();
    }

    @Override
    public Function1<Integer, kotlin.Unit> component2() {
        return state.component2();
    }
}
