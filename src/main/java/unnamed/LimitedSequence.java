/*
 * take() returns the sequence itself, and iterator() walks it through a TakeIterator. drop(n)
 * builds a SlicedSequence of the wrapped sequence with n and 16.
 */
package unnamed;

import java.util.Iterator;

/** Sequence limited to the first 16 elements of the wrapped sequence. */
public final class LimitedSequence implements GeoMatchSequence, BranchSource {
    public final GeoMatchSequence sequence;

    public LimitedSequence(GeoMatchSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final GeoMatchSequence drop(int n) {
        // When n is 16 or more nothing remains, so the shared empty sequence is returned instead
        // of building a slice.
        return ((n >= 16) ? EmptyGeoSequence.INSTANCE : new SlicedSequence(this.sequence, n, 16));
    }

    @Override
    public final Iterator iterator() {
        return new TakeIterator(this);
    }

    @Override
    public final GeoMatchSequence take() {
        return this;
    }
}
