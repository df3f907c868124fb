package unnamed;

/**
 * Stands for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda under the names the
 * decompiled screens call it by (remember, composable, create, O): one remembered lambda per call site, see
 * Arrangement2.remember.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ra0 remember(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 composable(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 create(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 O(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }
}
