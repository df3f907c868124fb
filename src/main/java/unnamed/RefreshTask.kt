/*
 * Wraps one fetchLinkedEmails call, with its five collaborators, as a suspend lambda that takes a
 * CoroutineScope. The scope is ignored: invoke(scope) forwards to the no-argument invoke.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The secondary constructor casts its arguments to vp4 and cu2 and drops completion and kind.
 */
class RefreshTask(
    private val authRepository: AuthRepository,
    private val authPreferencesDataSource: vp4,
    private val emailField: ExtendedContext,
    private val goVisible: cu2,
    private val showError: cu2,
) : suspend (CoroutineScope) -> Unit {
    // As RouteAnimationAction kind 4 (the sessions effect) builds it, a launched lambda: its completion and kind 0.
    constructor(authRepository: AuthRepository, sessions: SettingsHolder, emailField: ExtendedContext, goVisible: InstallFlag, showError: InstallFlag, completion: Any?, kind: Byte) :
        this(authRepository, sessions as vp4, emailField, goVisible as cu2, showError as cu2)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Arguments are passed through in constructor order, so goVisible and showError keep their
        // roles.
        fetchLinkedEmails(
            authRepository,
            authPreferencesDataSource,
            emailField,
            goVisible,
            showError
        )
    }
}
