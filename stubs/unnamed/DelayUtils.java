package unnamed;

/** Holder of static functions under an invented name; here androidx.compose.runtime.internal.ComposableLambdaKt. */
public final class DelayUtils {
    private DelayUtils() {
    }

    /** The status bars' insets choice and windowInsetsPadding over it (v9.N, v9.U), as the turn-by-turn panel's top column reads them. */
    public static final ih5 insets = v9.N;
    /** The same under the names the search input's column (ContentLambda7) pads by: the status bars above, the navigation bars below. */
    public static final ih5 TOP_INSETS = v9.N;
    public static final ih5 BOTTOM_INSETS = v9.P;

    public static Modifier2 insetsPadding(androidx.compose.ui.Modifier modifier, ih5 insets) {
        return v9.U(modifier, insets);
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

    // Empty composable content (a lambda that draws nothing), as ComposeLambda3's dialog passes it.
    public static final kotlin.jvm.functions.Function2 EMPTY_CONTENT = (composer, changed) -> kotlin.Unit.INSTANCE;

    // The icon ComposeLambda2 kind 28 draws (a kind nothing builds); nothing tells which icon it is.
    public static androidx.compose.ui.graphics.vector.ImageVector iconVector() {
        throw new UnsupportedOperationException("which icon ComposeLambda2 kind 28 draws");
    }

    // ComposeLambda2 kind 10's fixed spacer (a kind nothing builds).
    public static void place(androidx.compose.ui.Modifier modifier, Object composer) {
        Spacer.place(composer, modifier);
    }
}
