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
