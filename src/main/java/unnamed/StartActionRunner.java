/*
 * Lifecycle observer whose onStart does one of three things, chosen by the kind byte. It can
 * resume a suspended continuation, check an active route while the navigation service is stopped,
 * or launch an offline sync on the store's scope. Each kind casts target to a different type, so
 * the constructor's target must match its kind.
 */
package unnamed;

import android.os.SystemClock;
import androidx.lifecycle.LifecycleOwner;

import tm.takmyn.nav.NavigationService;
import tm.takmyn.offline.OfflineStore;

public final class StartActionRunner implements androidx.lifecycle.DefaultLifecycleObserver {
    public final byte kind;
    public final Object target;

    public StartActionRunner(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                ((CancellableContinuation) this.target).resumeWith(UnitValue.INSTANCE);
                return;
            case 1:
                NavigationController navigationController = (NavigationController) this.target;
                NavigationRequest navigationRequest = navigationController.getCurrentRoute();
                // Only a route that exists and is not finished is handled. While the service is
                // not running, the idle timer is checked against the current elapsed time, and the
                // announcement fires only if that check leaves it IDLE.
                if (navigationRequest != null && !navigationRequest.finished) {
                    NavigationService.Companion.getClass();
                    if (!NavigationService.running) {
                        Timer idleTimer = NavigationService.state;
                        idleTimer.checkTimeout(SystemClock.elapsedRealtime());
                        if (idleTimer.state == TimerState2.IDLE) {
                            NotificationHelper.announce(navigationController.appContext.app);
                        }
                    }
                }
                return;
            default:
                OfflineStore offlineStore = (OfflineStore) this.target;
                // The sync block is launched on the holder's scope with the default dispatcher, so
                // it runs apart from the lifecycle thread.
                // The third kind of the sync jobs TakmynApp launches (OfflineSyncJob2 modes 0 and 1).
                AbstractTurnFormatter.launch(offlineStore.container.scope, DispatcherDefaults.DEFAULT, null, new OfflineSyncJob2(offlineStore, null, (byte) 2), 2);
                return;
        }
    }
}
