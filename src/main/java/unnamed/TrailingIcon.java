package unnamed;

/**
 * Lambda group (kind 0): content of RouteCard's list button; nothing builds a RouteCard yet.
 */
public final class TrailingIcon implements wk1, xk1 {
    public final Object strings;
    public final byte kind;

    public TrailingIcon(Object strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("RouteCard list button content: its icon and label are unknown");
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
