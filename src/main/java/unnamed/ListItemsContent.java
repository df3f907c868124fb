package unnamed;

/** The review list of a place details tab. Only the captured values are kept; what it does is not known. */
public final class ListItemsContent implements ik1 {
    public final Object state;
    public final Object navController;
    public final Object sixthState;
    public final ExtendedContext resources;
    public final byte kind;

    public ListItemsContent(Object state, Object navController, Object sixthState, ExtendedContext resources, byte kind) {
        this.state = state;
        this.navController = navController;
        this.sixthState = sixthState;
        this.resources = resources;
        this.kind = kind;
    }

    @Override
    public final Object e(Object listScope) {
        throw new UnsupportedOperationException("The review list of a place details tab: unknown");
    }
}
