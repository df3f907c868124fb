/*
 * Chooses how an image request result is shown. A result that is not a RequestWithCache, or one
 * that came from the memory cache, goes straight to a ResultDispatcher, and any other result gets
 * a FadeTransition lasting durationMillis.
 */
package unnamed;

public final class FadeInTransition implements TransitionCreator {
    public final int durationMillis;

    public FadeInTransition(int durationMillis) {
        this.durationMillis = durationMillis;
        // Zero or negative durations are rejected at construction.
        if (durationMillis <= 0) {
            ErrorLog.illegalArgument("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final TransitionState2 create(TransitionContext target, RequestKey result) {
        if (!(result instanceof RequestWithCache)) {
            return new ResultDispatcher(target, result);
        }
        // Results served from the memory cache are shown without fading.
        if (((RequestWithCache) result).dataSource == CacheStrategy.MEMORY_CACHE) {
            return new ResultDispatcher(target, result);
        }
        return new FadeTransition(target, result, durationMillis);
    }
}
