package unnamed;

/**
 * The search input's back button (ContentLambda7, kind 14 over the sheet handle and the back stack); its body is in
 * no file and nothing builds ContentLambda7, so it throws.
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
        throw new UnsupportedOperationException("the search input's back button (TapHandler kind 14): its body is in no file");
    }
}
