package unnamed;

import androidx.car.app.navigation.NavigationManagerCallback;

/**
 * The car host's navigation callback (kind 6: NavigationSession's trip updater). When the host asks
 * to stop, the app's navigation is stopped and the navigation screen left, as the car's stop button does (MapActionClick). When it
 * turns auto drive on, later navigation on the car drives itself: the trip updater's position feed
 * (MockLocationHelper) runs once isNavigationStarted is set.
 */
public final class CallbackToken implements NavigationManagerCallback {
    public final NavigationTripUpdater tripUpdater;
    public final byte kind;

    public CallbackToken(NavigationTripUpdater tripUpdater, byte kind) {
        this.tripUpdater = tripUpdater;
        this.kind = kind;
    }

    @Override
    public final void onStopNavigation() {
        ((MapController3) this.tripUpdater.context.navController).navigator.stop(false);
        androidx.car.app.ScreenManager screens = ((androidx.car.app.CarContext) this.tripUpdater.context.carContext).getCarService(androidx.car.app.ScreenManager.class);
        // The road-event report (CarRouteLauncher pushes it above the navigation screen) goes with it.
        if (screens.getTop() instanceof AlertCategoriesScreen) {
            screens.pop();
        }
        if (screens.getTop() instanceof NavigationScreen) {
            screens.pop();
        }
    }

    @Override
    public final void onAutoDriveEnabled() {
        this.tripUpdater.isNavigationStarted = true;
    }
}
