package unnamed;

/** The chip row content of StopScreenContent's search bar. Only the captured values are kept; what it does is not known. */
public final class RowItemsContent implements ik1 {
    public final Object viewModel;
    public final Object fourthState;
    public final ExtendedContext resources;
    public final Object secondState;
    public final Object thirdState;
    public final byte kind;

    public RowItemsContent(Object viewModel, Object fourthState, ExtendedContext resources, Object secondState, Object thirdState, byte kind) {
        this.viewModel = viewModel;
        this.fourthState = fourthState;
        this.resources = resources;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.kind = kind;
    }

    @Override
    public final Object e(Object listScope) {
        throw new UnsupportedOperationException("The chip row content of StopScreenContent's search bar: unknown");
    }
}
