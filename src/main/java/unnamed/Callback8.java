package unnamed;

/**
 * The settings screen's sync line, tapped while sync is off (ScreenContent kind 1): opens sign-in (ContextHolder3)
 * with the sync invitation as its reason, as ActionTask opens it with its own reasons. Kind 3 is the button of a taxi
 * estimate without services (TaxiEstimateFunction): with no service listed, it looks for taxis on the map's search.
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
            case 3:
                this.navBackStack.push(new SearchItem(this.strings.modeLabel("taxi")));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
