package unnamed;

public final class CarRouteLauncher {

    /**
     * Opens the report screen at the navigation's position, falling back to the car map's
     * position when navigation has none or has arrived.
     */
    public static void launch(LaunchContext launchContext, androidx.car.app.ScreenManager screenStack) {
        androidx.car.app.CarContext carContext = (androidx.car.app.CarContext) launchContext.carContext;
        ExtendedContext context = launchContext.strings();
        // Connectivity is checked before any destination lookup. With no service the user gets a
        // toast and nothing is pushed.
        if (!((AppContainer) launchContext.container).connectivity.isOnline()) {
            Toasts.makeText(carContext, context.unavailableServiceText(), 1).show();
            return;
        }
        NavState currentNav = (NavState) ((MapController3) launchContext.navController).navigator.getState().getValue();
        // The navigation's position is used only while it is set and the trip not yet arrived.
        LatLng2 destination = (currentNav != null && currentNav.position != null && !currentNav.arrived)
                ? currentNav.position
                : launchContext.fallbackDestination();

        // Both sources may yield null. In that case a toast replaces the screen.
        if (destination == null) {
            Toasts.makeText(carContext, context.noDestinationText(), 1).show();
            return;
        }

        screenStack.push(new AlertCategoriesScreen(launchContext, destination));
    }
}
