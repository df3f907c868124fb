package unnamed

/**
 * The friends repository's main-thread steps (run through b14.I, a suspend block over the scope), by kind:
 * 6 the sharing service follows a new pause state (FriendNotificationsScheduler 0); 7 (a start job) the stored
 * notifications switch, in the settings store the friends' settings wrap, feeds the alerts' switch (FriendNotificationsScheduler 1).
 */
class ControllerTask(
    private val owner: FriendsRepository,
    completion: Any?,
    private val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspending(continuation as kotlin.coroutines.Continuation<*>) {
        when (kind) {
            6 -> owner.syncSharingService(owner.appModule.context)
            7 -> owner.settings.observe(SettingsKeys.NOTIFICATIONS_ENABLED.key).collect(FriendNotificationsScheduler(owner, 1))
            else -> throw IllegalArgumentException("controller task kind $kind")
        }
    }
}
