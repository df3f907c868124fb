package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Kind 1: watches the app's process lifecycle for the friends repository (FriendsCleanupTask kind 7
 * adds it). A sharing start that came while the app was in the background is made once the app
 * is back in the foreground, since a foreground service may only be started from there.
 */
public final class SuspendTask4 implements DefaultLifecycleObserver {
    public final FriendsRepository host;
    public final byte kind;

    public SuspendTask4(FriendsRepository host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        if (this.host.getPendingServiceStart()) {
            this.host.reschedule(this.host.appModule.app);
        }
    }
}
