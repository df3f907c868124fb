/*
 * A view of source between startIndex and endIndex. The constructor rejects negative bounds and an
 * end before the start. take keeps at most 16 elements and drop moves the start forward, and
 * neither touches the source.
 */
package unnamed;

import java.util.Iterator;

public final class SlicedSequence implements GeoMatchSequence, BranchSource {
    public final int endIndex;
    public final GeoMatchSequence source;
    public final int startIndex;

    public SlicedSequence(GeoMatchSequence sequence, int startIndex, int endIndex) {
        this.source = sequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        if (startIndex < 0) {
            ErrorLog.throwIllegalArgument(CommonHelpers.concatInt(startIndex, "startIndex should be non-negative, but is "));
            throw null;
        } else if (endIndex < 0) {
            ErrorLog.throwIllegalArgument(CommonHelpers.concatInt(endIndex, "endIndex should be non-negative, but is "));
            throw null;
        } else if (endIndex < startIndex) {
            ErrorLog.throwIllegalArgument(CommonHelpers.concatInts(endIndex, startIndex, "endIndex should be not less than startIndex, but was ", " < "));
            throw null;
        }
    }

    @Override
    public final Iterator iterator() {
        return new SlotCursor(this);
    }

    @Override
    public final GeoMatchSequence take() {
        int end = this.endIndex;
        int start = this.startIndex;
        // Example: slice 2..10 holds 8 elements, so take returns this, while slice 0..40 becomes
        // 0..16.
        return 16 >= end - start ? this : new SlicedSequence(this.source, start, start + 16);
    }

    @Override
    public final GeoMatchSequence drop(int count) {
        int end = this.endIndex;
        int start = this.startIndex;
        // Dropping the whole length or more yields EmptySequence. Dropping 5 from 2..10 gives
        // 7..10.
        return count >= end - start ? EmptySequence.INSTANCE : new SlicedSequence(this.source, start + count, end);
    }
}
