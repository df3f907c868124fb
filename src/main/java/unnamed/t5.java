package unnamed;

/**
 * Lambda group (shrunk name) of one-argument callbacks over a state (DetailsScreenContent). Kind 18: the box's
 * size listener (Modifier.onSizeChanged) keeps the measured size in the state; kinds 19, 20 and 21: the building
 * address form's and the collection form's text fields keep the typed text in their state.
 */
public final class t5 implements ik1 {
    public final cu2 state;
    public final byte kind;

    public t5(cu2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object e(Object value) {
        switch (this.kind) {
            case 18:
            case 19:
            case 20:
            case 21:
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("t5 kind " + this.kind);
        }
    }
}
