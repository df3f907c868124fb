/*
 * Exposes a fixed array of ByteDefaults as a random-access list. Size and element lookup read the
 * array directly, while the three search methods reject any argument that is not a ByteDefaults
 * before handing it to the base class.
 */
package unnamed;

import java.util.RandomAccess;

public final class ArrayWrapperList extends AbstractListBase implements RandomAccess {
    public final ByteDefaults[] array;
    public final int[] table;

    public ArrayWrapperList(ByteDefaults[] array, int[] table) {
        super(0);
        this.array = array;
        this.table = table;
    }

    @Override
    public final int getSize() {
        return this.array.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Null and objects of other types both become null here, so they count as not found
        // without reaching the base search.
        ByteDefaults baseEntity = obj instanceof ByteDefaults ? (ByteDefaults) obj : null;
        if (baseEntity == null) {
            return false;
        }
        return super.contains(baseEntity);
    }

    @Override
    public final Object get(int i) {
        // Indexes the array directly, so an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        return this.array[i];
    }

    @Override
    public final int indexOf(Object obj) {
        ByteDefaults baseEntity = obj instanceof ByteDefaults ? (ByteDefaults) obj : null;
        if (baseEntity == null) {
            return -1;
        }
        return super.indexOf(baseEntity);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        ByteDefaults baseEntity = obj instanceof ByteDefaults ? (ByteDefaults) obj : null;
        if (baseEntity == null) {
            return -1;
        }
        return super.lastIndexOf(baseEntity);
    }
}
