package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import tm.takmyn.ui.edit.HoursEditUi

/**
 * The sign-in screen ("auth", ContextHolder3). Its Scaffold content is the first-commit RouteOverlayParams, which hands
 * 25 captures to ParamsHelper.render, whose body is lost: [body] draws it over AuthViewModel (SwitchAction2 kind 1) and
 * its callbacks: the reason the screen was opened for, one field for a phone or an e-mail and, once a
 * code is sent, the code field. A phone gets its code by SMS (AuthAction variant 0, +993 numbers), an e-mail through
 * the view model's submit (SignInContinuation asks v1/auth/otp); the code goes through the submit too, which signs in
 * with it over v1/auth/signin. "Sign in with password" switches to the view model's LOGIN mode (AuthAction kind 2, kind 3
 * back), whose submit signs in with the login and the password over v1/auth/login. From there "Forgot password?" is the
 * RESET mode (AuthAction kind 4): its submit asks for a "reset" code, then, with usePassword set, sends the code and the
 * new password (v1/auth/reset, which signs in). "Create account" is SignInAction kind 1 (kind 0 back), REGISTER while
 * the list it is given is empty: its submit registers the name, login and password (v1/auth/register), first asking for a
 * "register" code when the config's code sign-up is on. Signed in, the screen goes back to the root (after the e-mail step
 * when one is asked for).
 */
object AuthScreens {
    @Composable
    fun SignIn(route: ContextHolder3) {
        val container = LocalAppContainer.current as AppContainer
        val strings = LocalStrings.current as ExtendedContext
        val backStack = (SearchLogger.LOCAL.current as MapSearchViewModel).mapController
        val viewModel = viewModel { SwitchAction2(container, 1.toByte()).invoke(this) as AuthViewModel }
        val state = viewModel.uiStateFlow.collectAsState().value
        val loginState = remember { ChannelHolder.of("") }
        val login = loginState.value as String
        val code = remember { ChannelHolder.of("") }
        val password = remember { ChannelHolder.of("") }
        val name = remember { ChannelHolder.of("") }
        val byPassword = state.mode == AuthScreen.LOGIN
        val resetting = state.mode == AuthScreen.RESET
        val registering = state.mode == AuthScreen.REGISTER
        // SignInAction's list, by the rule the view model picks its first screen by: empty while no config is loaded.
        val codeSignIn = ArrayList(listOfNotNull(container.configProvider.current()?.features))
        // A new account is asked for an e-mail first (the e-mail step is left through refreshUser, which sets the user).
        val done = (state.user != null || state.created) && !state.needsEmail
        LaunchedEffect(done) {
            if (done) backStack.popToRoot()
        }
        val email = '@' in login
        // The code sign-in's first step is the first-commit form ProfileContactForm: the phone or e-mail choice over the
        // same login, the view model's error under the field and its loading as the form's busy flag.
        val signInForm = state.mode == AuthScreen.SIGNIN && !state.otpSent
        val contact = remember { ChannelHolder.of(ContactType.PHONE) }
        val formError = remember { ChannelHolder.of(null) }
        LaunchedEffect(state.errorMessage) { formError.value = state.errorMessage }
        val busy = remember { ChannelHolder.of(false) }
        SideEffect { busy.value = state.loading }
        // The sign-in target as the code was asked for it: an e-mail trimmed, a phone normalized as AuthAction does.
        val target = if (email) login.trim() else HoursEditUi.normalizePhone(login)
        // The Scaffold's content is the first-commit RouteOverlayParams, which hands its captures to ParamsHelper.render
        // (drawn by body below). The first commit's list, four states and last flag have roles no file tells: none is handed.
        val content = RouteOverlayParams(
            route, strings, signInForm, viewModel, target, loginState, code, password, name, byPassword, resetting,
            contact.value as ContactType, null, contact, formError, registering, email, busy, codeSignIn, container,
            null, null, null, false, null,
        )
        Scaffold { padding -> content.invoke(SettingsScreens.sizeOf(padding), Composer.of(currentComposer), 0) }
    }

