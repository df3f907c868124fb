package unnamed;

/** A collection card's click (ComposableScreenLambda kind 6) over the screen's state; no kind 6 is built. */
public final class CollectionAction implements Action2 {
    public final MutableValueState state;
    public final byte kind;

    public CollectionAction(MutableValueState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("value the collection card's click sets");
    }
}
