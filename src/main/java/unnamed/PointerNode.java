/*
 * A linked-list node whose single volatile int packs a pointer count, in units of 65536, together
 * with a count of cleaned slots. A node counts as removable once that int equals getSize(),
 * meaning no pointers remain and every slot is cleaned, and the node is not the last in the list.
 * tryAcquire, releasePointer and incrementCleaned update the int atomically, through Unsafe
 * compare-and-swap or through the field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class PointerNode extends LinkedNode implements NodeMarker {
    /**
     * The updater finds the field by its exact name, so renaming the field makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(PointerNode.class, "cleanedAndPointers$volatile");
    public static final long cleanedAndPointersOffset;

    public final long index;
    // Upper 16 bits count pointers, lower bits count cleaned slots.
    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            // The raw field offset lets getIntVolatile and compareAndSwapInt address the same int
            // that UPDATER changes.
            cleanedAndPointersOffset = UnsafeAccess.UNSAFE.objectFieldOffset(PointerNode.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public PointerNode(long j, PointerNode pointerNode, int i) {
        super(pointerNode);
        this.index = j;
        // i pointers start out held. For example, i = 2 stores 131072, and two releases bring the
        // pointer part back to 0.
        this.cleanedAndPointers$volatile = i << 16;
    }

    @Override
    public final boolean isRemovable() {
        if (UnsafeAccess.UNSAFE.getIntVolatile(this, cleanedAndPointersOffset) != getSize() || next() == null) {
            return false;
        }
        return true;
    }

    public final boolean releasePointer() {
        // Subtracting 65536 removes one pointer. The method returns true when this release leaves
        // the node removable.
        if (UPDATER.addAndGet(this, -65536) != getSize() || next() == null) {
            return false;
        }
        return true;
    }

    public final void incrementCleaned() {
        // The node unlinks itself when the last slot is cleaned, but only if no pointers remain,
        // because only then does the packed value equal getSize().
        if (UPDATER.incrementAndGet(this) == getSize()) {
            remove();
        }
    }

    public final boolean tryAcquire() {
        Unsafe unsafe;
        long offset;
        int current;
        do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = cleanedAndPointersOffset;
            current = unsafe.getIntVolatile(this, offset);
            // A node that has already become removable refuses new pointers, so a removed node is
            // never acquired.
            if (current == getSize() && next() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, current, current + 65536));
        return true;
    }

    public abstract int getSize();

    public abstract void handleChild(int i, ContextElement context);

    /**
     * Rethrows any Throwable, including checked ones, unchanged, so a failed field lookup escapes
     * the static initializer.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
