package unnamed

// The auth call an error came from (AuthViewModel reads it as AuthAction, a name the sign-in
// action group holds); the error text depends on it.
enum class AuthKind { SIGNIN, LOGIN, OTP, RESET, REGISTER }
