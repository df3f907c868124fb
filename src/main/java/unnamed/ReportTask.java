package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The process lifecycle's helpers, picked by kind: 18 the delayed pause (ON_PAUSE, then ON_STOP once
 * no activity came back in time), 21 the activity callbacks that count the app's activities.
 */
public final class ReportTask implements Runnable, Application.ActivityLifecycleCallbacks {
    public final AppLifecycleOwner owner;
    public final byte kind;

    public ReportTask(AppLifecycleOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.owner.dispatchPauseIfNeeded();
        this.owner.dispatchStopIfNeeded();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.owner.activityStarted();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.owner.activityResumed();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.owner.activityPaused();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.owner.activityStopped();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
