package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

// A selected index kept as Compose int state, so a screen reading it recomposes when MultiCaseCoroutine
// kind 16 resets it to 0 after its list shrank.
public final class IndexHolder {
    public final MutableIntState state;

    public IndexHolder(int initial) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(initial);
    }

    public final int get() {
        return this.state.getIntValue();
    }

    public final void set(int index) {
        this.state.setIntValue(index);
    }
}
