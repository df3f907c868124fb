package unnamed;

/**
 * The car trip updater's memory of the RouteProgress built for the last (session, route version, route
 * id) key, so the route is measured again only when that key changes. The value is null when the build
 * failed or the route had fewer than two points.
 */
public final class RouteProgressCache {
    public Object cacheKey;
    public Object cacheValue;
}
