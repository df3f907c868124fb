package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Jobs picked by kind:
 * 5 at start the location-sharing service follows the stored sharing state (restarted when
 *   sharing is still on).
 */
class CoroutineTask(
    private val target: Any?,
    private val second: Any?,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    // The form most start-up callers use: (kind, completion, target).
    constructor(kind: Byte, completion: Any?, target: Any?) : this(target, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            5 -> {
                val friends = target as FriendsRepository
                friends.syncSharingService(friends.container.app)
            }
        }
    }
}
