package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class AppLifecycleOwner implements LifecycleOwner {
    public static final AppLifecycleOwner instance = new AppLifecycleOwner();
    public int startedCount;
    public int resumedCount;
    public Handler handler;

    public boolean firstResumePending = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this, true);

    public boolean pendingStop = true;
    public final ReportTask delayedPauseTask = new ReportTask(this, (byte) 18);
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

    // The rest follows the library's process owner: started and stopped activities are counted like
    // resumed ones; pause and stop reach the registry only after a short delay, so an activity
    // recreated for a configuration change does not look like the app leaving the foreground.
    public final void activityStarted() {
        int i = this.startedCount + 1;
        this.startedCount = i;
        if (i == 1 && this.pendingStop) {
            this.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            this.pendingStop = false;
        }
    }

    public final void activityPaused() {
        int i = this.resumedCount - 1;
        this.resumedCount = i;
        if (i == 0) {
            this.handler.postDelayed(this.delayedPauseTask, 700L);
        }
    }

    public final void activityStopped() {
        this.startedCount--;
        dispatchStopIfNeeded();
    }

    public final void dispatchPauseIfNeeded() {
        if (this.resumedCount == 0) {
            this.firstResumePending = true;
            this.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    public final void dispatchStopIfNeeded() {
        if (this.startedCount == 0 && this.firstResumePending) {
            this.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            this.pendingStop = true;
        }
    }

    // Called once from the application's onCreate: the process is created, and from then on the
    // app's activities drive the registry.
    public final void attach(Context context) {
        // A new process starts with no activities counted (a host that runs several applications in
        // one process, as the tests do, keeps the last one's counts in this static owner).
        this.startedCount = 0;
        this.resumedCount = 0;
        this.firstResumePending = true;
        this.pendingStop = true;
        this.handler = new Handler(Looper.getMainLooper());
        this.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this.reportTask);
    }
}
