package unnamed;

/**
 * An immutable stored list is replaced by a copy: empty grows to 10, otherwise capacity doubles,
 * so size 6 becomes 12.
 */
public final class BufferUtil {

    /** Returns the list stored at the given offset, swapping in a larger copy first when the stored one is not mutable. */
    public static ListField growBuffer(long state, Object source) {
        ListField base = (ListField) UnsafeAccess.getObject(state, source);
        if (!((GrowableList) base).mutable) {
            GrowableList buffered = (GrowableList) base;
            int cap = buffered.size;
            if (cap == 0) {
                base = buffered.withCapacity(10);
            } else {
                base = buffered.withCapacity(cap * 2);
            }
            // Writes the copy back so later calls see the mutable list.
            UnsafeAccess.putObject(source, state, base);
        }
        return base;
    }
}
