package unnamed;

// The failed side of RouteResult, and the auth calls' result as SignInContinuation casts it (a success too).
public sealed interface AuthResult extends RouteResult permits Failure, OkResult {
}
