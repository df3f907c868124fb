package unnamed;

/** The retry of a place details load. Only the captured values are kept; what it does is not known. */
public final class RetryAction implements gk1 {
    public final Object viewModel;
    public final byte kind;

    public RetryAction(Object viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        throw new UnsupportedOperationException("The retry of a place details load: unknown");
    }
}
