/*
 * Wraps a Runnable as a DelayedTask; running it runs the wrapped task, and its text is the
 * superclass text followed by the task's.
 */
package unnamed;

public final class DelayedRunnable extends DelayedTask {
    public final Runnable task;

    public DelayedRunnable(long j, Runnable runnable) {
        super(j);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(this.task);
        return sb.toString();
    }
}
