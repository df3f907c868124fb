package unnamed;

/**
 * Where a GpsFix's speed comes from: the platform fix itself, the engine's filter, or nothing
 * recent (a stale estimate), which Geo.toLocation leaves unset.
 */
public enum SpeedSource {
    FIX,
    FILTER,
    UNKNOWN
}
