package unnamed;

/** A value sorted by its first component (SortComparator kind 13). */
public final class Tuple {
    public final Comparable first;

    public Tuple(Comparable first) {
        this.first = first;
    }
}
