package unnamed;

/** Holds a running job (CleanupRunnable kind 5 cancels it); nothing constructs it yet. */
public final class TaskHolder {
    public kotlinx.coroutines.Job job;
}
