package unnamed;

/**
 * Lambdas over one captured value, picked by kind. Kind 24 (HostsRepository's) drops every pooled
 * connection of the app's clients after a host failed.
 */
public final class ConnectionPool {
    public final Object captured;
    public final byte kind;

    public ConnectionPool(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    public final void evictAll() {
        t33.POOL.evictAll();
    }
}
