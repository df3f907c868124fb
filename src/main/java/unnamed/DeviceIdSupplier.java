package unnamed;

/**
 * The connectivity state as the HTTP layer reads it (kind 0 for TileCacheInterceptor, kind 1 kept in
 * HttpClientHolder for the map's client): whether the HostProvider sees a network.
 */
public final class DeviceIdSupplier implements OnlineCheck {
    public final HostProvider hosts;
    public final byte kind;

    public DeviceIdSupplier(HostProvider hosts, byte kind) {
        this.hosts = hosts;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.hosts.isOnline();
    }
}
