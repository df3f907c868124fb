package unnamed

import kotlinx.coroutines.launch

/**
 * Kind 1: the privacy card's invisibility switch (RoutePanel): hides me from all friends, or shows me again,
 * through FriendsRepository.setHidden; the switch is off while the call runs, and a refusal (a child's family
 * lock, a failed request) is shown as the app's message.
 */
class LocationSync(
    @JvmField val scope: gi0,
    @JvmField val busy: ChannelHolder,
    @JvmField val repository: FriendsRepository,
    @JvmField val messages: FriendCallback,
    @JvmField val strings: Clock3,
    @JvmField val kind: Byte,
) : SuspendFunction1 {
    override fun invoke(value: Any?): Any? {
        val hidden = value as Boolean
        busy.value = true
        scope.launch {
            try {
                repository.setHidden(hidden)?.let { messages.showMessage(it.toMessage(strings)) }
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}
