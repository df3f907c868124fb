/*
 * Implements VoidCallback with a method that does nothing, for callers needing some callback.
 */
package unnamed;

public final class EmptyTask implements VoidCallback {
    @Override
    public final void noop() {
    }
}
