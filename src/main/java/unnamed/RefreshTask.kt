package unnamed

/**
 * Holds the dependencies so the linked-email fetch can run later as one suspend call.
 */
private class RefreshTask(
    private val authRepository: AuthRepository,
    private val authPreferencesDataSource: vp4,
    private val emailField: ExtendedContext,
    private val goVisible: cu2,
    private val showError: cu2,
) {
    suspend operator fun invoke() {
        fetchLinkedEmails(
            authRepository,
            authPreferencesDataSource,
            emailField,
            goVisible,
            showError
        )
    }
}
