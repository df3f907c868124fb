package unnamed;

/**
 * The initializer TransitComposables.RouteDetailsScreen remembers for its view model (kind 0): makes the
 * transit lines list's TransitRouteDetailsViewModel for the app container and the destination.
 */
public final class RouteDetailsInit implements Callback3 {
    public final AppContainer container;
    public final TransitList source;
    public final byte kind;

    public RouteDetailsInit(AppContainer container, TransitList source, byte kind) {
        this.container = container;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        return new TransitRouteDetailsViewModel(this.container, this.source);
    }
}
