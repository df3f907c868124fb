package unnamed;

/**
 * Lambda group (shrunk name) of no-argument callbacks over a state. Kind 5: the overlay of DetailsScreenContent's
 * box reads the box's size, which the box's size listener (t5 kind 18) keeps in the state.
 */
public final class w5 implements gk1 {
    public final cu2 state;
    public final byte kind;

    public w5(cu2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 5) {
            return this.state.getValue();
        }
        throw new IllegalStateException("w5 kind " + this.kind);
    }
}
