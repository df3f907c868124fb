/*
 * Adapts a ResourceHandle to AutoCloseable, so try-with-resources closes the handle on exit.
 */
package unnamed;

public final class CloseableHandle implements AutoCloseable {
    public final ResourceHandle handle;

    public CloseableHandle(ResourceHandle resourceHandle) {
        this.handle = resourceHandle;
    }

    @Override
    public final void close() {
        this.handle.close();
    }
}
