package unnamed

/**
 * Holds the dependencies so the linked-email fetch can run later as one suspend call.
 */
private class RefreshTask(
    private val authRepository: AuthRepository,
    private val authPreferencesDataSource: ComposableList,
    private val emailField: ExtendedContext,
    private val goVisible: InstallFlag,
    private val showError: InstallFlag,
) {
    suspend operator fun invoke() {
        AuthScreenUtils.fetchLinkedEmails(
            authRepository,
            authPreferencesDataSource,
            emailField,
            goVisible,
            showError
        )
    }
}
