/*
 * Scheduler task that runs a wrapped Runnable, keeping submission time and blocking mode in the
 * base SchedulerTask.
 */
package unnamed;

public final class RunnableTask extends SchedulerTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        // Builds text such as "Task[Job@1f2e3d, 1500, Non-blocking]" from the runnable's simple
        // class name, CollectionUtils.hexIdentity, the submission time and the blocking flag.
        StringBuilder b = new StringBuilder("Task[");
        Runnable runnable = this.runnable;
        b.append(runnable.getClass().getSimpleName());
        b.append('@');
        b.append(CollectionUtils.hexIdentity(runnable));
        b.append(", ");
        b.append(this.submissionTime);
        b.append(", ");
        b.append(this.isBlocking ? "Blocking" : "Non-blocking");
        b.append(']');
        return b.toString();
    }
}
