/*
 * Four tracking modes, NONE through NAVIGATION, usable wherever a ConnectionMode is expected.
 */
package unnamed;

public enum TrackingMode implements ConnectionMode {
    NONE,
    FOLLOW,
    COMPASS,
    NAVIGATION
}
