/*
 * A list iterator over a vector that stores its leading elements in a trie and its last elements
 * in a tail array. A TrieIterator walks the trie part, and reads past the trie go to the tail.
 */
package unnamed;

public final class PersistentVectorIterator extends VectorIteratorBase {
    public final Object[] tail;
    public final TrieIterator trieIterator;

    public PersistentVectorIterator(int index, int size, int height, Object[] root, Object[] tail) {
        super(index, size);
        this.tail = tail;
        // Number of elements stored in the trie, i.e. everything before the tail.
        int trieSize = (size - 1) & (-32);
        // Example: size 70 gives 69 & -32 = 64, so indices 64 to 69 are in the tail. A starting
        // index above 64 starts the trie iterator at 64.
        this.trieIterator = new TrieIterator(root, index > trieSize ? trieSize : index, trieSize, height);
    }

    @Override
    public final Object next() {
        // The trie is drained first. After that, the index is shifted by the trie iterator's
        // offset to read from the tail.
        if (hasNext()) {
            TrieIterator trieIterator = this.trieIterator;
            if (trieIterator.hasNext()) {
                this.index++;
                return trieIterator.next();
            }
            int i = this.index;
            this.index = i + 1;
            return this.tail[i - trieIterator.offset];
        }
        // Running past the end calls ErrorHelper.noSuchElement.
        ErrorHelper.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            TrieIterator trieIterator = this.trieIterator;
            int offset = trieIterator.offset;
            // Indices above the offset are still in the tail, so the tail is walked back before
            // the trie iterator is stepped back.
            if (i > offset) {
                int previousIndex = i - 1;
                this.index = previousIndex;
                return this.tail[previousIndex - offset];
            }
            this.index = i - 1;
            return trieIterator.previous();
        }
        ErrorHelper.noSuchElement();
        return null;
    }
}
