/*
 * Action that switches the AuthViewModel's screen depending on whether the captured list is empty.
 * Mode 0 goes to LOGIN when it is empty, any other mode goes to REGISTER when it is empty, and
 * both go to SIGNIN when the list has items.
 */
package unnamed;

import java.util.ArrayList;

public final class SignInAction implements Action2 {
    public final byte mode;
    public final AuthViewModel owner;
    public final ArrayList items;

    public SignInAction(AuthViewModel owner, ArrayList items, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                AuthViewModel viewModel = owner;
                ArrayList errors = items;
                viewModel.switchMode(errors.isEmpty() ? AuthScreen.LOGIN : AuthScreen.SIGNIN);
                break;
            }
            default: {
                AuthViewModel viewModel = owner;
                ArrayList errors = items;
                viewModel.switchMode(errors.isEmpty() ? AuthScreen.REGISTER : AuthScreen.SIGNIN);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
