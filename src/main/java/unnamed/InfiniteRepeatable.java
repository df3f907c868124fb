/*
 * Wraps an animation spec so it repeats without end, and at construction rejects a delegate of a
 * known type whose duration is zero. createState builds a RepeatingState around the delegate's
 * call, and equality and hashing depend only on the delegate.
 */
package unnamed;

public final class InfiniteRepeatable implements ContextProvider {
    public final CallFactory delegate;

    public InfiniteRepeatable(CallFactory callFactory) {
        this.delegate = callFactory;
        // A Curve is rejected only when both its duration and its delay are zero; delegates of
        // other types are not checked.
        if (callFactory instanceof Curve) {
            Curve curve = (Curve) callFactory;
            if (curve.duration == 0 && curve.delay == 0) {
                Logger2.f("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
        } else if (callFactory instanceof FixedDurationSpec) {
            if (((FixedDurationSpec) callFactory).duration == 0) {
                Logger2.f("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
        } else if (callFactory instanceof ConfiguredSpec) {
            if (((ConfiguredSpec) callFactory).config.duration == 0) {
                Logger2.f("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
        }
    }

    @Override // unnamed.ContextProvider
    public final TripleResolver createState(ValueConverter converter) {
        return new RepeatingState(this.delegate.createCall(converter));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof InfiniteRepeatable) && ((InfiniteRepeatable) obj).delegate.equals(this.delegate);
    }

    @Override
    public final int hashCode() {
        // Equal delegates give equal hashes, matching equals, because the other terms are
        // constants.
        return Long.hashCode(0L) + ((RepeatBehavior.Restart.hashCode() + (this.delegate.hashCode() * 31)) * 31);
    }
}
