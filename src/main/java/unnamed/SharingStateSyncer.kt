package unnamed

import tm.takmyn.friends.LocationSharingService

/**
 * This suspends until cancelled; collecting never completes, hence the Nothing return type.
 */
suspend fun FriendsRepository.syncEvents(service: LocationSharingService): Nothing {
    // A presence change (hidden or shown) is posted at once; the answer sets the service's pace.
    refreshEvents.collect { service.worker.process() }
}

/**
 * Collects [presenceState] for [service]; never returns.
 */
suspend fun FriendsRepository.syncPresence(service: LocationSharingService): Nothing {
    // My invisibility sets the service's pace at once, before a post brings the server's answer.
    presenceState.collect { service.invisible = it.invisible }
}
