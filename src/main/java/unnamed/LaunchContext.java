package unnamed;

import androidx.car.app.CarContext;
import androidx.car.app.constraints.ConstraintManager;

import org.maplibre.android.geometry.LatLng;

/**
 * One per car session: the car context, the app container and the objects the car screens share
 * (phone map controller, car map controller, map overlay, icon factory). The screens read each
 * one under several names, so each name is a field of its own holding the same object.
 */
public final class LaunchContext extends ScreenContext {
    public final Object carContext;
    public final Object a;
    public final Object container;
    public final Object di;
    public final Object appContainer;
    public final Object b;
    public final Object mapHost;
    public final Object routingManager;
    public final Object navController;
    public final Object c;
    public final Object mapController;
    public final Object mapOverlay;
    public final Object iconFactory;
    public final Object e;

    public LaunchContext(CarContext carContext, AppContainer container) {
        this(carContext, container, (MapController3) ComposeFieldBinder.controller, new RouteIconFactory(carContext));
    }

    private LaunchContext(CarContext carContext, AppContainer container, MapController3 controller, RouteIconFactory icons) {
        super(carContext, container, controller, icons);
        this.carContext = carContext;
        this.a = carContext;
        this.container = container;
        this.di = container;
        this.appContainer = container;
        this.b = container;
        this.mapHost = controller;
        this.routingManager = controller;
        this.navController = controller;
        this.c = controller;
        // The car map draws on its own surface, over the phone's map state.
        CarMapController overlay = new CarMapController(container, controller);
        this.mapOverlay = overlay;
        this.mapController = overlay;
        this.iconFactory = icons;
        this.e = icons;
    }

    public final ExtendedContext strings() {
        return getTextProvider();
    }

    public final ExtendedContext b() {
        return getTextProvider();
    }

    public final ExtendedContext getExtendedContext() {
        return getTextProvider();
    }

    /**
     * How many items of a content limit type (ConstraintManager.CONTENT_LIMIT_TYPE_*) the host
     * shows; hosts below API level 2 can't tell, so the fallback is used there.
     */
    public final int listLimit(int contentLimitType, int fallback) {
        CarContext carContext = (CarContext) this.carContext;
        if (carContext.getCarAppApiLevel() < 2) {
            return fallback;
        }
        return ((ConstraintManager) carContext.getCarService(ConstraintManager.class)).getContentLimit(contentLimitType);
    }

    public final int d(int contentLimitType, int fallback) {
        return listLimit(contentLimitType, fallback);
    }

    // The position the car map shows the user at, or null before the first fix.
    public final LatLng2 fallbackDestination() {
        return ((CarMapController) this.mapController).getCurrentPosition();
    }

    public final LatLng location() {
        LatLng2 position = fallbackDestination();
        return position == null ? null : new LatLng(position.lat, position.lon);
    }
}
