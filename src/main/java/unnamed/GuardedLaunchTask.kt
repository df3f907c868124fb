package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The friend card's trail toggle as ActionLambda launches it once its flag is up: the trail kept by the
 * repository (its map layer), as FriendTrailLoader does for a trail the card holds. [shown] hides it;
 * otherwise the last hour's is fetched and a trail of fewer than two points is reported. [loading]
 * comes down at the end, so the next tap launches again.
 */
class GuardedLaunchTask(
    private val shown: Boolean,
    private val repository: FriendsRepository,
    private val card: FriendCard,
    private val messages: MapSearchViewModel,
    private val strings: ExtendedContext,
    private val loading: InstallFlag,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (shown) {
                repository.clearTrail()
            } else {
                when (val result = repository.fetchFriendTrail(card.userId)) {
                    is Success -> if ((result.value as Int) < 2) messages.show((strings as Clock3).noTrail())
                    is Failure -> messages.showError(result.failure.resolve(strings))
                }
            }
        } finally {
            loading.value = false
        }
    }
}
