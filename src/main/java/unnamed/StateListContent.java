package unnamed;

/** The entry list of a place details tab. Only the captured values are kept; what it does is not known. */
public final class StateListContent implements ik1 {
    public final Object state;
    public final ExtendedContext resources;
    public final byte kind;

    public StateListContent(Object state, ExtendedContext resources, byte kind) {
        this.state = state;
        this.resources = resources;
        this.kind = kind;
    }

    @Override
    public final Object e(Object listScope) {
        throw new UnsupportedOperationException("The entry list of a place details tab: unknown");
    }
}
