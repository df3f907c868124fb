/*
 * Collects flow values for a navigation service in one of two modes, fixed by the constructor
 * used. Mode 0 takes navigation states: an active route marks tracking as navigating and updates
 * the wake lock and notification. A null or arrived state clears that flag, releases the wake lock
 * and stops the service. Mode 1 takes language changes, applies them to notifications, and
 * refreshes the notification for the current state while still navigating.
 */
package unnamed;

import tm.takmyn.nav.NavigationService;

public final class NavigationServiceCollector
implements Collector {
    public final byte mode;
    public final NavigationService service;

    public NavigationServiceCollector(NavigationService navigationService) {
        this.mode = (byte)1;
        this.service = navigationService;
    }

    public NavigationServiceCollector(ConfigProvider configProvider, NavigationService navigationService) {
        this.mode = (byte)0;
        this.service = navigationService;
    }

    @Override
    public final Object emit(Object object, vg0 continuation) {
        switch (this.mode) {
            case 0: {
                NavState navState = (NavState)object;
                NavigationService navigationService = this.service;
                if (navState != null && !navState.arrived) {
                    // A failure reaching the tracking manager is swallowed, so the wake lock and
                    // notification updates still run.
                    try {
                        AppGraph.from(navigationService).trackingManager.setNavigating(true);
                    }
                    catch (Throwable throwable) {
                        // ignored
                    }
                    NavigationService.updateWakeLock(navigationService, 3);
                    navigationService.updateNotification(navState, false);
                } else {
                    try {
                        // Any failure here is swallowed too, so the service still releases its
                        // wake lock and stops.
                        AppGraph.from(navigationService).trackingManager.setNavigating(false);
                    }
                    catch (Throwable throwable) {
                        // ignored
                    }
                    navigationService.releaseWakeLock();
                    navigationService.stopSelf();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Language language = (Language)object;
                NavigationService navigationService = this.service;
                NotificationHelper.applyLanguage(navigationService, language);
                // This mode receives only a language, so the current state is read from the shared
                // map controller.
                NavState navState = (NavState)((MapController3) ComposeFieldBinder.controller).navigator.getState().getValue();
                if (navState != null) {
                    // An arrived state is treated like no state, so no notification is refreshed
                    // after arrival.
                    if (navState.arrived) {
                        navState = null;
                    }
                    if (navState != null) {
                        navigationService.updateNotification(navState, true);
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
