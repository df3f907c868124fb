package unnamed;

/** A value sorted by its comparable value (SortComparator kind 14). */
public final class Sortable {
    public final Comparable value;

    public Sortable(Comparable value) {
        this.value = value;
    }
}
