package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Sends one analytics event (a name and an optional reference) from Java callers, which launch it in the
 * batcher's own scope: the car route preview's "route.navigate", as the phone planner sends it.
 */
internal class InboxEventTask(
    private val batcher: EventBatcher,
    private val name: String,
    private val ref: Long?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        batcher.send(name, ref, null)
    }
}
