package unnamed

import tm.takmyn.core.model.FriendTrip

/**
 * The tap of the where card's trip row (FriendLocationComposable, kind 12): the map stops following the friend
 * ([follow], which the sheet's camera effect reads) and shows where the trip goes.
 */
class ActionContent(
    private val app: AppContainer, private val trip: FriendTrip, private val follow: InstallFlag, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Action2 {
    override fun invoke(): Any? {
        follow.value = false
        val map = app.getSettings()
        map.animateCamera(GeoPoint(trip.to.lat, trip.to.lon), map.zoomFor(16.0), 300)
        return Unit
    }
}
