package unnamed;

/** The click of a friend row's click (ComposableContent kind 7); that body's target isn't known from its callers. */
public final class DelegateFunction implements gk1 {
    public final Object context;
    public final Object text;
    public final Object callback;
    public final Object strings;
    public final byte kind;

    public DelegateFunction(Object context, Object text, Object callback, Object strings, byte kind) {
        this.context = context;
        this.text = text;
        this.callback = callback;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        throw new UnsupportedOperationException("friend row click action");
    }
}
