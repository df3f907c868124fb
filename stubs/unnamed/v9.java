package unnamed;

/** Shrunk holder of static functions; here androidx.compose.runtime.internal.ComposableLambdaKt. */
public final class v9 {
    private v9() {
    }

    /** rememberComposableLambda(key, tracked = true, block, composer). */
    public static ra0 O(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }
}
