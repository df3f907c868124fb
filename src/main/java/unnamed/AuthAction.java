package unnamed;

import tm.takmyn.ui.edit.HoursEditUi;

/**
 * Variant 0 starts a job with the normalized phone, and any other variant starts SendSmsCodeJob.
 * Both read the current ui state first.
 *
 * Built without input (the second constructor), it maps a kind code to one AuthViewModel call and
 * returns UnitValue.INSTANCE: submit, go back, switch to LOGIN, SIGNIN or RESET mode, or reset the
 * state.
 */
public final class AuthAction implements Action2 {
    public final byte variant;
    public final AuthViewModel viewModel;
    public final String input;
    public final byte kind;

    public AuthAction(AuthViewModel viewModel, String input, byte variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.input = input;
        this.kind = variant;
    }

    public AuthAction(AuthViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        // No input: invoke runs the kind's view model call.
        this.variant = kind;
        this.input = null;
    }

    @Override
    public final Object invoke() {
        if (this.input == null) {
            return invokeKind();
        }
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                String text = this.input;
                // The input must be non-null; getClass throws otherwise.
                text.getClass();
                AuthViewModel authViewModel = this.viewModel;
                AuthUiState selection = authViewModel.getUiStateFlow().getValue();
                // Ignored while a request is in progress or while the cooldown is above zero, so
                // repeated taps start no second job.
                // In progress is the state's loading, the cooldown its resend countdown; the state holds no
                // phone, so the typed input is the phone (normalized as the place editor does).
                if (!selection.loading && selection.resendSeconds <= 0) {
                    String phone = HoursEditUi.normalizePhone(text);
                    AbstractTurnFormatter.launch(ScopeProvider.scopeFor(authViewModel), null, null, new TaskContinuation2(authViewModel, selection, text, phone, null, (byte) 4), 3);
                }
                return unitValue;
            default:
                String text2 = this.input;
                text2.getClass();
                AuthViewModel authViewModel2 = this.viewModel;
                AuthUiState selection2 = authViewModel2.getUiStateFlow().getValue();
                // This path checks only inProgress; the cooldown is not consulted.
                if (!selection2.loading) {
                    AbstractTurnFormatter.launch(ScopeProvider.scopeFor(authViewModel2), null, null, new SendSmsCodeJob(authViewModel2, selection2, text2, null, (byte) 1), 3);
                }
                return unitValue;
        }
    }

    private Object invokeKind() {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            // Go back is the view model's otherwise uncalled refresh (leaves the email prompt).
            case 0:
                this.viewModel.submit();
                return unitValue;
            case 1:
                this.viewModel.refreshUser();
                return unitValue;
            case 2:
                this.viewModel.switchMode(AuthScreen.LOGIN);
                return unitValue;
            case 3:
                this.viewModel.switchMode(AuthScreen.SIGNIN);
                return unitValue;
            case 4:
                this.viewModel.switchMode(AuthScreen.RESET);
                return unitValue;
            // Every kind outside 0 to 4, negative values included, resets the view model's state.
            default:
                this.viewModel.resetState();
                return unitValue;
        }
    }
}
