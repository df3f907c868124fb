package unnamed;

/**
 * Back-stack actions picked by kind. Kind 9 is the picker panel's back button (ScreenContent kind
 * 6): it drops the top entry, as NavBackStack.popToRoot does for every other back in the app.
 */
public final class NavAction implements Action2 {
    public final byte kind;
    public final NavBackStack navBackStack;

    public NavAction(NavBackStack navBackStack, byte kind) {
        this.kind = kind;
        this.navBackStack = navBackStack;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 9:
                navBackStack.popToRoot();
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
