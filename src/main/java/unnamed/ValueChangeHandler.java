package unnamed;

/** The search field's text change. Only the captured values are kept; what it does is not known. */
public final class ValueChangeHandler implements ik1 {
    public final Object viewModel;
    public final byte kind;

    public ValueChangeHandler(Object viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object e(Object value) {
        throw new UnsupportedOperationException("The search field's text change: unknown");
    }
}
