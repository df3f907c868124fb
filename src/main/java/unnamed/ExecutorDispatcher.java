/*
 * Abstract dispatcher whose work goes to an Executor supplied by each subclass, and which can be
 * closed.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

// Dispatcher backed by an Executor.
public abstract class ExecutorDispatcher extends BaseDispatcher implements Closeable, AutoCloseable {
    static {
        BaseDispatcher.KEY.getClass();
    }

    public abstract Executor getExecutor();
}
