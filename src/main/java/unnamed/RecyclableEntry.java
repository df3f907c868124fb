/*
 * Entry with a byte state guarded by one static lock shared by all instances. release moves an
 * entry from state 0 to 1 and schedules a timeout for it. tryRelease puts it back to 0, returns it
 * to the static pool if it was still 1, and reports whether it had reached 2.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class RecyclableEntry extends TimeoutBase {
    public byte state;
    public int index;
    public long since;
    public static RecyclableEntry instance;
    public static final EntryStore pool;
    public static final ReentrantLock LOCK;
    public static final Condition condition;
    public static final char idleMillis;
    public static final long idleNanos;

    public void reset() {
    }

    public final void release() {
        // An entry with neither a timeout nor a deadline returns at once, leaving state 0 and
        // scheduling nothing.
        if (timeoutNanos == 0L && !hasDeadline) return;
        LOCK.lock();
        try {
            // A second release without a tryRelease in between finds state 1 and throws, so each
            // release must be paired with exactly one tryRelease.
            if (state != 0) throw new IllegalStateException("Unbalanced enter/exit");
            state = 1;
            SocketTransport2.scheduleTimeout(this);
        } finally {
            LOCK.unlock();
        }
    }

    // Returns true only when the entry had already timed out (state 2).
    public final boolean tryRelease() {
        LOCK.lock();
        try {
            byte prevState = state;
            state = 0;
            // Still pending: the entry goes back to the pool and false is returned. A state of 0
            // also gives false, but nothing goes back to the pool.
            if (prevState == 1) {
                pool.release(this);
                return false;
            }
            return prevState == 2;
        } finally {
            LOCK.unlock();
        }
    }

    static {
        EntryStore store = new EntryStore((byte) 7);
        store.entries = new RecyclableEntry[8];
        pool = store;
        LOCK = new ReentrantLock();
        Condition newCondition = LOCK.newCondition();
        newCondition.getClass();
        condition = newCondition;
        // The char literal holds 60000, so idleMillis and idleNanos both describe 60 seconds.
        idleMillis = '\uea60';
        idleNanos = 60000000000L;
    }

    public RecyclableEntry() {
        index = -1;
    }
}
