package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Effects of the friend sheet (DrawableUtils' friend sheet launches them once, keyed by Unit), picked by kind: 2 loads
 * the friends list when it is still empty, since the sheet looks the friend up in it (captures the store and the
 * collected list); 3, while the sheet follows the friend (the follow flag), stops the map's own-location tracking,
 * which would pull the camera back from the friend (captures the container and the flag).
 */
class FriendSheetEffect(
    private val target: Any?,
    private val state: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : EffectBody {

    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = when (kind.toInt()) {
            2 -> { { if (((state as State<*>).value as List<*>).isEmpty()) (target as FriendsStore).refreshFriends() } }
            3 -> { { if ((state as MutableValue).value as Boolean) (target as AppContainer).getSettings().setTrackingMode(TrackingMode.NONE) } }
            else -> throw IllegalStateException("kind $kind")
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
