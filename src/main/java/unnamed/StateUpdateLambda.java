package unnamed;

/**
 * Click lambdas that set a boolean UI state: kind 20 opens the org card's overflow menu, kind 21 (its
 * dismiss request) closes it, kind 8 opens the profile's revoke-all confirm dialog.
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
            // The profile's "sign out on all other devices" button: opens its confirm dialog.
            case 8:
                this.state.setValue(Boolean.TRUE);
                return te5.a;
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
