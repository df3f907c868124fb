package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A transit route of the offline network: id, number, transport mode, colour, long name and long
 * names by language, fare (null when none), its timetable (ServiceWindow list, parsed from the raw
 * JSON kept beside it) and the average speed in km/h used when trips carry no times.
 */
public final class RouteInfo {
    public final long id;
    public final String number;
    public final String mode;
    public final String color;
    public final String name;
    public final Map names;
    public final Double fare;
    public final List<ServiceWindow> schedules;
    public final String scheduleJson;
    public final double speedKmh;
    // Read by TtsAction kind 3 only, which nothing builds.
    public boolean N;

    public RouteInfo(long id, String number, String mode, String color, String name, Map names, Double fare, List<ServiceWindow> schedules, String scheduleJson, double speedKmh) {
        this.id = id;
        this.number = number;
        this.mode = mode;
        this.color = color;
        this.name = name;
        this.names = names;
        this.fare = fare;
        this.schedules = schedules;
        this.scheduleJson = scheduleJson;
        this.speedKmh = speedKmh;
    }
}
