package unnamed;

import java.util.List;

/**
 * A stop of the offline transit network: id, position, name, kind and the transport types serving
 * it. The planner and the network's bounding box read the position as latitude and longitude, the
 * route builder as lat and lon.
 */
public final class ProbeSample {
    public final long id;
    public final double lat;
    public final double lng;
    public final String name;
    public final TransportKind kind;
    public final List routeNames;
    public final double latitude;
    public final double longitude;
    public final double lon;

    public ProbeSample(long id, double lat, double lng, String name, TransportKind kind, List routeNames) {
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.kind = kind;
        this.routeNames = routeNames;
        this.latitude = lat;
        this.longitude = lng;
        this.lon = lng;
    }
}
