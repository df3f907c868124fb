/*
 * Timeout that ignores every setting: both setters return this unchanged, and throwIfReached never
 * throws.
 */
package unnamed;

public final class NoOpTimeSource extends Timeout {

    @Override
    public Timeout g(long duration) {
        return this;
    }

    @Override
    public void throwIfReached() {
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanos) {
        return this;
    }
}
