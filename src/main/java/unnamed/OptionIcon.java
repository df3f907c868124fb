package unnamed;

/** An option chip's icon (LazyListItemRenderer kind 13). Only the captured values are kept; what it does is not known. */
public final class OptionIcon implements Function2 {
    public final String option;
    public final byte kind;

    public OptionIcon(String option, byte kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("An option chip's icon (LazyListItemRenderer kind 13): unknown");
    }
}
