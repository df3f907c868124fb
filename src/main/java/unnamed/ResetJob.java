package unnamed;

import kotlinx.coroutines.Job;

// A ResetTarget's running job and its count; a reset cancels the job and zeroes the count.
public final class ResetJob {
    public final Job task;
    public int count;

    public ResetJob(Job task) {
        this.task = task;
    }
}
