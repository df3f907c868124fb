/*
 * Drives the sign-in, registration, code and password-reset screens through one
 * MutableStateFlow<AuthUiState>, which is exposed under several names for the helpers that read or
 * write it. Each suspend action calls the repository or the HTTP client, then copies the state
 * with loading cleared and either a user or a localized error text; toMessage(action) turns server
 * codes and statuses into messages from the current language's strings. A sent code starts a
 * 60-second resend countdown held in the single job field. A new countdown, a mode switch or a
 * sign-in cancels that countdown. A collector on the repository's user flow applies users only
 * while the submitting gate is open, and the continuation-taking members let SignInContinuation
 * call the suspend actions.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tm.takmyn.core.model.EmailRequest
import tm.takmyn.core.model.OtpRequest
import tm.takmyn.core.model.OtpResponse
import tm.takmyn.core.model.SignInRequest
import tm.takmyn.core.model.User
import unnamed.AuthKind as AuthAction

/**
 * Holds the app container for config, language and strings. Work runs on viewModelScope, so both
 * collectors and any countdown stop when the view model is cleared.
 */
internal class AuthViewModel(
    private val app: AppContainer,
) : ViewModel() {
    /**
     * Read once, at construction, from the shared personal module rather than from app, so every
     * action below uses that module's repository and its HTTP client.
     */
    internal val repository: AuthRepository = app.requirePersonalModule().authRepository
    /**
     * The resend countdown. Each new countdown cancels the one before, and resetState, switchMode,
     * refreshUser and both sign-ins cancel it.
     */
    private var job: Job? = null
    // The target the last code went to (requestOtp); verifyCode signs in with it.
    private var codeTarget: String? = null
    /**
     * Gate for the user-flow collector in init. switchMode, submitRegistration and submit open it,
     * and the collector closes it on the first user that arrives while the state is not loading.
     */
    @JvmField internal var submitting = false
    // Kind 3 of SuspendActionHandler leaves the screen alone while this gate is set (switchMode sets it).
    internal val screenLocked: Boolean get() = submitting
    // DispatchLambda2 kinds 7 and 8 read the flow directly.
    @JvmField internal val uiState =
        MutableStateFlow(
            AuthUiState(
                screen = if (listOfNotNull(app.configProvider.current()?.features).isEmpty()) {
                    // listOfNotNull gives an empty list only when there is no current config or it
                    // has no features, so that case starts on LOGIN and any features object starts
                    // on SIGNIN; this is read once, when the view model is built.
                    AuthScreen.LOGIN
                } else {
                    AuthScreen.SIGNIN
                },
            ),
        )
    /**
     * Read-only view of the same flow for the UI.
     */
    val uiStateFlow: StateFlow<AuthUiState> = uiState.asStateFlow()
    // The state under the name the SMS-code helpers (SendSmsCodeJob) write.
    internal val _uiState: MutableStateFlow<AuthUiState> get() = uiState
    // The state and the container under the names SignInContinuation reads.
    internal val state: MutableStateFlow<AuthUiState> get() = uiState
    internal val services: AppContainer get() = app

    init {
        // Runs on viewModelScope until the view model is cleared, as does the config collector
        // below.
        viewModelScope.launch {
            repository.userFlow.collect { user ->
                val current = uiState.value
                // While the gate is closed, users are dropped, and the state keeps its old user
                // until refreshUser or reloadCurrentUser reads userFlow.value.
                if (submitting) {
                    uiState.value =
                        stateForUser(
                            current,
                            user,
                        )
                    // current is the state before this user was applied, so the gate stays open
                    // only if an action was loading. For example, registerUser sets loading, a
                    // user arriving then is applied and keeps the gate open, and the next user
                    // after loading was cleared closes it.
                    submitting = current.loading
                }
            }
        }
        // TimerLoopCoroutine kind 0 (out of the build): a config that comes or goes picks the first screen again.
        viewModelScope.launch { app.configProvider.configFlow.collect(SuspendActionHandler(this@AuthViewModel, 3)) }
    }

    /**
     * A signed-in user with no emails, when the config enables email sign-in codes, is routed to
     * the add-email step (needsEmail) without being stored in the state; any other user, or null,
     * is stored. Both paths clear loading.
     */
    private fun stateForUser(
        current: AuthUiState,
        user: User?,
    ): AuthUiState {
        if (user != null && user.emails.isEmpty() && app.configProvider.current()?.features?.signinCodes?.email == true) {
            return current.copy(
                needsEmail = true,
                codeSent = false,
                loading = false,
                errorMessage = null,
                hint = null,
            )
        }
        return current.copy(
            loading = false,
            user = user,
        )
    }

    /**
     * Does nothing while loading; otherwise it stops the countdown and clears the sent-code flag,
     * hint, countdown value and error, keeping the screen and user.
     */
    fun resetState() {
        val current = uiState.value
        if (current.loading) return
        job?.cancel()
        uiState.value =
            current.copy(
                codeSent = false,
                hint = null,
                resendSeconds = 0,
                errorMessage = null,
            )
    }

    /**
     * Branches are tried in order, so a server code (compared lowercase) wins over any status
     * rule. SIGNIN 401 with code "invalid_code" and SIGNIN 401 with no code both give
     * invalidCodeMessage, while LOGIN 401 with no code gives loginUnauthorizedMessage. Errors that
     * are not HttpErrorType go straight to the generic text.
     */
    private fun AuthError.toMessage(action: AuthAction): String {
        val apiError = this as? HttpErrorType
        val apiCode = apiError?.code?.lowercase()
        if (apiError == null) return toMessage(strings)
        val apiMessage = apiError.message
        val apiStatus = apiError.status
        return when {
            apiCode == "otp_expired" || apiCode == "expired_code" -> strings.codeExpiredMessage()
            apiCode == "otp_max_attempts" -> strings.tooManyAttemptsMessage()
            apiCode == "invalid_code" -> strings.invalidCodeMessage()
            action == AuthAction.SIGNIN && apiStatus == 401 -> strings.invalidCodeMessage()
            (action == AuthAction.SIGNIN || action == AuthAction.LOGIN) && apiStatus == 403 -> strings.forbiddenMessage()
            action == AuthAction.OTP && apiStatus == 403 -> strings.forbiddenMessage()
            action == AuthAction.LOGIN && apiStatus == 401 -> strings.loginUnauthorizedMessage()
            action == AuthAction.OTP && apiStatus == 400 && apiMessage?.contains("+993") == true -> strings.invalidPhoneMessage()
            action == AuthAction.OTP && (apiStatus == 409 || apiCode == "conflict") -> strings.conflictMessage()
            action == AuthAction.OTP && apiError.isRetryable() -> strings.serviceUnavailableMessage()
            action == AuthAction.RESET && apiError.isRetryable() -> strings.serviceUnavailableMessage()
            action == AuthAction.REGISTER && (apiStatus == 409 || apiCode == "conflict") -> strings.conflictMessage()
            (action == AuthAction.REGISTER || action == AuthAction.RESET) && apiStatus == 400 && apiMessage != null -> {
                // Reached only for REGISTER or RESET with status 400 and a message. The password
                // words are matched on this lowercased copy, so "Password is too weak" gives
                // weakPasswordMessage.
                val lowerMessage = apiMessage.lowercase()
                when {
                    "too common" in lowerMessage || "easy to guess" in lowerMessage || ("password" in lowerMessage && "weak" in lowerMessage) -> {
                        strings.weakPasswordMessage()
                    }

                    else -> {
                        // A message mentioning "code" in any case, such as "Invalid code", gives
                        // invalidCodeMessage; anything else falls to a "rate_limited" code or the
                        // generic text.
                        if ((action == AuthAction.REGISTER || action == AuthAction.RESET) && apiStatus == 400 && apiMessage != null && apiMessage.contains("code", ignoreCase = true)) {
                            strings.invalidCodeMessage()
                        } else {
                            when {
                                apiStatus == 429 || apiCode == "rate_limited" -> strings.rateLimitedMessage()
                                else -> toMessage(strings)
                            }
                        }
                    }
                }
            }

            // Any REGISTER or RESET error not matched above stops at this branch. For example, a
            // 500 with no code gives the generic text.
            action == AuthAction.REGISTER || action == AuthAction.RESET -> {
                if (apiStatus == 400 && apiMessage != null && apiMessage.contains("code", ignoreCase = true)) {
                    strings.invalidCodeMessage()
                } else {
                    when {
                        apiStatus == 429 || apiCode == "rate_limited" -> strings.rateLimitedMessage()
                        else -> toMessage(strings)
                    }
                }
            }

            // Every other action ends here: 429 or a "rate_limited" code gives the rate-limit
            // text, anything else the generic text. An OTP 429 reaches here only if isRetryable
            // did not match it first.
            apiStatus == 429 || apiCode == "rate_limited" -> strings.rateLimitedMessage()
            else -> toMessage(strings)
        }
    }

    /**
     * Applies a repository result to the state as it is now. A success must carry a User (cast)
     * and is stored as is, without stateForUser's email check. A failure is mapped with
     * toMessage(action). Both clear loading.
     */
    private fun RouteResult<*>.applyResult(action: AuthAction) {
        uiState.value =
            when (this) {
                is OkResult -> {
                    uiState.value.copy(
                        loading = false,
                        user = value as User,
                    )
                }

                is Failure -> {
                    uiState.value.copy(
                        loading = false,
                        errorMessage = error.toMessage(action),
                    )
                }
            }
    }

    /**
     * Looked up from the current language on every read, so a language change applies to the next
     * message built.
     */
    private val strings: ExtendedContext
        get() = ConverterRegistry.forKind(app.repository.current().language)

    /**
     * Success clears created and goes through stateForUser. Failure uses the generic text with no
     * action mapping. The countdown is left running.
     */
    suspend fun lookupAccount(login: String) {
        val current = uiState
        val result = repository.lookupAccount(login)
        current.value =
            when (result) {
                is OkResult -> {
                    val state = current.value.copy(created = false)
                    stateForUser(
                        state,
                        result.value as User,
                    )
                }
                is Failure -> {
                    current.value.copy(
                        loading = false,
                        errorMessage = result.error.toMessage(strings),
                    )
                }
            }
    }

    /**
     * Asks the server to send a code for purpose over via. On success the target is kept for
     * verifyCode, a hint is built from the response, and a 60-second resend countdown starts.
     */
    suspend fun requestOtp(
        target: String,
        purpose: String,
        via: String,
    ) {
        val current = uiState
        val client = repository.service.client
        val body = client.jsonBody(OtpRequest.`$serializer`.INSTANCE, OtpRequest(target, purpose, via))
        when (val result = client.execute(client.request("POST", "v1/auth/otp", emptyMap(), body), OtpResponse.`$serializer`.INSTANCE)) {
            is OkResult -> {
                val response = result.value as OtpResponse
                codeTarget = target
                val sentTo = response.sentTo
                // Cases are checked in order. A sentTo from the server is shown with the resend
                // hint. An email sent for a target without '@', such as a phone number, gets
                // emailCodeHint. Any other channel shows the target without the resend hint. An
                // email to an email target shows the target and the resend hint.
                val hint =
                    when {
                        sentTo != null -> "${strings.codeSentTo(sentTo)}\n${strings.resendHint()}"
                        response.channel == "email" && !target.contains('@') -> "${strings.emailCodeHint()}\n${strings.resendHint()}"
                        response.channel != "email" -> strings.codeSentToAddress(target)
                        else -> "${strings.codeSentToAddress(target)}\n${strings.resendHint()}"
                    }
                current.value =
                    current.value.copy(
                        otpSent = true,
                        codeRequested = true,
                        smsFallback = response.smsFallback,
                        loading = false,
                        hint = hint,
                        resendSeconds = 60,
                    )
                // Replaces any running countdown. The loop rereads the state, so from 60 it ticks
                // 60 times about a second apart, and anything that sets resendSeconds to 0 ends it
                // early. update applies each decrement atomically against concurrent writes to
                // other fields.
                job?.cancel()
                job =
                    viewModelScope.launch {
                        while (current.value.resendSeconds > 0) {
                            delay(1000L)
                            current.update { state ->
                                val seconds = state.resendSeconds - 1
                                state.copy(
                                    resendSeconds = seconds,
                                )
                            }
                        }
                    }
            }

            is Failure -> {
                // Mapped as an OTP action, so for example a 409 gives conflictMessage.
                current.value =
                    current.value.copy(
                        loading = false,
                        errorMessage = result.error.toMessage(AuthAction.OTP),
                    )
            }
        }
    }

    /**
     * Adds the trimmed email to the signed-in account and asks for its code. The response is
     * parsed as OtpResponse, but only success or failure is used.
     */
    suspend fun addEmail(email: String) {
        val current = uiState
        val client = repository.service.client
        val body = client.jsonBody(EmailRequest.serializer(), EmailRequest(email.trim()))
        val result =
            client.execute(
                client.request("POST", "v1/me/emails", emptyMap(), body),
                OtpResponse.`$serializer`.INSTANCE,
            )
        current.value =
            when (result) {
                is OkResult -> {
                    current.value.copy(
                        codeSent = true,
                        loading = false,
                        hint = "${strings.codeSentToAddress(email.trim())}\n${strings.resendHint()}",
                        resendSeconds = 60,
                    )
                }
                is Failure -> {
                    current.value.copy(
                        loading = false,
                        errorMessage = result.error.toDisplayMessage(strings),
                    )
                }
            }
        // The countdown follows the state's codeSent flag, which success sets together with 60
        // seconds.
        if (current.value.codeSent) {
            job?.cancel()
            job =
                viewModelScope.launch {
                    while (current.value.resendSeconds > 0) {
                        delay(1000L)
                        current.update { state ->
                            val seconds = state.resendSeconds - 1
                            state.copy(
                                resendSeconds = seconds,
                            )
                        }
                    }
                }
        }
    }

    /**
     * Ignored while loading. Opens the user gate and replaces the whole state with a fresh one for
     * the screen, so user, hints, countdown value and errors are all dropped.
     */
    fun switchMode(screen: AuthScreen) {
        val current = uiState
        if (current.value.loading) return
        submitting = true
        job?.cancel()
        current.value = AuthUiState(screen = screen)
    }

    /**
     * Password sign-in. Success stops the countdown and clears the code fields; a newly created
     * account with a blank name only sets created without storing the user, and any other user
     * goes through stateForUser. Failures are mapped as SIGNIN.
     */
    suspend fun authenticate(
        login: String,
        password: String,
    ) {
        val current = uiState
        when (val result = repository.login(login, password)) {
            is OkResult -> {
                job?.cancel()
                val response = result.value as tm.takmyn.core.model.AuthResponse
                val state = current.value.copy(otpSent = false, smsFallback = false, hint = null, resendSeconds = 0)
                current.value =
                    when {
                        response.created && response.user.name.isBlank() -> state.copy(created = true, loading = false, errorMessage = null)
                        else -> stateForUser(state, response.user)
                    }
            }

            is Failure -> {
                current.value =
                    current.value.copy(
                        loading = false,
                        errorMessage = result.error.toMessage(AuthAction.SIGNIN),
                    )
            }
        }
    }

    /**
     * Reads the repository's current user without suspending. With none, the state restarts on the
     * same screen with only the session-expired text. Otherwise the add-email step and countdown
     * value are cleared and the user is stored directly, without stateForUser's email check.
     */
    fun refreshUser() {
        val current = uiState
        if (current.value.loading) return
        job?.cancel()
        val user = repository.userFlow.value
        current.value =
            when (user) {
                null ->
                    AuthUiState(
                        screen = current.value.screen,
                        errorMessage = strings.sessionExpiredMessage(),
                    )
                else ->
                    current.value.copy(
                        needsEmail = false,
                        codeSent = false,
                        resendSeconds = 0,
                        user = user,
                    )
            }
    }

    /**
     * Like refreshUser but goes through stateForUser with created cleared. A null user is stored
     * as null with no error, and the countdown is not stopped.
     */
    fun reloadCurrentUser() {
        val current = uiState
        if (current.value.loading) return
        val user = repository.userFlow.value
        current.value = stateForUser(current.value.copy(created = false), user)
    }

    /**
     * The state is captured here, before the launch, and registerUser builds on it. Ignored while
     * loading; otherwise it opens the user gate.
     */
    fun submitRegistration(
        firstName: String,
        lastName: String,
        password: String,
        email: String,
        code: String,
    ) {
        val state = uiState.value
        if (state.loading) return
        submitting = true
        viewModelScope.launch {
            registerUser(
                state = state,
                firstName = firstName,
                lastName = lastName,
                password = password,
                email = email,
                code = code,
            )
        }
    }

    /**
     * Success stores the returned User directly; failure uses the generic text with no action
     * mapping.
     */
    suspend fun resetPassword(
        resetToken: String,
        password: String,
    ) {
        val current = uiState
        when (val result = repository.changePassword(resetToken, password, true)) {
            is OkResult -> current.value =
                current.value.copy(
                    loading = false,
                    user = result.value as User,
                )
            is Failure -> current.value =
                current.value.copy(
                    loading = false,
                    errorMessage = result.error.toDisplayMessage(strings),
                )
        }
    }

    /**
     * POST v1/auth/register with the state captured by submitRegistration. A success becomes the
     * session (the repository keeps it) and goes through stateForUser like any signed-in user.
     */
    private suspend fun registerUser(
        state: AuthUiState,
        firstName: String,
        lastName: String,
        password: String,
        email: String,
        code: String,
    ) {
        // Setting loading before the call makes resetState, switchMode, submit and the refresh
        // calls return early until the result lands. It copies the captured state, so changes made
        // between submitRegistration and this launch are overwritten.
        uiState.value = state.copy(loading = true, errorMessage = null)
        // Blank parts are dropped: " Ann " and "" give "Ann", "Ann" and "Lee" give "Ann Lee", and
        // two blanks give "".
        val name = listOf(firstName.trim(), lastName.trim()).filter { it.isNotEmpty() }.joinToString(" ")
        // A blank code means the account is registered with the password alone.
        val result = repository.register(email.trim(), password, name, code.trim().ifEmpty { null })
        // The result is applied to the state as it is now, not the captured one. Any result that
        // is not OkResult is taken to be a Failure and mapped as REGISTER.
        uiState.value =
            if (result is OkResult) {
                stateForUser(uiState.value.copy(created = false), (result.value as tm.takmyn.core.model.AuthResponse).user)
            } else {
                uiState.value.copy(loading = false, errorMessage = (result as Failure).error.toMessage(AuthAction.REGISTER))
            }
    }

    /**
     * The auth screen's submit (AuthAction kind 0 of the first commit): SignInContinuation on this view model's scope
     * with the state of the moment and the screen's fields, which it hands to the call the screen's mode and state
     * pick. Ignored while loading; like submitRegistration it opens the gate for the next user emission.
     */
    fun submit(
        identifier: String?,
        authCode: String?,
        secret: String?,
        primaryId: String?,
        secondaryId: String?,
    ) {
        val state = uiState.value
        if (state.loading) return
        submitting = true
        b14.x(viewModelScope, null, null, SignInContinuation(this, state, identifier, authCode, secret, primaryId, secondaryId, null) as kotlin.jvm.functions.Function2<*, *, *>, 3)
    }

    // The lost screen's write of AuthUiState.usePassword, which SignInContinuation reads: in RESET and REGISTER a submit
    // without it asks for a code, with it sends the code and the password.
    fun setUsePassword(usePassword: Boolean) = uiState.update { it.copy(usePassword = usePassword) }

    // First-commit AuthAction kind 0's no-argument submit: AuthUiState holds no typed text, only the code's target is kept.
    fun submit() = submit(null, null, null, codeTarget, null)

    // SignInContinuation's calls, its continuation passed last: sendCode is requestOtp, signInWithPassword
    // authenticate, signInWithIdentifier lookupAccount, confirmCode resetPassword (the only (code, password) member),
    // handleResult applyResult.
    fun sendCode(target: String?, purpose: String, via: String, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(continuation) { requestOtp(target.orEmpty(), purpose, via) }

    /**
     * Null fields become empty strings before the suspend call, as in the members below.
     */
    fun signInWithPassword(login: String?, password: String?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(continuation) { authenticate(login.orEmpty(), password.orEmpty()) }

    fun signInWithIdentifier(login: String?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(continuation) { lookupAccount(login.orEmpty()) }

    /**
     * The code is passed as resetPassword's reset token.
     */
    fun confirmCode(code: String?, password: String?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(continuation) { resetPassword(code.orEmpty(), password.orEmpty()) }

    /**
     * Signs in with the target of the last successful requestOtp; if no code was requested yet, an
     * empty target is sent.
     */
    fun verifyCode(code: String?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(continuation) { signInWithCode(codeTarget.orEmpty(), code.orEmpty()) }

    // The repository's auth calls answer {token, user, created}: the user is what applyResult applies.
    fun handleResult(result: AuthResult?, action: AuthAction) {
        (if (result is OkResult) OkResult((result.value as tm.takmyn.core.model.AuthResponse).user, result.fromCache) else result!!).applyResult(action)
    }

    /**
     * verifyCode's body (no first-commit member signs in with a code): POST v1/auth/signin with the code sent to
     * [target]: the server creates the account on a first sign-in; the repository keeps the session. The result is
     * applied as authenticate applies a password sign-in.
     */
    private suspend fun signInWithCode(target: String, code: String) {
        val current = uiState
        val body = repository.service.client.jsonBody(SignInRequest.`$serializer`.INSTANCE, SignInRequest(target, code.trim()))
        when (val result = repository.load("v1/auth/signin", body)) {
            is OkResult -> {
                job?.cancel()
                val response = result.value as tm.takmyn.core.model.AuthResponse
                // Unlike authenticate, this also clears codeRequested.
                val state = current.value.copy(otpSent = false, codeRequested = false, smsFallback = false, hint = null, resendSeconds = 0)
                current.value =
                    when {
                        // Same rule as authenticate: a created account with a blank name sets
                        // created and leaves the user out of the state.
                        response.created && response.user.name.isBlank() -> state.copy(created = true, loading = false, errorMessage = null)
                        else -> stateForUser(state, response.user)
                    }
            }

            is Failure -> {
                current.value = current.value.copy(loading = false, errorMessage = result.error.toMessage(AuthAction.SIGNIN))
            }
        }
    }

    companion object
}

// The signed-in part of the app (ComponentHolder2), which TakmynApp builds after the container and
// publishes as DrawableUtils.sharedState.
private fun AppContainer.requirePersonalModule(): ComponentHolder2 = DrawableUtils.sharedState

// The JSON body helper in the form this file calls it: a body for any model serializer.
@Suppress("UNCHECKED_CAST")
private fun ApiClient.jsonBody(serializer: kotlinx.serialization.KSerializer<*>, value: Any?) =
    toJsonBody(serializer as kotlinx.serialization.KSerializer<Any?>, value)

// An auth error's generic text: every AuthError here is an ApiError.
private fun AuthError.toMessage(strings: ExtendedContext): String = (this as ApiError).toMessage(strings)

/**
 * Gives the same text as toMessage(strings), so addEmail and resetPassword failures get no
 * action-specific mapping.
 */
private fun AuthError.toDisplayMessage(strings: ExtendedContext): String = toMessage(strings)
