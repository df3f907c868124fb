package unnamed;

public abstract class AtomicFlags implements ValueHolder {

    public final AtomicInt flags = new AtomicInt(0);

    public final boolean hasFlag(int flag) {
        // True when any bit of the mask is set, not only when all of them are.
        return (this.flags.get() & flag) != 0;
    }

    // Sets the given bits atomically; does nothing once any of them is already set.
    public final void addFlag(int flag) {
        int oldFlags;
        do {
            // Re-read on every retry so a concurrent change is never overwritten.
            oldFlags = this.flags.get();
            if ((oldFlags & flag) != 0) {
                return;
            }
        } while (!this.flags.compareAndSet(oldFlags, oldFlags | flag));
    }
}
