package unnamed

/**
 * One GNSS status reading: satellites used in the fix, satellites seen, the constellations used,
 * whether a used satellite sits below 1.3 GHz (L5/E5 band), and when it was read (elapsed realtime).
 * The GNSS status callback sends it into the location flow.
 */
data class GnssSnapshot(
    @JvmField val usedInFix: Int,
    @JvmField val satelliteCount: Int,
    @JvmField val constellations: Collection<Int>,
    @JvmField val hasDangerSat: Boolean,
    @JvmField val timestamp: Long
)

typealias GnssSummary = GnssSnapshot
