package unnamed;

/** One interval of a lazy grid's items (foundation's LazyGridInterval): key, content type, span and item content. */
public final class GridInterval {
    public final Object key;
    public final Object type;
    public final Object span;
    public final Object item;

    public GridInterval(Object key, Object type, Object span, Object item) {
        this.key = key;
        this.type = type;
        this.span = span;
        this.item = item;
    }
}
