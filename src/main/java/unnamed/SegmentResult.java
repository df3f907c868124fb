package unnamed;

import java.util.List;

/** The merged segments and the loader's end state. */
public final class SegmentResult {
    public final List segments;
    public final Object endState;

    public SegmentResult(List segments, Object endState) {
        this.segments = segments;
        this.endState = endState;
    }
}
