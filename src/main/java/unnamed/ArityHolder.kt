package unnamed

import android.content.Context

/**
 * The org header's action-row handlers: DispatchTask2 under the name OrgDetailsContent2 builds it by (the same four
 * arguments and kind). 15 is the phone button (one number dialled directly, several open the menu); 14 the favourite
 * toggle (BundleInstallAction kind 1, once the screen is unlocked).
 */
class ArityHolder(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) : Action2 {
    private val task = DispatchTask2(first, second, third, fourth, kind)

    override fun invoke(): Any? = task.invoke()
}

/** The phone menu's items: ComposableScreenLambda kind 10 under the name OrgDetailsContent2 builds it by. */
class PhoneMenuContent(phones: List<*>, context: Context, menuExpanded: InstallFlag, kind: Byte) : ComposableChild {
    private val content = ComposableScreenLambda(phones, context, menuExpanded, kind)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = content.invoke(scope, composer, changed)
}
