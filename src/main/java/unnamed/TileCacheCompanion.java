package unnamed;

/**
 * TileCacheInterceptor's companion object. Its constants (the tile patterns and media types) are
 * the interceptor's own static fields, so it holds nothing itself.
 */
public final class TileCacheCompanion {
}
