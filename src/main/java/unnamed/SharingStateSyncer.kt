package unnamed

import tm.takmyn.friends.LocationSharingService

/**
 * This suspends until cancelled; collecting never completes, hence the Nothing return type.
 */
suspend fun FriendsRepository.syncEvents(service: LocationSharingService): Nothing {
    refreshEvents.collect { service }
}

/**
 * Collects [presenceState] for [service]; never returns.
 */
suspend fun FriendsRepository.syncPresence(service: LocationSharingService): Nothing {
    presenceState.collect { service }
}
