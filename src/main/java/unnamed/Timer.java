/*
 * Counts retries down and reports through tick when a countdown with a pending request runs out;
 * checkTimeout drops a countdown once elapsedMs is more than 15000 past lastTickMillis.
 */
package unnamed;

public final class Timer {
    public static final TimerCompanion Companion = new TimerCompanion();

    public int retryCount = 0;
    public boolean pending = false;
    public long lastTickMillis = 0L;
    public TimerState2 state;

    public final void checkTimeout(long elapsedMs) {
        if (this.retryCount > 0 && elapsedMs - this.lastTickMillis > 15000) {
            this.retryCount = 0;
            if (state == TimerState2.STARTING) {
                state = TimerState2.IDLE;
            }
            this.pending = false;
        }
    }

    public final boolean tick() {
        if (retryCount > 0) retryCount--;
        if (retryCount > 0)
            return false;
        if (pending) {
            pending = false;
            state = TimerState2.IDLE;
            // Only a countdown ending with pending set returns true: starting from retryCount 2,
            // the first tick leaves 1 and returns false, and the second reaches 0, clears pending
            // and returns true.
            return true;
        }
        state = TimerState2.RUNNING;
        return false;
    }
}
