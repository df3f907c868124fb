/*
 * Each function publishes a loading state with the error cleared, then passes the phone number on:
 * to addEmail, or to requestOtp over sms.
 */
package unnamed

internal suspend fun AuthViewModel.sendSmsCode(state: AuthUiState, phoneNumber: String) {
    _uiState.value = state.copy(isLoading = true, error = null)
    addEmail(phoneNumber)
}

internal suspend fun AuthViewModel.sendSmsCodeOtp(state: AuthUiState, phoneNumber: String) {
    _uiState.value = state.copy(isLoading = true, error = null)
    val purpose = ActionUtils.purposeOf(state.mode)
    requestOtp(phoneNumber, purpose, "sms")
}

/**
 * The coroutine the auth screen launches for a code by sms: kind 0 (DispatchLambda2 case 8) runs
 * sendSmsCode, kind 1 (AuthAction) sendSmsCodeOtp, with the state and the phone number captured.
 */
internal class SendSmsCodeJob(
    @JvmField val viewModel: AuthViewModel,
    @JvmField val state: AuthUiState,
    @JvmField val phoneNumber: String,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind.toInt() == 0) viewModel.sendSmsCode(state, phoneNumber) else viewModel.sendSmsCodeOtp(state, phoneNumber)
    }
}
