package unnamed;

import java.util.List;

/**
 * A route read from a map link: destination, optional origin, via places (LocationPoint) and the
 * link's travel mode as written. DeepLinkParser.toDestination turns it into a RoutePlanner once
 * every place has a point.
 */
public final class ResolveRequest implements SearchResult {
    public final LocationPoint destination;
    public final LocationPoint origin;
    public final List via;
    public final String mode;

    public ResolveRequest(LocationPoint destination, LocationPoint origin, List via, String mode) {
        this.destination = destination;
        this.origin = origin;
        this.via = via;
        this.mode = mode;
    }
}
