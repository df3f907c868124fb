package unnamed;

/**
 * A bound one-argument method reference as the compiler makes it (arity, receiver, owner, name, signature, flags);
 * kind 5 is the route-point search field's edit (AdComposable kind 0), RouteViewModel::setSearchQuery.
 */
public final class ReferenceAdapter implements UnaryCallback {
    public final Object receiver;
    public final byte kind;

    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object call(Object value) {
        ((RouteViewModel) this.receiver).setSearchQuery((String) value);
        return UnitValue.INSTANCE;
    }
}
