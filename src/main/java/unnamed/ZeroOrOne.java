/*
 * A context element whose only kind-dependent behaviour is value(). Every other method sends both
 * kinds to the same ContextOps helper or to the folding function.
 */
package unnamed;

// Fixed scale: kind 0 reports 0F, any other kind reports 1F.
public final class ZeroOrOne implements DurationScale {
    public static final ZeroOrOne INSTANCE = new ZeroOrOne((byte)0);
    public final byte kind;

    public ZeroOrOne(final byte kind) {
        this.kind = kind;
    }

    /**
     * Both branches are identical, so key lookup goes through ContextOps.getElement whatever the
     * kind.
     */
    @Override
    public final ContextElement applyTo(ContextKey receiver) {
        switch (this.kind) {
            case 0:
                return ContextOps.getElement(this, receiver);
            default:
                return ContextOps.getElement(this, receiver);
        }
    }

    @Override
    public final float value() {
        switch (this.kind) {
            case 0:
                return 0.0F;
            default:
                return 1.0F;
        }
    }

    @Override
    public final ContextElement combine(ContextElement other) {
        switch (this.kind) {
            case 0:
                return ContextOps.plusElement(this, other);
            default:
                return ContextOps.plusElement(this, other);
        }
    }

    @Override
    public final ContextView toVector(ContextKey receiver) {
        switch (this.kind) {
            case 0:
                return ContextOps.withoutKey(this, receiver);
            default:
                return ContextOps.withoutKey(this, receiver);
        }
    }

    /**
     * As a single element, fold makes exactly one call, with initial and this.
     */
    @Override
    public final Object fold(BinaryFunction receiver, Object initial) {
        switch (this.kind) {
            case 0:
                return receiver.invoke(initial, this);
            default:
                return receiver.invoke(initial, this);
        }
    }
}
