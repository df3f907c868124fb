package unnamed

import kotlin.coroutines.Continuation

// The targets SuspendTask kinds 11 and 17 read, with only the members read. Their suspend members keep the
// (argument, continuation) form the state machine calls them in. Interfaces: no implementation tells the bodies.

/** Kind 11: refreshed at once and then every two minutes while the scope is active. */
interface LiveUpdater {
    fun refresh(target: LiveTarget, continuation: Continuation<*>): Any?
}

/** Kind 11: what a LiveUpdater refreshes (passed through unread). */
interface LiveTarget

/**
 * Kind 17: what an onboarding step syncs before home reloads: favourites, then the catalog. The builders pass
 * AppContainer (ActionTask case 13) and FriendsRepository (StepLoadCoroutine case 0).
 */
interface PendingSyncHost {
    fun favorites(): Syncable

    fun catalog(): Syncable

    interface Syncable {
        fun sync(continuation: Continuation<*>): Any?
    }
}

/** Kind 17: the city the user picked; home reloads for it. */
interface CitySelection {
    fun selected(): Any?
}
