package unnamed;

/**
 * How the device is moving, as the location engine classifies it (read as ActivityType by the
 * engine and TravelMode by the map; see LocationNames.kt). UNKNOWN until enough fixes arrive.
 */
public enum MovementType {
    STILL,
    WALKING,
    DRIVING,
    UNKNOWN
}
