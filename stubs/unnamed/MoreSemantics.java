package unnamed;

/** The "more" label's semantics (ScreenContent kind 14, kind 6), keyed on onExpand. */
public final class MoreSemantics implements Function1 {
    public final Function1 onExpand;
    public final byte kind;

    public MoreSemantics(Function1 onExpand, byte kind) {
        this.onExpand = onExpand;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        throw new UnsupportedOperationException("semantics of the caption's \"more\" label");
    }
}
