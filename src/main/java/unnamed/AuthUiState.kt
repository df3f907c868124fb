package unnamed

import tm.takmyn.core.model.User

/**
 * The auth screen's state. The first twelve fields keep the order of the generated copy that
 * SignInContinuation calls (copyWith: a set bit n of the mask keeps field n); codeSent, created and
 * needsEmail follow them.
 */
data class AuthUiState(
    @JvmField val screen: AuthScreen = AuthScreen.SIGNIN,
    @JvmField val usePassword: Boolean = false,
    @JvmField val useIdentifier: Boolean = false,
    @JvmField val codeRequested: Boolean = false,
    @JvmField val codeConfirmed: Boolean = false,
    @JvmField val otpSent: Boolean = false,
    @JvmField val loading: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val hint: String? = null,
    @JvmField val resendSeconds: Int = 0,
    @JvmField val user: User? = null,
    @JvmField val smsFallback: Boolean = false,
    @JvmField val codeSent: Boolean = false,
    @JvmField val created: Boolean = false,
    @JvmField val needsEmail: Boolean = false,
) {
    // The submit block reads the screen as the mode.
    val mode: AuthScreen get() = screen

    // The SMS-code helpers name loading and the error so.
    fun copy(isLoading: Boolean, error: String?): AuthUiState = copy(loading = isLoading, errorMessage = error)

    // The config-driven screen switch (SuspendActionHandler kind 3) reads the flow flags so: busy is
    // loading, sending a requested code, verifying a sent OTP, completed a confirmed code; the hint is
    // its info message.
    val completed: Boolean get() = codeConfirmed
    val busy: Boolean get() = loading
    val sending: Boolean get() = codeRequested
    val verifying: Boolean get() = otpSent

    fun copy(screen: AuthScreen, errorMessage: String?, infoMessage: String?): AuthUiState =
        copy(screen = screen, errorMessage = errorMessage, hint = infoMessage)

    companion object {
        @JvmStatic
        fun copyWith(
            state: AuthUiState,
            screen: AuthScreen?,
            usePassword: Boolean,
            useIdentifier: Boolean,
            codeRequested: Boolean,
            codeConfirmed: Boolean,
            otpSent: Boolean,
            loading: Boolean,
            errorMessage: String?,
            hint: String?,
            resendSeconds: Int,
            user: User?,
            smsFallback: Boolean,
            mask: Int,
        ): AuthUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return state.copy(
                screen = if (keep(0)) state.screen else screen!!,
                usePassword = if (keep(1)) state.usePassword else usePassword,
                useIdentifier = if (keep(2)) state.useIdentifier else useIdentifier,
                codeRequested = if (keep(3)) state.codeRequested else codeRequested,
                codeConfirmed = if (keep(4)) state.codeConfirmed else codeConfirmed,
                otpSent = if (keep(5)) state.otpSent else otpSent,
                loading = if (keep(6)) state.loading else loading,
                errorMessage = if (keep(7)) state.errorMessage else errorMessage,
                hint = if (keep(8)) state.hint else hint,
                resendSeconds = if (keep(9)) state.resendSeconds else resendSeconds,
                user = if (keep(10)) state.user else user,
                smsFallback = if (keep(11)) state.smsFallback else smsFallback,
            )
        }
    }
}
