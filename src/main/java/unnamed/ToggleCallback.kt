package unnamed

/**
 * OrgDetailsContent2's no-argument handlers picked by kind. 18 closes the phone menu (its dismiss).
 * Kinds 0 and 1 are the sign-in form's keyboard Send on its phone and e-mail fields: the form's submit (SubmitAction).
 */
class ToggleCallback(@JvmField val target: Any?, @JvmField val kind: Byte) : Action2, Callback1 {
    constructor(
        enabled: Boolean, usePhone: Boolean, scope: ConfigProvider, busy: InstallFlag, phone: InstallFlag, email: InstallFlag,
        error: InstallFlag, request: SuspendFunction3, sendSms: Action2, strings: ExtendedContext, kind: Byte,
    ) : this(SubmitAction(enabled, usePhone, scope, busy, phone, email, error, request, sendSms, strings), kind)

    override fun invoke(scope: Any?): Any? = (target as SubmitAction).invoke()

    override fun invoke(): Any? {
        when (kind.toInt()) {
            18 -> (target as InstallFlag).value = false
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit2.INSTANCE
    }
}
