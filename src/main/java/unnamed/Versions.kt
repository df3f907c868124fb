package unnamed

/**
 * Pack versions as the catalog and manifests write them ("1", "1.2", "2.0.10"): compared part by
 * part as numbers, a missing part counting as 0 and a non-numeric part as 0.
 */
object Versions {
    @JvmStatic
    fun parse(version: String?): Version =
        Version(version.orEmpty().trim().split('.').map { it.trim().toIntOrNull() ?: 0 })

    class Version(@JvmField val parts: List<Int>) : Comparable<Version> {
        override fun compareTo(other: Version): Int {
            for (i in 0 until maxOf(parts.size, other.parts.size)) {
                val diff = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
                if (diff != 0) return diff
            }
            return 0
        }
    }
}
