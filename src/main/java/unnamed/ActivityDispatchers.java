package unnamed;

/** The sign-in error body's retry target (ComposableScreenLambda kind 1, handed to ConnectionPool kind 7); no kind 1 is built. */
public interface ActivityDispatchers {
}
