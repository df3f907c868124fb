package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The friends repository's collectors of its start jobs (AuthFlowContinuation), picked by kind: 0 the
 * stored pause time sets the pause status; 1 the
 * stored sharing time restores the sharing state; 3 each (screenOnMap, isLoggedIn, hasFix) triple
 * restarts the location poll loop, the previous loop cancelled first, and says whether the poll is on (the
 * repository's refreshing flag, which the loop reads when the network comes back after an offline spell).
 */
class ControllerCollector(private val owner: FriendsRepository, private val kind: Int) : FlowCollector<Any?> {
    private var pollJob: Job? = null

    override suspend fun emit(value: Any?) {
        when (kind) {
            // 0: the stored pause time (SettingKeys.pausedUntil) goes to the first commit's collector of it,
            // FriendNotificationsScheduler 0 (the pause status the alerts read; the sharing service follows).
            0 -> FriendNotificationsScheduler(owner, 0).g(value)
            1 -> owner.restoreSharing(value as Long?)
            // 2: the account's session token (AuthFlowContinuation 5): signed out clears the friends state, a new sign-in reloads it.
            2 -> {
                if (value == null) owner.reset() else owner.refreshFriends()
                // FriendNotificationsScheduler 2 (the first commit's collector of this source): friend alerts run while signed in.
                FriendNotificationsScheduler(owner, 2).updateSchedule(value != null)
            }
            3 -> {
                pollJob?.cancel()
                @Suppress("UNCHECKED_CAST")
                val state = value as kotlin.Triple<Boolean, Boolean, Boolean>
                owner.refreshingFlow.value = state.first && state.second && state.third
                pollJob = owner.container.scope.launch { owner.locationPollLoop(state) }
            }
            else -> throw IllegalArgumentException("collector kind $kind")
        }
    }
}
