package unnamed;

/** The cut caption's clicks (ScreenContent kind 14: kind 12 the text, kind 8 the "more" label); both hand on to onExpand. */
public final class MapRoute implements Function0 {
    public final Function1 onExpand;
    public final byte kind;

    public MapRoute(Function1 onExpand, byte kind) {
        this.onExpand = onExpand;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // onExpand is a one-argument callback; what it receives is not told by its callers (none builds kind 14).
        throw new UnsupportedOperationException("argument of the caption's expand callback");
    }
}
