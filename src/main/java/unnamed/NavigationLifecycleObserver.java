/*
 * Ties a car navigation screen's lifecycle to shared navigation and location-tracking state.
 * onStart counts this screen once in NavigationSession.surfaceCount and marks navigation as
 * requested on the location tracker. onStop removes that count, withdraws the request when no
 * counted screen is left, and passes the process's started state to trackingManager.g. onDestroy
 * releases the session, stops an arrived trip when sessionCount is zero or less, tears down the
 * trip updater's jobs and car navigation hooks, clears the surface callback and releases the map
 * surface. The surfaceCounted flag keeps onStart and onStop balanced, so each screen moves the
 * shared count at most once.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class NavigationLifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final LaunchContext session;
    public final NavigationSession navigationState;
    public final CarMapSurface carAppBinding;
    public final androidx.car.app.CarContext carAppContext;

    public NavigationLifecycleObserver(LaunchContext session, NavigationSession navigationState, CarMapSurface carAppBinding, androidx.car.app.CarContext carAppContext) {
        this.session = session;
        this.navigationState = navigationState;
        this.carAppBinding = carAppBinding;
        this.carAppContext = carAppContext;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        MapController3 mapController = (MapController3) this.session.c;
        NavigationSession navigationSession = this.navigationState;
        navigationSession.release();
        NavigationSession.Companion.getClass();
        // A trip is stopped only when no session is counted and the navigator's state says the
        // trip has arrived; a null state or a trip still underway is left running.
        if (NavigationSession.sessionCount.get() <= 0) {
            NavState navState = (NavState) mapController.navigator.getState().getValue();
            if (navState != null && navState.arrived) {
                mapController.navigator.stop(false);
            }
        }
        NavigationTripUpdater navigationTripUpdater = navigationSession.navigationManager;
        if (navigationTripUpdater != null) {
            androidx.car.app.navigation.NavigationManager navigationApi = navigationTripUpdater.navigationApi;
            x22 pendingJob = navigationTripUpdater.pendingJob;
            // Each job gets h(null) before its field is cleared, so neither job is still
            // referenced by the updater afterward.
            if (pendingJob != null) {
                pendingJob.h(null);
            }
            navigationTripUpdater.pendingJob = null;
            x22 updateJob = navigationTripUpdater.updateJob;
            if (updateJob != null) {
                updateJob.h(null);
            }
            navigationTripUpdater.updateJob = null;
            navigationTripUpdater.routeProgressUpdater.stop();
            // The cached route key, steps and update time are reset, so nothing from this trip
            // carries over.
            navigationTripUpdater.lastRouteKey = null;
            navigationTripUpdater.lastUpdateTime = -1000L;
            navigationTripUpdater.lastSteps = null;
            // navigationEnded is sent only if the updater had marked navigation active, and the
            // flag is cleared first so it cannot be sent twice.
            if (navigationTripUpdater.isNavigationActive) {
                navigationTripUpdater.isNavigationActive = false;
                // Errors from the car host are swallowed here and below, so the remaining teardown
                // steps still run.
                try {
                    navigationApi.navigationEnded();
                } catch (Throwable ignored) {
                }
            }
            try {
                navigationApi.clearNavigationManagerCallback();
            } catch (Throwable ignored) {
            }
        }
        navigationSession.navigationManager = null;
        androidx.car.app.CarContext carContext = this.carAppContext;
        try {
            // Passing null to setSurfaceCallback detaches this screen from the host's surface
            // callbacks before the map surface is released.
            androidx.car.app.AppManager appManager = carContext.getCarService(androidx.car.app.AppManager.class);
            appManager.setSurfaceCallback(null);
        } catch (Throwable ignored) {
        }
        // The map surface is released last, after the surface callback has been cleared.
        this.carAppBinding.release();
        navigationSession.surfaceRenderer = null;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        AppContainer appContainer = (AppContainer) this.session.b;
        // trackingManager.g receives true on every start; onStop passes it the process state
        // instead.
        appContainer.trackingManager.g(true);
        NavigationSession navigationSession = this.navigationState;
        // surfaceCounted stops a repeated onStart without an onStop from counting the same screen
        // twice.
        if (!navigationSession.surfaceCounted) {
            navigationSession.surfaceCounted = true;
            NavigationSession.surfaceCount.incrementAndGet();
        }
        LocationTracker locationTracker = appContainer.trackingManager;
        // updateMotionState runs only when navigationRequested actually changes.
        if (!locationTracker.navigationRequested) {
            locationTracker.navigationRequested = true;
            locationTracker.updateMotionState();
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        AppContainer appContainer = (AppContainer) this.session.b;
        NavigationSession navigationSession = this.navigationState;
        if (navigationSession.surfaceCounted) {
            navigationSession.surfaceCounted = false;
            // A count at or below zero is pinned to 0 so extra decrements cannot leave it
            // negative, and only then is the navigation request withdrawn.
            if (NavigationSession.surfaceCount.decrementAndGet() <= 0) {
                NavigationSession.surfaceCount.set(0);
                LocationTracker locationTracker = appContainer.trackingManager;
                if (locationTracker.navigationRequested) {
                    locationTracker.navigationRequested = false;
                    locationTracker.updateMotionState();
                }
            }
        }
        // Falls back to false when the lifecycle state can't be read
        Object processStarted;
        try {
            // ProcessLifecycleOwner reflects the whole app process, so a phone activity that is
            // still started keeps this true after the car screen stops.
            processStarted = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        } catch (Throwable e) {
            processStarted = new qy3(e);
        }
        boolean isStarted = (Boolean) (processStarted instanceof qy3 ? Boolean.FALSE : processStarted);
        // Example: the car screen stops while no activity is started, so isStarted is false and g
        // receives false.
        appContainer.trackingManager.g(isStarted);
    }
}
