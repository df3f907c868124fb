/*
 * Races cancellation against normal completion for a job that interrupts the thread which
 * constructed it, using a CAS on one int state. onCancelled moves 0 to 2, interrupts runner, then
 * stores 3; complete moves 0 to 1 and runs cleanup if one is set. If cancellation won, complete
 * spins while the state is 2 and, once it is 3, clears the calling thread's interrupt status.
 * onCancelled returns quietly in any non-zero state.
 */
package unnamed;

import sun.misc.Unsafe;

// States: 0 = running, 1 = completed, 2 = interrupting, 3 = interrupted.
public final class InterruptibleJob extends AbstractJobNode {
    /**
     * Offset of _state$volatile, resolved once in the static block and used for every CAS and
     * volatile access.
     */
    public static final long stateOffset;
    private volatile int _state$volatile;
    public CleanupHandler cleanup;
    public final Thread runner = Thread.currentThread();

    static {
        try {
            stateOffset = UnsafeHolder.UNSAFE.objectFieldOffset(InterruptibleJob.class.getDeclaredField("_state$volatile"));
        } catch (Throwable th) {
            // rethrow throws the reflection failure unchecked; the throw statement lets the final
            // stateOffset count as assigned.
            throw rethrow(th);
        }
    }

    public static void reportIllegalState(int i) {
        throw new IllegalStateException(("Illegal state " + i).toString());
    }

    @Override
    public final void onCancelled(Throwable th) {
        Unsafe unsafe;
        long offset;
        int state;
        do {
            unsafe = UnsafeHolder.UNSAFE;
            offset = stateOffset;
            state = unsafe.getIntVolatile(this, offset);
            if (state != 0) {
                if (state != 1 && state != 2 && state != 3) {
                    reportIllegalState(state);
                    throw null;
                }
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, stateOffset, state, 2));
        this.runner.interrupt();
        // Stored only after interrupt returns, so complete cannot clear the interrupt status
        // before the interrupt has been sent.
        unsafe.putIntVolatile(this, offset, 3);
    }

    @Override
    public final boolean isCancelling() {
        return true;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public final void complete() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = stateOffset;
            int state = unsafe.getIntVolatile(this, offset);
            if (state != 0) {
                if (state != 2) {
                    if (state != 3) {
                        reportIllegalState(state);
                        throw null;
                    }
                    Thread.interrupted();
                    return;
                }
                // Wait until the interrupting side has finished.
                continue;
            }
            if (unsafe.compareAndSwapInt(this, offset, state, 1)) {
                CleanupHandler cleanupHandler = this.cleanup;
                if (cleanupHandler != null) {
                    cleanupHandler.run();
                }
                return;
            }
        }
    }
}
