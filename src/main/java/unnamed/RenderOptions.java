/*
 * Flag bit 4 replaces the filters with an empty set, and bit 2 sets the ratio to 1.0 instead of
 * 2.5; flags 6 does both.
 */
package unnamed;

import java.util.Set;

public final class RenderOptions {

    public final Set filters;
    public final double ratio;

    public RenderOptions(Set filterFn, int flags) {
        if ((flags & 4) != 0) {
            filterFn = EmptyList2.INSTANCE;
        }
        double ratio = (flags & 2) != 0 ? 1.0 : 2.5;
        this.ratio = ratio;
        this.filters = filterFn;
    }
}
