package unnamed;

/**
 * The supertype StateReader narrows; no caller reads a member through it.
 */
public interface ReadableState {
}
