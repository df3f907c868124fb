package unnamed;

/** The search field's trailing icon. Only the captured values are kept; what it does is not known. */
public final class TrailingContent implements Function2 {
    public final Object viewModel;
    public final Object queryState;
    public final ExtendedContext resources;
    public final byte kind;

    public TrailingContent(Object viewModel, Object queryState, ExtendedContext resources, byte kind) {
        this.viewModel = viewModel;
        this.queryState = queryState;
        this.resources = resources;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("The search field's trailing icon: unknown");
    }
}
