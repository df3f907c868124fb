package unnamed;

/**
 * A callback that takes and returns nothing; EmptyTask is the one that does nothing.
 */
public interface VoidCallback {
    void noop();
}
