package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What TileCacheInterceptor learned about the offline base tiles it served: each served tile's
 * record (key to value, a missing value stored as ""), and whether a base tile was needed offline
 * but absent from the pack. Shared by the interceptor's calls on OkHttp's threads.
 */
public final class TileRevisionStore {
    public static final Map<String, String> entries = new ConcurrentHashMap<>();
    public static volatile boolean missingFromTileServer;

    private TileRevisionStore() {
    }
}
