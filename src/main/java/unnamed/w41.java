package unnamed;

/**
 * Lambda group (shrunk name) of composable contents built from the strings. Kinds 26 and 27: the icons of the ad
 * row's two buttons (DetailsScreenContent kind 10), which the first commit does not name: not written.
 */
public final class w41 implements wk1, xk1 {
    public final Object strings;
    public final byte kind;

    public w41(Object strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("w41 kind " + this.kind + ": the icon is unknown");
    }

    @Override
    public final Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
