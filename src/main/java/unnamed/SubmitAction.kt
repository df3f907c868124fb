package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * The sign-in form's submit (its button; ToggleCallback kinds 0 and 1, the keyboard's Send, run it too). Nothing while
 * the form is off or busy; else the shown error is cleared and a code is asked for: a phone's by SMS ([sendSms]), an
 * e-mail's through [request] (the address and its contact type) in the form's scope.
 */
class SubmitAction(
    private val enabled: Boolean, private val usePhone: Boolean, private val scope: ConfigProvider,
    private val busy: InstallFlag, phone: InstallFlag, private val email: InstallFlag,
    private val error: InstallFlag, private val request: SuspendFunction3, private val sendSms: Action2,
    strings: ExtendedContext,
) : Action2 {
    override fun invoke(): Any? {
        if (!enabled || busy.value == true) return Unit
        error.value = null
        if (usePhone) {
            sendSms.invoke()
        } else {
            val target = (email.value as String).trim()
            scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { request.invoke(target, ContactType.EMAIL, it) } }
        }
        return Unit
    }
}
