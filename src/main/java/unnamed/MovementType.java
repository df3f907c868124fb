package unnamed;

/**
 * How the device is moving, as the location engine classifies it (read as ActivityType by the
 * engine and TravelMode by the map; see LocationNames.kt). UNKNOWN until enough fixes arrive.
 */
public enum MovementType {
    // This order is the engine's: LocationEngine reads the ordinals (1 still, 2 steps, 3 driving).
    UNKNOWN,
    STILL,
    WALKING,
    DRIVING
}
