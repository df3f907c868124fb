package unnamed;

/** The callbacks ComposeLambda3 kind 11 binds to the route view model's events. */
public final class RouteCallbacks {
}
