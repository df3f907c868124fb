/*
 * Wraps a TransitRouteUi callback so each delivery, whether onFailure or onStateUpdate, goes to
 * the delegate and then shuts the held executor down.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends TransitRouteUi {
    public final TransitRouteUi delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(TransitRouteUi delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ThreadPoolExecutor executor = this.executor;
        // The finally block shuts down even when the delegate throws; shutdown lets queued tasks
        // finish but rejects new ones.
        try {
            this.delegate.onFailure(throwable);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onStateUpdate(TouchState state) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onStateUpdate(state);
        } finally {
            executor.shutdown();
        }
    }
}
