package unnamed;

/**
 * Click lambdas that set the org card's menu state: kind 20 opens the overflow menu, kind 21 (its
 * dismiss request) closes it.
 */
public final class StateUpdateLambda implements gk1 {
    public final byte kind;
    public final cu2 state;

    public StateUpdateLambda(cu2 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 20:
                this.state.setValue(Boolean.TRUE);
                return te5.a;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return te5.a;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