    /** ParamsHelper.render's body: the sign-in form over the captures SignIn hands RouteOverlayParams. */
    @JvmStatic @JvmName("body")
    internal fun body(
        route: ContextHolder3, strings: ExtendedContext, signInForm: Boolean, viewModel: AuthViewModel, target: String?,
        loginState: InstallFlag, codeState: InstallFlag, passwordState: InstallFlag, nameState: InstallFlag, byPassword: Boolean,
        resetting: Boolean, contactType: ContactType, contact: InstallFlag, formError: InstallFlag, registering: Boolean,
        email: Boolean, busy: InstallFlag, codeSignIn: ArrayList<*>, padding: SizeProvider2, composer: Any?,
    ) = composeOn(composer) {
        val state = viewModel.uiStateFlow.collectAsState().value
        val login = loginState.value as String
        val code = codeState.value as String
        val password = passwordState.value as String
        val name = nameState.value as String
        val formScope = TaskScope.of(rememberCoroutineScope())
        // The form's e-mail request: the first code of the view model's submit (SignInContinuation asks v1/auth/otp).
        val emailRequest = remember(viewModel) {
            object : SuspendFunction3 {
                override fun invoke(target: Any?, type: Any?, continuation: Any?): Any? {
                    viewModel.submit(null, null, null, target as String, null)
                    return Unit
                }
            }
        }
        val requestCode = {
            if (target != null) {
                if (!email) {
                    AuthAction(viewModel, login, 0.toByte()).invoke()
                } else if (!state.loading && state.resendSeconds <= 0) {
                    // The submit sends a first code only (a requested code is verified on submit): a resend asks again.
                    if (!state.codeRequested) {
                        viewModel.submit(null, null, null, target, null)
                    } else {
                        viewModel.viewModelScope.launch { viewModel.requestOtp(target, ActionUtils.purposeOf(state.mode), "auto") }
                    }
                }
            }
        }
        Column(
            Modifier.fillMaxWidth().padding(top = padding.leading.dp, bottom = padding.trailing.dp).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (!signInForm || state.needsEmail) Text(if (resetting) strings.resetPassword() else if (registering) strings.createAccount() else strings.signIn(), style = MaterialTheme.typography.titleLarge)
            route.reason?.let { Text(it) }
            if (state.needsEmail) {
                EmailStep(viewModel, state, strings)
                return@Column
            }
            if (registering) {
                OutlinedTextField(name, { nameState.value = it }, Modifier.fillMaxWidth(), enabled = !state.loading, singleLine = true, label = { Text(strings.yourName()) })
            }
            if (signInForm) {
                ProfileContactForm(
                    strings, contactType == ContactType.PHONE, target != null, loginState, loginState, formError, formScope,
                    emailRequest, AuthAction(viewModel, login, 0.toByte()), AuthAction(viewModel, 2.toByte()), contact, busy,
                ).invoke(m80.INSTANCE, Composer.of(currentComposer), 0)
            } else OutlinedTextField(
                login, { loginState.value = it }, Modifier.fillMaxWidth(), enabled = !state.otpSent && !state.loading, singleLine = true,
                label = { Text(if (email) strings.emailLabel() else strings.phoneLabel()) },
            )
            if (state.otpSent) {
                OutlinedTextField(
                    code, { codeState.value = it }, Modifier.fillMaxWidth(), enabled = !state.loading, singleLine = true,
                    label = { Text(strings.confirmationCode()) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
            }
            if (byPassword || registering || resetting && state.otpSent) {
                OutlinedTextField(
                    password, { passwordState.value = it }, Modifier.fillMaxWidth(), enabled = !state.loading, singleLine = true,
                    label = { Text(if (resetting) strings.newPassword() else strings.password()) }, visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                )
            }
            state.hint?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            if (!signInForm) state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (state.loading && !signInForm) CircularProgressIndicator()
            if (byPassword) {
                Button({ viewModel.submit(null, null, null, target, password) }, enabled = target != null && password.isNotEmpty() && !state.loading) {
                    Text(strings.signIn())
                }
                TextButton({ AuthAction(viewModel, 3.toByte()).invoke() }, enabled = !state.loading) { Text(strings.signInWithCode()) }
                TextButton({ AuthAction(viewModel, 4.toByte()).invoke() }, enabled = !state.loading) { Text(strings.forgotPassword()) }
                TextButton({ SignInAction(viewModel, codeSignIn, 1.toByte()).invoke() }, enabled = !state.loading) { Text(strings.createAccount()) }
            } else if (resetting || registering) {
                // Once the code is sent, the submit sends it with the password (usePassword); before, it asks for one.
                Button(
                    { if (state.otpSent) viewModel.setUsePassword(true); viewModel.submit(name, null, code, target, password) },
                    enabled = target != null && !state.loading && (!registering || name.isNotBlank() && password.isNotEmpty()) && (!state.otpSent || code.isNotBlank() && password.isNotEmpty()),
                ) { Text(if (registering) strings.createAccount() else if (state.otpSent) strings.resetPassword() else strings.getCode()) }
                // A sent code can be asked for again, for the mode's purpose (requestCode), once the countdown is out.
                if (state.otpSent) TextButton(requestCode, enabled = state.resendSeconds <= 0 && !state.loading) { Text(if (state.resendSeconds > 0) strings.resendCodeIn(state.resendSeconds) else strings.resendCode()) }
                if (registering) TextButton({ SignInAction(viewModel, codeSignIn, 0.toByte()).invoke() }, enabled = !state.loading) { Text(strings.alreadyHaveAccount()) }
            } else if (!state.otpSent) {
                // The form's buttons: continue asks for the code, the second button signs in with a password.
            } else {
                Button(
                    { viewModel.submit(null, code, null, target, null) },
                    enabled = code.isNotBlank() && !state.loading,
                ) { Text(strings.signIn()) }
                TextButton(requestCode, enabled = state.resendSeconds <= 0 && !state.loading) {
                    Text(if (state.resendSeconds > 0) strings.resendCodeIn(state.resendSeconds) else strings.resendCode())
                }
            }
        }
    }

    /**
     * Signed in, an account with no e-mail is asked for one while codes also go by e-mail (AuthViewModel.needsEmail):
     * DispatchLambda2 kind 8 sends the address a code (v1/me/emails); continuing is AuthAction kind 1, which leaves
     * the prompt with the signed-in user (and so closes the screen). No app call verifies the e-mail's code.
     */
    @Composable
    private fun EmailStep(viewModel: AuthViewModel, state: AuthUiState, strings: ExtendedContext) {
        val email = remember { ChannelHolder.of("") }
        Text(strings.codeByEmailInfo())
        OutlinedTextField(
            email.value as String, { email.value = it }, Modifier.fillMaxWidth(), enabled = !state.loading, singleLine = true,
            label = { Text(strings.emailLabel()) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        state.hint?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (state.loading) CircularProgressIndicator()
        Button({ DispatchLambda2(viewModel, email, 8.toByte()).invoke() }, enabled = '@' in (email.value as String) && !state.loading && state.resendSeconds <= 0) {
            Text(if (state.resendSeconds > 0) strings.resendCodeIn(state.resendSeconds) else strings.getCode())
        }
        TextButton({ AuthAction(viewModel, 1.toByte()).invoke() }, enabled = !state.loading) { Text(strings.continueLabel()) }
    }
}
