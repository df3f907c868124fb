package unnamed;

/** ActionDispatcher case 16: looks an item up by index in its source. */
public final class IndexedItems {
    public Object source;

    public final Object lookup(Object source, int index) {
        throw new UnsupportedOperationException("IndexedItems lookup: the source's kind is unknown");
    }
}
