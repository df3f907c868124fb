package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The settings screen's sync line, tapped while sync is off (ScreenContent kind 1): opens sign-in (ContextHolder3)
 * with the sync invitation as its reason, as ActionTask opens it with its own reasons.
 */
public final class Callback8 implements Function0<Object> {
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
