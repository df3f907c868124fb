package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Effects of the friend sheet (DrawableUtils' friend sheet launches them once, keyed by Unit), picked by kind: 2 loads
 * the friends list when it is still empty, since the sheet looks the friend up in it (captures the store and the
 * collected list). Kind 3 (the container and the follow flag) is not written: its body is not known from the sheet.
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
            else -> throw UnsupportedOperationException("friend sheet effect kind $kind: body not known from the sheet")
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
