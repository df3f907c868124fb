package unnamed;

/** foundation's LazyListItemInfo as StateQuery reads it: the item's index in the list. */
public final class SchemeEntry {
    public final int index;

    public SchemeEntry(int index) {
        this.index = index;
    }
}
