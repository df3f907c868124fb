package unnamed;

/**
 * Lambda group (kind 0): content of the details toggle button of RouteCard's layout 0, which nothing builds (TaxiEstimateCard builds layout 1).
 */
public final class SlotContent implements wk1, xk1 {
    public final boolean details;
    public final Object strings;
    public final byte kind;

    public SlotContent(boolean details, Object strings, byte kind) {
        this.details = details;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("RouteCard toggle content: its icons are unknown");
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
