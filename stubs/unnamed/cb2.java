package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * foundation's LazyListState under its shrunk name (StateQuery's owner): g() is getLayoutInfo and f the
 * state holding the last measure result, both read as a SchemeState. It wraps the real state the list draws
 * with, so the reads are snapshot reads of that list.
 */
public final class cb2 {
    public final LazyListState state;
    public final State f;

    public cb2(LazyListState state) {
        this.state = state;
        this.f = SnapshotStateKt.derivedStateOf(this::g);
    }

    public final SchemeState g() {
        return new SchemeState(this.state);
    }
}
