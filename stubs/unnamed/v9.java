package unnamed;

/** Shrunk holder of static functions; here androidx.compose.runtime.internal.ComposableLambdaKt. */
public final class v9 {
    private v9() {
    }

    /** The building sheet's save button icon while the building is not saved (material-icons' outlined bookmark). */
    public static ow1 z() {
        return new ow1(androidx.compose.material.icons.outlined.BookmarkBorderKt.getBookmarkBorder(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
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

    /** The insets choices of the xxxPadding() modifiers: N status bars, O ime, P navigation bars (see ih5). */
    public static final ih5 N = new ih5((byte) 0);
    public static final ih5 O = new ih5((byte) 1);
    public static final ih5 P = new ih5((byte) 2);

    /** Also WindowInsetsPaddingKt's windowInsetsPadding(modifier, insets choice): the chosen xxxPadding() modifier. */
    public static Modifier2 U(androidx.compose.ui.Modifier modifier, ih5 insets) {
        return Modifier2.of(insets.pad(Modifier2.unwrap(modifier)));
    }

    /**
     * Also the app's ComposableSingletons icons merged here (read as v9.f / v9.g by the place sheet's
     * rows): f = Icons.Filled.Sms (SMS with coordinates), g = Icons.Filled.Share (link for messengers).
     */
    public static final ra0 f = new ra0(-1521853100, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        uv1.a(new ow1(androidx.compose.material.icons.filled.SmsKt.getSms(androidx.compose.material.icons.Icons.Filled.INSTANCE)), null, androidx.compose.ui.Modifier.Companion, 0L, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    });
    public static final ra0 g = new ra0(-1521853101, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        uv1.a(new ow1(androidx.compose.material.icons.filled.ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE)), null, androidx.compose.ui.Modifier.Companion, 0L, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    });
}
