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

    /** kotlinx.coroutines Channel(capacity, onBufferOverflow) under this name (as CoroutineUtil.createChannel). */
    public static kotlinx.coroutines.channels.Channel<Object> createChannel(int capacity, int mask, Object onBufferOverflow) {
        return CoroutineUtil.createChannel(capacity, mask, onBufferOverflow);
    }

    /** The same Channel builder under its other name. */
    public static kotlinx.coroutines.channels.Channel<Object> channel(int capacity, int mask, Object onBufferOverflow) {
        return CoroutineUtil.createChannel(capacity, mask, onBufferOverflow);
    }
}
