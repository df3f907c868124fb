/*
 * Serves as both a two-argument and a three-argument composable lambda, and both calls end in the
 * same exception.
 */
package unnamed;

/**
 * Lambda group (kind 20): content of RouteCard's click button (layout 0, which nothing builds).
 */
public final class FormatterAction implements wk1, xk1 {
    public final Object strings;
    public final byte kind;

    public FormatterAction(Object strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("RouteCard button content: its icon is unknown");
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        // The scope is dropped and the call goes to the two-argument form, which throws.
        return invoke(composer, changed);
    }
}
