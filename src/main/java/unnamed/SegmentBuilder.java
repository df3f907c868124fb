package unnamed;

import java.util.List;

/** Builds the loaded segments of a list (StateMachineTask's default case). */
public final class SegmentBuilder {
    private SegmentBuilder() {
    }

    public static List build(ScrollableListState state, Object from, int firstIndex, Object to) {
        throw new UnsupportedOperationException("segment building unknown");
    }
}
