package unnamed;

import java.util.List;

/**
 * A route as the map draws it: its id (the "route" property of its line features), the decoded points,
 * the traffic-coloured segments over them and the pins (stops) along it.
 */
public final class RouteData {
    public final String name;
    public final List points;
    public final List segments;
    public final List pins;

    public RouteData(String name, List points, List segments, List pins) {
        this.name = name;
        this.points = points;
        this.segments = segments;
        this.pins = pins;
    }
}
