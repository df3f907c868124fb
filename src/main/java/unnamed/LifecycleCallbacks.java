/*
 * Lifecycle observer for a HostActivity, where kind selects one of two reactions. Kind 0 cancels
 * pending input events on the decor view when the activity stops. Any other kind tears down on
 * destroy: it clears the helper's context, clears the ViewModel store unless the activity is only
 * changing configuration, and detaches the draw watcher from its decor view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleCallbacks implements EventObserver {
    public final byte kind;
    public final HostActivity activity;

    public LifecycleCallbacks(HostActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(EventSource owner, LifecycleEvent event) {
        byte kind = this.kind;
        HostActivity activity = this.activity;
        switch (kind) {
            case 0:
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null when no decor view has been created yet, so
                        // the cancel is skipped rather than forcing one into existence.
                        View view = window.peekDecorView();
                        if (view != null) {
                            view.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            default:
                if (event == LifecycleEvent.ON_DESTROY) {
                    activity.contextHelper.context = null;
                    // During a configuration change the store is kept, so the recreated activity
                    // can reuse its ViewModels.
                    if (!activity.isChangingConfigurations()) {
                        activity.getViewModelStore().clear();
                    }
                    DrawWatcher watcher = activity.drawWatcher;
                    Activity host = watcher.activity;
                    host.getWindow().getDecorView().removeCallbacks(watcher);
                    host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(watcher);
                }
                return;
        }
    }
}
