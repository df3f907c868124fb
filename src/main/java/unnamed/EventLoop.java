/*
 * Base for dispatchers that run queued tasks, one per processNextEvent call on the calling thread.
 * It calls shutdown once the use count falls to zero or below after a bounded use was registered.
 * Subclasses supply shutdown and nextTime.
 */
package unnamed;

public abstract class EventLoop extends TaskDispatcher {
    // Unbounded uses are counted in the upper 32 bits, bounded ones in the lower bits.
    public long useCount;
    public boolean shutdownPending;

    public ProbeDeque taskQueue;

    public static final int NO_FLAGS = 0;

    @Override
    public final TaskDispatcher withParallelism(int i) {
        CloseUtils.checkParallelism(i);
        return this;
    }

    public final void decrementUseCount(boolean unbounded) {
        // Example: one bounded increment gives 1, the matching decrement gives 0 and, with
        // shutdownPending set, triggers shutdown; an unbounded increment adds 4294967296 instead.
        useCount -= unbounded ? (1L << 32) : 1L;
        if (useCount <= 0L && shutdownPending) {
            shutdown();
        }
    }

    public final void enqueue(QueuedTask task) {
        ProbeDeque tasks = taskQueue;
        // The queue is created on first use, so a loop that never enqueues holds none and
        // processNextEvent returns false at once.
        if (tasks == null) {
            tasks = new ProbeDeque();
            taskQueue = tasks;
        }
        tasks.addLast(task);
    }

    public final void incrementUseCount(boolean unbounded) {
        useCount += unbounded ? (1L << 32) : 1L;
        if (!unbounded) shutdownPending = true;
    }

    public final boolean processNextEvent() {
        ProbeDeque tasks = taskQueue;
        if (tasks == null) return false;
        QueuedTask task = tasks.isEmpty() ? null : (QueuedTask) tasks.removeFirst();
        if (task == null) return false;
        task.run();
        return true;
    }

    public abstract void shutdown();

    public abstract long nextTime();
}
