package unnamed;

/**
 * Lambda group (shrunk name) of composable labels over the strings. Kind 1: the label of the button under
 * ContentLambda5's box (mode 0); which text it shows no file tells, and nothing builds that box.
 */
public final class zk5 implements xk1 {
    public final lt4 strings;
    public final byte kind;

    public zk5(lt4 strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    // The button's content slot (scope, composer, changed).
    @Override
    public final Object b(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("zk5 kind " + this.kind + ": its label is unknown");
    }
}
