/*
 * A change listener that, on every change, builds a TaskRunnable of kind 1 from the work database,
 * the changed work id, the held work specs and the scheduler config, then runs it on the held
 * executor. The needsReschedule flag is not read, so each call queues exactly one task.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class ScheduleListener implements ChangeListener {
    public final Executor executor;
    public final WorkDatabase database;
    public final List workSpecs;
    public final SchedulerConfig scheduler;

    public ScheduleListener(
            Executor executor, WorkDatabase workDatabase, List workSpecs,
            SchedulerConfig scheduler) {

        this.executor = executor;
        this.database = workDatabase;
        this.workSpecs = workSpecs;
        this.scheduler = scheduler;
    }

    @Override
    public final void onChanged(WorkKey workGenerationalId, boolean needsReschedule) {

        TaskRunnable taskRunnable = new TaskRunnable(
                this.database, workGenerationalId, this.workSpecs, this.scheduler,
                (byte) 1);

        this.executor.execute(taskRunnable);
    }
}
