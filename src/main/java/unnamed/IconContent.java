package unnamed;

/**
 * Lambda group (kind 29): content of RouteCard's start button; nothing builds a RouteCard yet.
 */
public final class IconContent implements wk1, xk1 {
    public final Object strings;
    public final byte kind;

    public IconContent(Object strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("RouteCard start button content: its icon and label are unknown");
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
