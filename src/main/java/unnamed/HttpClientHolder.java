package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide holder that TakmynApp fills while it sets up MapLibre's HTTP client: clients kept by
 * key, and the supplier it installs from the HostProvider.
 */
public final class HttpClientHolder {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static volatile Object supplier;
}
