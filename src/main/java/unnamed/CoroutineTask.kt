package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Jobs picked by kind:
 * 5 at start the location-sharing service follows the stored sharing state (restarted when
 *   sharing is still on).
 */
class CoroutineTask(
    private val kind: Byte,
    completion: Any?,
    private val target: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            5 -> {
                val friends = target as FriendsRepository
                friends.syncSharingService(friends.container.app)
            }
        }
    }
}
