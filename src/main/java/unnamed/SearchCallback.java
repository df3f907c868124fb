package unnamed;

/** One-argument lambda: the language picker's select action (ComposableContent kind 1); no kind 1 is built. */
public final class SearchCallback implements ik1 {
    public final Object loader;
    public final byte kind;

    public SearchCallback(Object loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final Object e(Object value) {
        throw new UnsupportedOperationException("language picker select action");
    }
}
