/*
 * Compares two KeyedEntry objects by the Comparable rank that the KeyMapper returns for each
 * entry's key. The kind byte chooses the direction.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final byte kind;
    public final KeyMapper keyExtractor;

    public KeyComparator(KeyMapper keyExtractor, byte kind) {
        this.kind = kind;
        this.keyExtractor = keyExtractor;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch(this.kind) {
            // Kinds 0 and 1 both sort ascending by rank, comparing o1's rank to o2's.
            case 0:
                return
                        ((Comparable) this.keyExtractor.rankOf(((KeyedEntry) o1).getKey())).compareTo(
                                this.keyExtractor.rankOf(((KeyedEntry) o2).getKey()));
            case 1:
                return
                        ((Comparable) this.keyExtractor.rankOf(((KeyedEntry) o1).getKey())).compareTo(
                                this.keyExtractor.rankOf(((KeyedEntry) o2).getKey()));
            // Kind 2 and every other kind swap the operands, so higher ranks sort first. For ranks
            // 1 and 3, kinds 0 and 1 give a negative result and these kinds give a positive one.
            case 2:
                return
                        ((Comparable) this.keyExtractor.rankOf(((KeyedEntry) o2).getKey())).compareTo(
                                this.keyExtractor.rankOf(((KeyedEntry) o1).getKey()));
            default:
                return
                        ((Comparable) this.keyExtractor.rankOf(((KeyedEntry) o2).getKey())).compareTo(
                                this.keyExtractor.rankOf(((KeyedEntry) o1).getKey()));
        }
    }
}
