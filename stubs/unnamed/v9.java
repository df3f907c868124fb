package unnamed;

/** Shrunk holder of static functions; here androidx.compose.runtime.internal.ComposableLambdaKt. */
public final class v9 {
    private v9() {
    }

    /** rememberComposableLambda(key, tracked = true, block, composer). */
    public static ra0 O(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    /**
     * Also MutableSharedFlow$default(replay, extraBufferCapacity, onBufferOverflow, mask): mask 5
     * leaves replay 0 and SUSPEND, as RouteController.kt:213 calls it; viewed as yk4 (h = tryEmit).
     */
    public static yk4 f(int extraBufferCapacity, int mask, Object overflow) {
        return yk4.of(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity,
                overflow != null ? (kotlinx.coroutines.channels.BufferOverflow) overflow : kotlinx.coroutines.channels.BufferOverflow.SUSPEND));
    }

    /**
     * t: kotlinx.coroutines.delay(timeMillis) as the state machines call it, their continuation
     * last; typed Object so Kotlin callers can pass it too.
     */
    public static Object t(long timeMillis, Object continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, (kotlin.coroutines.Continuation) continuation);
    }
}
