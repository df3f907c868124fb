package unnamed

/**
 * Listeners of the friends repository picked by kind:
 * 1 on logout the friends' state, markers and caches are dropped.
 */
class ControllerRefresh(
    private val friends: FriendsRepository,
    completion: Any?,
    private val kind: Byte,
) : suspend (LogoutMode) -> Unit {
    override suspend fun invoke(mode: LogoutMode) {
        when (kind.toInt()) {
            1 -> friends.reset()
        }
    }
}
