package unnamed;

/**
 * Outcome of a location lookup; LoadedState is the failed outcome carrying its LocationError.
 */
public interface LocationResult {
}
