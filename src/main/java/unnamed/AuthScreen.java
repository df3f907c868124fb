/*
 * Lists four authentication screens in a fixed order: sign-in, login, register and reset.
 */
package unnamed;

public enum AuthScreen {
    SIGNIN,
    LOGIN,
    REGISTER,
    RESET;

    AuthScreen() {
    }
}
