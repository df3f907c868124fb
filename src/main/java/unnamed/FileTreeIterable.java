/*
 * Gives one sequence several ways to iterate, chosen by kind. Kind 0 hands out a TopDownIterator,
 * 1 a BottomUpIterator, and 2 a SlotCursor, each built over this object. Any other kind copies a
 * MappedSequence into a list, sorts it with sortOrder and iterates the sorted copy. The two typed
 * constructors fix kind to 0 or 1. Every iterator() call builds a new cursor, so the sequence can
 * be walked repeatedly.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Sequence whose iteration strategy is chosen by {@code kind}.
 */
public final class FileTreeIterable implements GeoMatchSequence {
    public final Object root;
    public final byte kind;
    public final Object sortOrder;

    public FileTreeIterable(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.root = obj;
        this.sortOrder = obj2;
    }

    public FileTreeIterable(final File root) {
        this.kind = 1;
        this.root = root;
        // A File root always pairs with BOTTOM_UP.
        this.sortOrder = FileWalkDirection.BOTTOM_UP;
    }

    public FileTreeIterable(final CharSequence root, final Function2 sortOrder) {
        this.kind = 0;
        this.root = root;
        this.sortOrder = sortOrder;
    }

    @Override
    public Iterator iterator() {
        Iterator cursor;
        switch (this.kind) {
            case 0: {
                cursor = new TopDownIterator(this);
                break;
            }
            case 1: {
                cursor = new BottomUpIterator(this);
                break;
            }
            case 2: {
                cursor = new SlotCursor(this);
                break;
            }
            default: {
                // The whole mapped sequence is read before sorting. Each iterator() call therefore
                // costs a full pass plus a list holding every element.
                final MappedSequence sequence = (MappedSequence) root;
                final ArrayList<Object> list = new ArrayList<Object>();
                final MappedIterator mappedIterator = new MappedIterator(sequence);
                while (mappedIterator.hasNext()) {
                    list.add(mappedIterator.next());
                }
                CollectionSort.sortWith(list, (ElementComparator) sortOrder);
                cursor = list.iterator();
                break;
            }
        }
        return cursor;
    }
}
