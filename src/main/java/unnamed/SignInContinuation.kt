/*
 * Performs one submit of the auth screen as a two-argument suspend block. First entry writes a
 * pending copy of the UI state. It then picks one auth call from the mode ordinal, the identifier
 * and code flags, password use and the config's code sign-up switch. step records which call is
 * outstanding, so on resume invokeSuspend either only rethrows a failure or also passes the
 * AuthResult to handleResult. holder keeps the view model across the suspension for the login,
 * register and reset calls.
 */
package unnamed

import tm.takmyn.core.model.AppConfig
import tm.takmyn.core.model.Features
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AuthKind as AuthAction

// Suspend block that drives one submit of the auth screen; step is the resume label.
internal class SignInContinuation(
    @JvmField val owner: AuthViewModel,
    @JvmField val uiState: AuthUiState,
    @JvmField val identifier: String?,
    @JvmField val authCode: String?,
    @JvmField val secret: String?,
    @JvmField val primaryId: String?,
    @JvmField val secondaryId: String?,
    completion: Completion?,
) : SuspendBlock(2, completion), BinaryFunction {
    /**
     * Set only before steps 6, 8 and 10, the only steps that read it on resume.
     */
    lateinit var holder: AuthViewModel

    /**
     * 0 means not yet started and 1 to 10 name the outstanding call. Any other value reaches the
     * resume-before-invoke failure.
     */
    @JvmField
    var step: Byte = 0

    /**
     * The o argument is ignored, and the copy starts at step 0 with the same inputs.
     */
    override fun create(o: Any?, completion: Completion): Completion {
        val primaryId = this.primaryId
        val secondaryId = this.secondaryId
        return SignInContinuation(owner, uiState, identifier, authCode, secret, primaryId, secondaryId, completion)
    }

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Completion) as SignInContinuation).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(o: Any?): Any? {
        val uiState = this.uiState
        val usePassword = uiState.usePassword
        var viewModel = this.owner
        val services = viewModel.services
        when (step.toInt()) {
            0 -> {
                ResultSupport.throwOnFailure(o)
                val state = viewModel.state
                // The pending copy is built from uiState with the fixed arguments shown. It is
                // written with a null expected value, so updateState sets it unconditionally.
                val pending = AuthUiState.copyWith(
                    uiState,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    true,
                    null,
                    null,
                    0,
                    null,
                    false,
                    3903,
                )
                state.updateState(null, pending)
                val ordinal = uiState.mode.ordinal
                val primaryId = this.primaryId
                val secret = this.secret
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                // Ordinal 0 picks among identifier, code and password sign-in. Ordinal 1 logs in,
                // 2 registers and 3 resets. Any other ordinal reaches WhenBranches.unmatched and
                // returns null.
                if (ordinal != 0) {
                    val secondaryId = this.secondaryId
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                WhenBranches.unmatched()
                                return null
                            }
                            // Without a password, reset sends a code with purpose "reset". With a
                            // password it calls resetPassword, where secret fills the code
                            // parameter and secondaryId fills the password parameter.
                            if (!usePassword) {
                                step = 9
                                if (viewModel.sendCode(primaryId, "reset", "auto", this) !== suspended) {
                                    return UnitValue.INSTANCE
                                }
                            } else {
                                val repository = viewModel.repository
                                holder = viewModel
                                step = 10
                                val result = repository.resetPassword(primaryId, secret, secondaryId, this)
                                if (result !== suspended) {
                                    viewModel.handleResult(result as AuthResult?, AuthAction.RESET)
                                    return UnitValue.INSTANCE
                                }
                            }
                        } else {
                            val config: AppConfig? = services.config.current()
                            val features: Features? = config?.features
                            // Code sign-up needs a non-null config with features, the otp flag and
                            // no password in use. For example, with otp on and usePassword true,
                            // the flow registers and sends secret as the code.
                            if (features != null && features.codeSignup && !usePassword) {
                                step = 7
                                if (viewModel.sendCode(primaryId, "register", "auto", this) !== suspended) {
                                    return UnitValue.INSTANCE
                                }
                            } else {
                                val repository = viewModel.repository
                                val config1: AppConfig? = services.config.current()
                                val features1: Features? = config1?.features
                                // The config is read again here. The secret goes in as the code
                                // only when otp is on; otherwise null is sent.
                                val optionalSecret = if (features1 != null && features1.codeSignup) secret else null
                                holder = viewModel
                                step = 8
                                val result = repository.register(
                                    this.primaryId,
                                    this.secondaryId,
                                    identifier,
                                    optionalSecret,
                                    this,
                                )
                                if (result !== suspended) {
                                    viewModel.handleResult(result as AuthResult?, AuthAction.REGISTER)
                                    return UnitValue.INSTANCE
                                }
                            }
                        }
                    } else {
                        val repository = viewModel.repository
                        holder = viewModel
                        step = 6
                        val result = repository.login(primaryId, secondaryId, this)
                        if (result !== suspended) {
                            viewModel.handleResult(result as AuthResult?, AuthAction.LOGIN)
                            return UnitValue.INSTANCE
                        }
                    }
                } else if (uiState.useIdentifier) {
                    step = 1
                    if (viewModel.signInWithIdentifier(identifier, this) !== suspended) {
                        return UnitValue.INSTANCE
                    }
                } else {
                    val codeRequested = uiState.codeRequested
                    val authCode = this.authCode
                    if (codeRequested && !uiState.codeConfirmed) {
                        step = 2
                        if (viewModel.verifyCode(authCode, this) !== suspended) {
                            return UnitValue.INSTANCE
                        }
                    } else if (codeRequested) {
                        step = 3
                        if (viewModel.confirmCode(authCode, secret, this) !== suspended) {
                            return UnitValue.INSTANCE
                        }
                    } else if (!usePassword) {
                        step = 4
                        if (viewModel.sendCode(primaryId, "signin", "auto", this) !== suspended) {
                            return UnitValue.INSTANCE
                        }
                    } else {
                        step = 5
                        if (viewModel.signInWithPassword(primaryId, secret, this) !== suspended) {
                            return UnitValue.INSTANCE
                        }
                    }
                }
                // Reached only when the chosen call returned COROUTINE_SUSPENDED. The resume
                // re-enters with the step set above.
                return suspended
            }
            // These steps have no result to handle: they only rethrow a failure and complete with
            // Unit.
            1, 2, 3, 4, 5, 7, 9 -> ResultSupport.throwOnFailure(o)
            6 -> {
                // Login resume: the resumed value is cast to AuthResult? and handled as LOGIN on
                // the view model kept in holder.
                viewModel = holder
                ResultSupport.throwOnFailure(o)
                viewModel.handleResult(o as AuthResult?, AuthAction.LOGIN)
            }
            8 -> {
                viewModel = holder
                ResultSupport.throwOnFailure(o)
                viewModel.handleResult(o as AuthResult?, AuthAction.REGISTER)
            }
            10 -> {
                viewModel = holder
                ResultSupport.throwOnFailure(o)
                viewModel.handleResult(o as AuthResult?, AuthAction.RESET)
            }
            else -> {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }
}

// The config's code sign-up switch is the features' otp flag.
val Features.codeSignup: Boolean get() = otp

// MutableStateFlow.value = value as the compiled setter calls it (a null expected value sets unconditionally).
internal fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T): Boolean =
    if (expected == null) { this.value = value; true } else compareAndSet(expected as T, value)

// The repository's auth calls with the block's continuation passed last.
internal fun AuthRepository.login(target: String?, password: String?, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { login(target.orEmpty(), password.orEmpty()) }

/**
 * Null target, password and name are sent as empty strings, while a null code is passed through as
 * null.
 */
internal fun AuthRepository.register(target: String?, password: String?, name: String?, code: String?, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { register(target.orEmpty(), password.orEmpty(), name.orEmpty(), code) }

/**
 * All three nulls become empty strings, the code included.
 */
internal fun AuthRepository.resetPassword(target: String?, code: String?, password: String?, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { resetPassword(target.orEmpty(), code.orEmpty(), password.orEmpty()) }
