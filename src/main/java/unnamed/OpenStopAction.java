package unnamed;

import tm.takmyn.core.model.TransitPlace;

/**
 * Function reference to openStop, bound to a navigator and a container. Arity 1 takes the tapped
 * place.
 */
// FunctionReference is hl1 (FunctionReferenceImpl) without the raw kotlin.Function javac refuses beside ik1's Function1.
public final class OpenStopAction extends FunctionReference implements ik1 {
    public final NavBackStack navigator;
    public final AppContainer container;

    public OpenStopAction(NavBackStack navigator, AppContainer container) {
        super(1, ActionUtils.class, "openStop", "ResultsSheet$openStop(Ltm/takmyn/ui/shell/Navigator;Ltm/takmyn/AppContainer;Ltm/takmyn/core/model/TransitPlace;)V", 0);
        this.navigator = navigator;
        this.container = container;
    }

    @Override
    public final Object e(Object value) {
        TransitPlace place = (TransitPlace) value;
        // Throws NullPointerException for a null place.
        place.getClass();
        Long stopId = place.stopId;
        double lon = place.lon;
        double lat = place.lat;
        // A place with a stop id opens that stop. Otherwise the map camera is moved to its
        // coordinates with 17.0.
        if (stopId != null) {
            StopItem stop = new StopItem(stopId, place.name, new LatLng2(lat, lon));
            navigator.push(stop);
        } else {
            MapController2.cameraEvents(container.getSettings(), new LatLng2(lat, lon), 17.0d, 0, 4);
        }
        return te5.a;
    }
}
