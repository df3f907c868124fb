package unnamed;

/**
 * Lambda group (kind 7): the badge surface's content over RouteCard's avatar (layout 0, which nothing builds).
 */
public final class BadgeContent implements wk1, xk1 {
    public final Object badgeText;
    public final byte kind;

    public BadgeContent(Object badgeText, byte kind) {
        this.badgeText = badgeText;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("RouteCard badge content: its text style is unknown");
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
