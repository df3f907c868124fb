package unnamed;

/** RouteProgress's companion object: its helpers are static on RouteProgress. */
public final class RouteProgressCompanion {
}
