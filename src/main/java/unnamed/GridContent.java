package unnamed;

/** The photo grid of a place details tab. Only the captured values are kept; what it does is not known. */
public final class GridContent implements ik1 {
    public final Object state;
    public final Object navController;
    public final ExtendedContext resources;
    public final byte kind;

    public GridContent(Object state, Object navController, ExtendedContext resources, byte kind) {
        this.state = state;
        this.navController = navController;
        this.resources = resources;
        this.kind = kind;
    }

    @Override
    public final Object e(Object listScope) {
        throw new UnsupportedOperationException("The photo grid of a place details tab: unknown");
    }
}
