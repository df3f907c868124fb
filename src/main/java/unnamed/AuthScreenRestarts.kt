package unnamed

import tm.takmyn.core.model.UserEmail

/*
 * Restart blocks of AuthScreenUtils' composables: the recompose scope runs one with the composer and it calls its
 * composable again with the arguments it kept, its changed bits marked forced (| 1). The byte is the merged lambda
 * class's selector.
 */

/** Kind 4: an e-mail row of the profile (ShowEmailItem). */
class RestartLambdas(
    private val email: UserEmail,
    private val onVerify: gk1,
    private val onChange: gk1,
    private val changed: Int,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        ShowEmailItem(email, onVerify, onChange, composer as sl1, UiHelpers2.updateChangedFlags(changed or 1))
}

/** Kind 23: the profile screen (ShowConnectedAppScreen), which takes only its changed bits. */
class IntRestartLambdas(private val changed: Int, @JvmField val kind: Byte) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        ShowConnectedAppScreen(UiHelpers2.updateChangedFlags(changed or 1), composer as sl1)
}

/** Kind 29: the profile's "revoke all sessions" dialog flag, remembered across restarts, starts closed. */
class InitLambdas(@JvmField val kind: Byte) : gk1 {
    override fun a(): Any? = li4.m(false)
}

/** A dialog's dismiss: kind 6 clears the connected app picked for revoking, kind 7 closes the revoke-all dialog. */
class DismissLambdas(private val state: cu2, @JvmField val kind: Byte) : gk1 {
    override fun a(): Any? {
        state.value = if (kind.toInt() == 6) null else false
        return Unit
    }
}
