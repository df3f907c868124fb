package unnamed;

import java.util.Iterator;

// A sequence that may be iterated only once (gi4.v wraps an iterator's sequence in it).
public final class SequenceWrapper implements GeoMatchSequence {
    public GeoMatchSequence source;

    public SequenceWrapper(GeoMatchSequence source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        GeoMatchSequence sequence = this.source;
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        this.source = null;
        return sequence.iterator();
    }
}
