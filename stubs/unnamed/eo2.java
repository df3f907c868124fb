package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shrunk holder of static functions; here androidx.compose.runtime.EffectsKt (the effects, keys after
 * the block), ScrollKt.rememberScrollState and kotlin.math rounding.
 */
public final class eo2 {
    private eo2() {
    }

    /** LaunchedEffect(key) { block }. */
    public static void g(Function2 block, Object composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, Composer.real(composer), 0);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void h(Object key1, Object key2, Function2 block, Object composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, Composer.real(composer), 0);
    }

    /** LaunchedEffect(*keys) { block }. */
    public static void j(Object[] keys, Function2 block, Object composer) {
        EffectsKt.LaunchedEffect(keys, block, Composer.real(composer), 0);
    }

    /** DisposableEffect(key) { effect }. */
    public static void e(Object key, Function1 effect, Object composer) {
        EffectsKt.DisposableEffect(key, effect, Composer.real(composer), 0);
    }

    /** SideEffect { effect }. */
    public static void k(Function0 effect, Object composer) {
        EffectsKt.SideEffect(effect, Composer.real(composer), 0);
    }

    /** The body of rememberCoroutineScope: a scope tied to the composition, as the scope type the lambdas cast it to. */
    public static CoroutineScope q(Object composer) {
        return TaskScope.of(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, Composer.real(composer)));
    }

    /** rememberScrollState() at 0. */
    public static ScrollState I(Object composer) {
        return ScrollKt.rememberScrollState(0, Composer.real(composer), 0, 1);
    }

    public static int K(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int L(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static long M(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    /** Modifier.verticalScroll(state, enabled). */
    public static Modifier2 N(androidx.compose.ui.Modifier modifier, ScrollState state, boolean enabled) {
        return Modifier2.of(ScrollKt.verticalScroll(Modifier2.unwrap(modifier), state, enabled, null, false));
    }
}
