/*
 * A set view over a TrieMap that serves either its entries or its keys, fixed once by the kind
 * byte. Size, membership and iteration all read the backing map at each call. Each iterator starts
 * from the map's root as it is when iterator() runs.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends SetView {

    public final TrieMap map;
    // 0 views the map's entries, any other value its keys.
    public final byte kind;

    public EntrySetView(TrieMap source, byte b) {
        super();
        this.kind = b;
        this.map = source;
    }

    /**
     * Both kinds report the map's entry count, since keys and entries are one-to-one.
     */
    @Override
    public final int size() {
        byte kind = this.kind;
        TrieMap map = this.map;
        switch (kind) {
            case 0: {
                return map.count;
            }
            default: {
                return map.count;
            }
        }
    }

    public final boolean contains(Object element) {
        byte kind = this.kind;
        TrieMap map = this.map;
        switch (kind) {
            case 0: {
                // An entry matches only if the map holds its key with an equal value.
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) element;
                Object obj = map.get(entry.getKey());
                if (obj != null) {
                    return obj.equals(entry.getValue());
                }
                // A null from get can mean a missing key or a key mapped to null, so (key, null)
                // matches only when containsKey confirms the key. For example, the map {a=null}
                // contains (a, null) but not (b, null).
                if (entry.getValue() != null || !map.containsKey(entry.getKey())) {
                    return false;
                }
                return true;
            }
            default: {
                return map.containsKey(element);
            }
        }
    }

    public final Iterator iterator() {
        byte kind = this.kind;
        TrieMap map = this.map;
        int i = 0;
        switch (kind) {
            case 0: {
                TrieNode root = map.root;
                // Eight iterators are preallocated. The byte given to each NodeIterator is 0 here
                // for entries and 1 in the key branch.
                TrieIterator[] iterators = new TrieIterator[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    iterators[i2] = new NodeIterator((byte) 0);
                }
                return new MapIterator(root, iterators);
            }
            default: {
                TrieNode root = map.root;
                TrieIterator[] iterators = new TrieIterator[8];
                while (i < 8) {
                    iterators[i] = new NodeIterator((byte) 1);
                    i++;
                }
                return new MapIterator(root, iterators);
            }
        }
    }
}
