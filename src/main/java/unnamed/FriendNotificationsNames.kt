package unnamed

import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The friends controller of the first-commit friend jobs (FriendNotificationsScheduler, FriendTrailLoader) is the
// friends repository, as AuthFlowContinuation's owner (Controller there too) is.
typealias Controller = FriendsRepository

// The session triple the start job combines (AuthFlowContinuation 8: session, visibility, fix).
typealias Selection = kotlin.Triple<*, *, *>

// Not paused: the pause status a cleared pause time gives.
val DefaultStatus: GeoExpiry get() = GeoExpiry.Off

// The pause status of a stored pause time, as the sharing time's (expiryState).
fun FriendsRepository.Companion.statusFor(until: Long?): GeoExpiry = FriendsRepository.expiryState(until)

val FriendsRepository.dependencies: AppContainer get() = appModule
val FriendsRepository.store: SharedStateHolder get() = settings

// A change of the session triple wakes the location poll loop.
val FriendsRepository.selectionChanges: SendChannel<Unit> get() = pollSignal

fun SendChannel<Unit>.post(value: Unit) {
    trySend(value)
}

// Friend alerts switched on: a pass is owed, run at once (syncState); off: the notifier forgets what it posted.
fun FriendsRepository.onEnabled() {
    hasPendingSync = true
}

fun FriendsRepository.afterEnabled() = syncState()

fun FriendsRepository.onDisabled() = FriendNotifier.forget()

fun FriendsRepository.syncState() {
    if (hasPendingSync) appModule.scope.launch { FriendNotifier.notifyFriendRequests(appModule.context) }
}

// kotlinx StateFlowImpl under its shrunk names: n = updateState (no expected value: set), m = setValue.
fun <T> MutableStateFlow<T>.n(expected: Any?, value: T): Boolean {
    this.value = value
    return true
}

@Suppress("UNCHECKED_CAST")
fun StateFlow<*>.m(value: Any?) {
    (this as MutableStateFlow<Any?>).value = value
}

// When the friend alerts last asked the server (FriendNotifier writes it after each pass).
private val LAST_FRIEND_SYNC: PreferenceKey = longPreferencesKey("friends_last_sync") as PreferenceKey
val SettingKeys.lastFriendSync: PreferenceKey get() = LAST_FRIEND_SYNC
typealias PreferenceKeys = SettingKeys

// FriendTrailLoader's names: the trail cache is the repository's shown trail; its "no trail" text is the
// last hour's (its fetch asks for the last 60 minutes); distances come in meters.
suspend fun FriendsRepository.clearTrailCache() = clearTrail()
fun Clock3.noTrail(): String = noTrailLastHour()
fun Clock3.toMeters(meters: Double): Double = meters
val Failure.failure: AuthError get() = error
fun AuthError.resolve(strings: ExtendedContext): String = toErrorMessage(this, strings)
