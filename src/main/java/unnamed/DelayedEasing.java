/*
 * Wraps another TripleResolver and shifts it later in time by a fixed offset: the source's key
 * grows by the offset, and keys before the offset return one of the given vectors without asking
 * the source.
 */
package unnamed;

public final class DelayedEasing implements TripleResolver {
    public final TripleResolver source;
    public final long offset;

    public DelayedEasing(TripleResolver source, long offset) {
        this.source = source;
        this.offset = offset;
    }

    @Override
    public final boolean isEnabled() {
        return this.source.isEnabled();
    }

    @Override
    public final long computeKey(AnimVector start, AnimVector end, AnimVector velocity) {
        return this.offset + this.source.computeKey(start, end, velocity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DelayedEasing) {
            DelayedEasing easing = (DelayedEasing) obj;
            if (easing.offset == this.offset) {
                if (Equality.areEqual(easing.source, this.source)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final AnimVector resolveFromKey(long j, AnimVector start, AnimVector end, AnimVector velocity) {
        // Before the offset the velocity argument is returned; from the offset on the source sees
        // the key shifted back, e.g. offset 100 and key 250 ask the source for 150.
        if (j < this.offset) {
            return velocity;
        } else {
            return this.source.resolveFromKey(j - this.offset, start, end, velocity);
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset) + (this.source.hashCode() * 31);
    }

    @Override
    public final AnimVector resolveAlternate(long j, AnimVector start, AnimVector end, AnimVector velocity) {
        // Unlike resolveFromKey, keys before the offset yield the start vector here.
        if (j < this.offset) {
            return start;
        } else {
            return this.source.resolveAlternate(j - this.offset, start, end, velocity);
        }
    }
}
