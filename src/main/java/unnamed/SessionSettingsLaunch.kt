package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/**
 * Kind 25: launchUpdate's coroutine, updateSettings(arg). Kind 26: setSessionToken's wait (under
 * a timeout) until the settings state shows the new token arg.
 */
class SessionSettingsLaunch(
    private val owner: SessionSettings,
    private val arg: Any?,
    completion: Any?,
    private val kind: Byte,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = {
            if (kind.toInt() == 25) {
                owner.updateSettings(arg as ik1)
            } else {
                owner.settingsState.first { (it as NotificationSettings).sessionToken == arg }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
