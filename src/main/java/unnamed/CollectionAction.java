package unnamed;

/** The friends screen's status card click (ComposableScreenLambda kind 6, StatusCard): it opens the status dialog. */
public final class CollectionAction implements Action2 {
    public final MutableValueState state;
    public final byte kind;

    public CollectionAction(MutableValueState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
