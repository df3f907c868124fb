package unnamed;

import java.util.Map;

/**
 * A transit route as the offline transit data lists it: id, number (shortName), transport type,
 * colour, long name (textColor), long names by language (kind), fare (frequency), the timetable as
 * JSON (tags, read by TagParser) and the average speed in km/h (width). Missing values are null;
 * TransitNetwork fills the defaults when it builds the RouteInfo.
 */
public final class RouteRecord {
    public final long id;
    public final String shortName;
    public final String type;
    public final String color;
    public final String textColor;
    public final Map kind;
    public final Double frequency;
    public final String tags;
    public final Double width;

    public RouteRecord(long id, String shortName, String type, String color, String textColor, Map kind, Double frequency, String tags, Double width) {
        this.id = id;
        this.shortName = shortName;
        this.type = type;
        this.color = color;
        this.textColor = textColor;
        this.kind = kind;
        this.frequency = frequency;
        this.tags = tags;
        this.width = width;
    }
}
