package unnamed;

/** What CleanupRunnable kind 12 disposes (ActionDispatcher case 14); nothing constructs it yet. */
public final class RefreshScheduler {
    public boolean paused;
    public int pendingCount;

    public final void refresh() {
        throw new UnsupportedOperationException("refresh scheduler refresh: unknown");
    }
}
