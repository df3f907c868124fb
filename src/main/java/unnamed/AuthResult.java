package unnamed;

// The failed side of RouteResult.
public sealed interface AuthResult<T> extends RouteResult<T> permits Failure {
}
