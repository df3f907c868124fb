package unnamed;

/** androidx.compose.runtime.internal.ComposableLambdaKt's rememberComposableLambda under TransitRouteUi's name. */
public final class Lambdas {
    private Lambdas() {
    }

    public static ra0 composableLambda(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }
}
