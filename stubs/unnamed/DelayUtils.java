package unnamed;

/** Holder of static functions under an invented name; here androidx.compose.runtime.internal.ComposableLambdaKt. */
public final class DelayUtils {
    private DelayUtils() {
    }

    /** rememberComposableLambda(key, tracked = true, block, composer), under each name the callers use. */
    public static ra0 composableLambda(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 rememberComposableLambda(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 lambda(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 rememberLambda(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 O(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    /** MutableSharedFlow(extraBufferCapacity, onBufferOverflow) (replay left at its default 0; both callers
     * read the result as a shared flow: EventFlow's events, MapSearchViewModel's queries). */
    public static QueryChannel createChannel(int extraBufferCapacity, int mask, Object onBufferOverflow) {
        return new QueryChannel(extraBufferCapacity, onBufferOverflow);
    }

    /** The same builder under its other name. */
    public static QueryChannel channel(int extraBufferCapacity, int mask, Object onBufferOverflow) {
        return new QueryChannel(extraBufferCapacity, onBufferOverflow);
    }
}
