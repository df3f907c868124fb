package unnamed;

import android.os.Handler;

public final class AppLifecycleOwner implements LifecycleOwner {
    public static final AppLifecycleOwner instance = new AppLifecycleOwner();
    public int startedCount;
    public int resumedCount;
    public Handler handler;

    public boolean firstResumePending = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this, true);

    public boolean pendingStop = true;
    public final DeferredAction delayedPauseTask = new DeferredAction(this, (byte) 18);
    public final ReportTask reportTask = new ReportTask(this, (byte) 21);

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }

    /**
     * Only the move from zero to one resumed activity acts. The first such move dispatches
     * ON_RESUME. Later ones only cancel the pending delayed pause, so handler must be set by then.
     */
    public final void activityResumed() {
        int i = this.resumedCount + 1;
        this.resumedCount = i;
        if (i == 1) {
            if (this.firstResumePending) {
                this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.firstResumePending = false;
            } else {
                Handler handler = this.handler;
                handler.removeCallbacks(this.delayedPauseTask);
            }
        }
    }
}
