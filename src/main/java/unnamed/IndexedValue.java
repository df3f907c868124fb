/*
 * Immutable pairing of an integer index with a double weight.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final double weight;

    public IndexedValue(int index, double weight) {
        this.index = index;
        this.weight = weight;
    }
}
