package unnamed;

/**
 * The settings screen's sync line, tapped while sync is off (ScreenContent kind 1): opens sign-in (ContextHolder3)
 * with the sync invitation as its reason, as ActionTask opens it with its own reasons. Kind 3 is the retry button of a
 * taxi estimate without services (TaxiEstimateFunction reads it as BackStackAction, the same kind-first captures); what
 * it opens is not told anywhere, so it stays unwritten.
 */
public final class Callback8 implements Action2 {
    public final byte kind;
    public final NavBackStack navBackStack;
    public final ExtendedContext strings;

    public Callback8(byte kind, NavBackStack navBackStack, ExtendedContext strings) {
        this.kind = kind;
        this.navBackStack = navBackStack;
        this.strings = strings;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.navBackStack.push(new ContextHolder3(this.strings.signInToSync()));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
