package unnamed;

/**
 * Where the location engine's estimate comes from: a satellite fix, a network fix, dead reckoning
 * on the sensors between fixes, or nothing recent.
 */
public enum LocationStatus {
    GNSS,
    NETWORK,
    SENSORS,
    STALE;

    LocationStatus() {
    }
}
