/*
 * Maps a kind code to one AuthViewModel call and returns UnitValue.INSTANCE: submit, go back,
 * switch to LOGIN, SIGNIN or RESET mode, or reset the state.
 */
package unnamed;

public final class AuthAction implements Action2 {
    public final byte kind;
    public final AuthViewModel viewModel;

    public AuthAction(AuthViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                this.viewModel.submit();
                return unitValue;
            case 1:
                this.viewModel.goBack();
                return unitValue;
            case 2:
                this.viewModel.switchMode(AuthMode.LOGIN);
                return unitValue;
            case 3:
                this.viewModel.switchMode(AuthMode.SIGNIN);
                return unitValue;
            case 4:
                this.viewModel.switchMode(AuthMode.RESET);
                return unitValue;
            // Every kind outside 0 to 4, negative values included, resets the view model's state.
            default:
                this.viewModel.resetState();
                return unitValue;
        }
    }
}
