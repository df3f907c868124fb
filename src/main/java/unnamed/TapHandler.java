package unnamed;

/**
 * The search input's back button (ContentLambda7, kind 14 over the sheet handle and the back stack): as the field's
 * submit does before it navigates, the handle (may be null) is disposed; then the screen's entry leaves the stack.
 */
public final class TapHandler implements Action2 {
    public final DisposableHandle handle;
    public final NavBackStack backStack;
    public final byte kind;

    public TapHandler(DisposableHandle handle, NavBackStack backStack, byte kind) {
        this.handle = handle;
        this.backStack = backStack;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.handle != null) {
            this.handle.dispose();
        }
        this.backStack.popToRoot();
        return UnitValue.INSTANCE;
    }
}
