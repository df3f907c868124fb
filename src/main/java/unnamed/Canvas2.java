package unnamed;

import java.util.List;

/**
 * A road path the offline planner found: its edge ranges (EdgeRange) in travel order. The planner
 * builds it with kind 26, the only kind its callers use.
 */
public final class Canvas2 {
    public final List segments;
    public final byte kind;

    public Canvas2(List segments, byte kind) {
        this.segments = segments;
        this.kind = kind;
    }
}
