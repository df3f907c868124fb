package unnamed;

/**
 * Adds no members, so any StateReader can be used wherever a ReadableState is expected.
 */
public interface StateReader extends ReadableState {
}
