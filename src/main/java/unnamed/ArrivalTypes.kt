package unnamed

// The small types ArrivalFormatter's kinds are built on (opening-hours math, the transit texts, the
// no-op matchers), with only the members it uses.

/** An opening interval in minutes since Monday 00:00; the end is exclusive. */
data class MinuteInterval(@JvmField val start: Int, @JvmField val end: Int)

/** Four edge values (left, top, right, bottom); NaN means unspecified. */
data class EdgeValues(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
)

/** A bare tag object told apart by its value. */
class Marker(@JvmField val value: Int)

/** The transit card's English texts. */
interface TransitStrings {
    fun transitModeName(mode: String): String

    fun stopCount(count: Int): String

    fun joinItems(minutes: List<Int>): String

    fun plusMinutes(minutes: Int): String

    fun frequencyMinutes(minutes: Int): String

    fun scheduleSummary(everyMinutes: Int, label: String, from: String, to: String): String
}

/** The stop screen's titles and labels. */
interface StopStrings {
    fun arrivalsTitle(): String
    fun departuresTitle(): String
    fun stopsTitle(): String
    fun routesTitle(): String
    fun nearbyTitle(): String
    fun favoritesTitle(): String
    fun searchHint(): String
    fun noArrivalsText(): String
    fun loadingText(): String
    fun retryLabel(): String
    fun scheduleTitle(): String
    fun mapTitle(): String
    fun directionLabel(): String
    fun lastUpdatedLabel(): String
    fun offlineNotice(): String
    fun errorTitle(): String
    fun settingsTitle(): String
}

/** Tells whether two list items stand for the same thing. */
interface ItemMatcher {
    fun isSame(first: Any?, second: Any?): Boolean
}

/** A cache that can be emptied. */
interface ClearableCache {
    fun clear()
}

/** Empties a cache. */
interface CacheCleaner {
    fun clearAll(cache: ClearableCache)
}
