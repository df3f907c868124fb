/*
 * Nine failure kinds, each reported through the AppError interface.
 */
package unnamed;

public enum PlanError implements AppError {
    OFFLINE,
    SERVER,
    NOT_FOUND,
    TRANSIT_NOT_FOUND,
    RATE_LIMITED,
    NO_PERMISSION,
    LOCATION_OFF,
    NO_LOCATION,
    TRANSIT_NO_OFFLINE
}
