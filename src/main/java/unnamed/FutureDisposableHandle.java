/*
 * Adapts a ScheduledFuture to a coroutine DisposableHandle: disposing cancels the future with
 * mayInterruptIfRunning false, so a run already in progress is allowed to finish.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FutureDisposableHandle implements kotlinx.coroutines.DisposableHandle {

    public final ScheduledFuture future;

    public FutureDisposableHandle(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void dispose() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
