package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;

/** androidx.compose.runtime.EffectsKt.DisposableEffect under the name CompatUtils calls it by (keys first). */
public final class ContextEffects {
    private ContextEffects() {
    }

    /** DisposableEffect(key1, key2) { effect }. */
    public static void observe(Object key1, Object key2, Function1 effect, Object composer, int changed) {
        EffectsKt.DisposableEffect(key1, key2, effect, Composer.real(composer), changed);
    }

    /** DisposableEffect(key) { effect }. */
    public static void observe(Object key, Function1 effect, Object composer) {
        EffectsKt.DisposableEffect(key, effect, Composer.real(composer), 0);
    }
}
