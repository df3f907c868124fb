/*
 * Failure reasons a location request can end with, as plain enum constants.
 */
package unnamed;

public enum LocationError {
    NO_PERMISSION,
    LOCATION_OFF,
    NO_LOCATION,
    NOT_FOUND,
    OFFLINE,
    SERVER;

    LocationError() {}
}
