package unnamed;

import java.util.List;

/**
 * A stop as the offline transit data lists it: id, position, name, kind and the transport types of
 * the routes serving it (TransitNetwork turns it into a ProbeSample).
 */
public final class StopRecord {
    public final long id;
    public final double lat;
    public final double lng;
    public final String name;
    public final TransportKind kind;
    public final List routeNames;

    public StopRecord(long id, double lat, double lng, String name, TransportKind kind, List routeNames) {
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.kind = kind;
        this.routeNames = routeNames;
    }
}
