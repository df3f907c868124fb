/*
 * Changes a count by one on the object it was built with. Variant 0 treats that object as a
 * Composer, and any other variant as a ProgressTracker. The target's real type must match the
 * variant, or the cast throws ClassCastException.
 */
package unnamed;

public final class CounterAdjuster {
    public final byte variant;
    public final Object target;

    public CounterAdjuster(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    public final void decrement() {
        switch (this.variant) {
            case 0:
                ((Composer) this.target).count--;
                break;
            default:
                ((ProgressTracker) this.target).count--;
                break;
        }
    }

    public final void increment() {
        switch (this.variant) {
            case 0:
                ((Composer) this.target).count++;
                break;
            default:
                ((ProgressTracker) this.target).count++;
                break;
        }
    }
}
