package unnamed;

/** The confirm action of DispatchTask2 kind 14's bundle install dialog (view models, dismiss callback, kind 1); its body is not known. */
public final class BundleInstallAction implements Action2 {
    public final BundleViewModel bundleViewModel;
    public final MapSearchViewModel mapSearchViewModel;
    public final Object onDismiss;
    public final byte kind;

    public BundleInstallAction(BundleViewModel bundleViewModel, MapSearchViewModel mapSearchViewModel, Object onDismiss, byte kind) {
        this.bundleViewModel = bundleViewModel;
        this.mapSearchViewModel = mapSearchViewModel;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("bundle install action of kind " + kind);
    }
}
