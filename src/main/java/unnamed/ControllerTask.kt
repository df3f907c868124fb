package unnamed

/**
 * The friends repository's main-thread steps (run through b14.I, a suspend block over the scope), by kind:
 * 6 the sharing service follows a new pause state (FriendNotificationsScheduler 0).
 */
class ControllerTask(
    private val owner: FriendsRepository,
    completion: Any?,
    private val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspending(continuation as kotlin.coroutines.Continuation<*>) {
        when (kind) {
            6 -> owner.syncSharingService(owner.appModule.context)
            else -> throw IllegalArgumentException("controller task kind $kind")
        }
    }
}
