package unnamed;

/** The photo upload's outcome (LambdaDispatcher2 kind 27, the first commit's ResultCallback kind 0): its text is shown on the search screen. */
public final class UploadResultCallback implements Function1 {
    public final MapSearchViewModel viewModel;
    public final byte kind;

    public UploadResultCallback(MapSearchViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message) {
        viewModel.showMessage((String) message);
        return kotlin.Unit.INSTANCE;
    }
}
