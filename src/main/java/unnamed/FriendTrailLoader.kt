/*
 * Loads a friend's last-hour trail and reports the outcome through resultChannel, or on refresh
 * clears the trail cache and resets the stored distance. A trail with fewer than two points
 * reports the no-trail text; otherwise the distance is stored and, when present, reported as
 * formatted text. Failures are turned into text through strings. The loading flag is set to false
 * on every exit, including thrown exceptions.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import tm.takmyn.core.model.FriendTrail

class FriendTrailLoader(
    private val refresh: Boolean,
    private val locationSource: Controller,
    private val config: FriendCard,
    private val resultChannel: FriendCallback,
    private val strings: Clock3,
    private val trailState: ChannelHolder,
    private val loadingState: ChannelHolder,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            if (refresh) {
                locationSource.clearTrailCache()
                trailState.setValue(null)
            } else {
                // The card's friend; the repository's last-hour fetch that keeps the trail (its fetchFriendTrail counts points).
                when (val result = locationSource.fetchLastHourTrail(config.userId)) {
                    is Success -> {
                        val trail = result.value as FriendTrail
                        if (trail.points.size < 2) {
                            resultChannel.invoke(strings.noTrail())
                        } else {
                            trailState.setValue(trail.distanceM)
                            // The distance goes through toMeters before formatting; a null
                            // distance still stores null and sends nothing.
                            trail.distanceM?.let { resultChannel.invoke(strings.formatDistance(strings.toMeters(it.toDouble()))) }
                        }
                    }

                    is Failure -> resultChannel.invoke(result.failure.resolve(strings))
                }
            }
        } finally {
            loadingState.setValue(false)
        }
    }
}
