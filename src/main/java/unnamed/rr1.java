package unnamed;

/**
 * Lambda group (shrunk name) of composable contents over an ad. Kind 1: the ad row's thumbnail (DetailsScreenContent
 * kind 10), whose content the first commit does not hold: not written.
 */
public final class rr1 implements wk1, xk1 {
    public final Object item;
    public final byte kind;

    public rr1(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("rr1 kind " + this.kind + ": the thumbnail is unknown");
    }

    @Override
    public final Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
