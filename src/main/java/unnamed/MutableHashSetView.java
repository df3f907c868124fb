/*
 * Set adapter over an open-addressing pt2 hash table. Reads go to table and writes to
 * mutableTable, which the constructor sets to the same object, so changes made through the view
 * show in the table. Bulk add and remove report a change by comparing the table's size g before
 * and after. removeAll inlines the table's lookup so it can delete each match by slot index.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MutableHashSetView implements e52, Set, b52 {
    public final pt2 table;
    public final pt2 mutableTable;

    public MutableHashSetView(pt2 table) {
        this.table = table;
        this.mutableTable = table;
    }

    @Override
    public final boolean add(Object obj) {
        return this.mutableTable.a(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        pt2 target = this.mutableTable;
        int sizeBefore = target.g;
        // Each element goes through g, and duplicates leave the size unchanged, so addAll returns
        // false when nothing new was inserted.
        for (Object obj : (Iterable) collection) {
            target.g(obj);
        }
        if (sizeBefore != target.g) {
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        this.mutableTable.b();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.table.c(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        for (Object element : collection) {
            if (!this.table.c(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MutableHashSetView.class != obj.getClass()) {
            return false;
        }
        return this.table.equals(((MutableHashSetView) obj).table);
    }

    @Override
    public final int hashCode() {
        return this.table.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        if (this.table.g == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new dm1(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.mutableTable.h(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        pt2 target = this.mutableTable;
        int sizeBefore = target.g;
        Iterator it = ((Iterable) collection).iterator();
        elements:
        while (it.hasNext()) {
            Object next = it.next();
            // The hash is scrambled by multiplying by -862048943 and xoring it with itself shifted
            // left 16. Its low 7 bits become the tag kept in control bytes, and the rest, masked
            // by f, gives the starting slot.
            int hashCode = (next != null ? next.hashCode() : 0) * -862048943;
            int spread = hashCode ^ (hashCode << 16);
            int hash2 = spread & 127;
            int mask = target.f;
            int probe = (spread >>> 7) & mask;
            int step = 0;
            // Probe the open-addressing table group by group until the element or an empty slot is found.
            while (true) {
                long[] metadata = target.a;
                // Loads 8 control bytes starting at probe, which may straddle two longs. Example:
                // probe 10 gives word 1 and shift 16, so the group is metadata[1]>>>16 joined with
                // metadata[2]<<48. With shift 0, Java would shift by 0 instead of 64, so
                // ((-shift)>>63) zeroes that term.
                int word = probe >> 3;
                int shift = (probe & 7) << 3;
                long group = (metadata[word + 1] << (64 - shift)) & ((-(long) shift) >> 63) | (metadata[word] >>> shift);
                // Xoring with the tag repeated in every byte turns matching bytes into zero, and
                // the next line sets the top bit of those bytes. Each candidate is then confirmed
                // with l12.n against the stored key b[index].
                long matches = (hash2 * 72340172838076673L) ^ group;
                long candidates = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L;
                while (candidates != 0L) {
                    int index = ((Long.numberOfTrailingZeros(candidates) >> 3) + probe) & mask;
                    if (l12.n(target.b[index], next)) {
                        target.i(index);
                        continue elements;
                    }
                    candidates &= candidates - 1L;
                }
                // A byte with its top bit set and bit 1 clear marks an empty slot. Reaching one
                // means the element is absent, so the loop moves to the next element.
                if ((group & (~group << 6) & 0x8080808080808080L) != 0L) {
                    continue elements;
                }
                // The step grows by 8 each round, visiting probe+8, probe+24, probe+48 and so on,
                // wrapped by mask.
                step += 8;
                probe = (probe + step) & mask;
            }
        }
        if (sizeBefore != target.g) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        // retainAll is left wholly to pt2.j.
        return this.mutableTable.j(collection);
    }

    @Override
    public final int size() {
        return this.table.g;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return bp5.c0(this, objArr);
    }

    @Override
    public final String toString() {
        return this.table.toString();
    }

    @Override
    public final Object[] toArray() {
        return bp5.b0(this);
    }
}
