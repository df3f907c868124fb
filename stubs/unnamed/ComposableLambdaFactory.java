package unnamed;

/**
 * Holder of static functions under an invented name; here androidx.compose.runtime.internal.ComposableLambdaKt:
 * rememberComposableLambda(key, tracked = true, block, composer) under each name the callers use.
 */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    public static ra0 composableLambda(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 rememberLambda(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 lambda(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 create(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 composable(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 remember(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 rememberComposableLambda(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 O(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }
}
