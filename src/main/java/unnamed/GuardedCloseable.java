/*
 * Makes close do its work at most once per RouteState. The closed flag is tested and set while
 * holding the DiskCache monitor, then super.close() runs and the state's editor is committed
 * outside the lock.
 */
package unnamed;

public final class GuardedCloseable extends vc1 {
    public final DiskCache lock;
    public final RouteState guard;

    public GuardedCloseable(DiskCache diskCache, RouteState routeState, rm4 sink) {
        super(sink);
        this.lock = diskCache;
        this.guard = routeState;
    }

    @Override
    public final void close() {
        DiskCache lock = this.lock;
        RouteState guard = this.guard;
        synchronized (lock) {
            if (guard.closed) {
                return;
            }
            guard.closed = true;
        }
        super.close();
        ((CacheEditor) this.guard.editor).commit();
    }
}
