package unnamed;

/**
 * Outcome of a route request: SuccessRouteResult (routes and an offline flag) or FailureResult (the
 * error). Callers tell them apart with instanceof, so the type declares nothing itself.
 */
public interface ResultValue {
}
