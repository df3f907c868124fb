package unnamed;

/** A value sorted by its position (SortComparator kind 23). */
public final class Index {
    public final Integer index;

    public Index(Integer index) {
        this.index = index;
    }
}
