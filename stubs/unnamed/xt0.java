package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

// Shrunk holder merging kotlin.LazyKt with Compose pieces; here LazyKt's lazy(mode, initializer) (O),
// for each spelling of the thread-safety mode the callers pass.
public final class xt0 {
    private xt0() {
    }

    public static LazyValue O(ib2 mode, Function0 initializer) { return new LazyValue(LazyKt.lazy(mode.toKotlin(), initializer)); }

    public static LazyValue O(LazyMode mode, Function0 initializer) { return new LazyValue(LazyKt.lazy(mode.toKotlin(), initializer)); }

    public static Lazy O(LazyThreadSafetyMode mode, Function0 initializer) { return new Lazy(LazyKt.lazy(mode, initializer)); }

    /** DisposableEffect(key1, key2) { effect } (androidx.compose.runtime.EffectsKt), for the profile screen and the route sheet. */
    public static void b(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, Object composer, int changed) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, effect, Composer.real(composer), 0);
    }

    /**
     * k = material3's RadioButton(selected, onClick, modifier, enabled, colors) (the interaction source dropped): the
     * report form's problem rows pass no click (the row is selectable) and leave the rest to the defaults (mask).
     */
    public static void k(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors, Object composer, int changed, int mask) {
        androidx.compose.material3.RadioButtonKt.RadioButton(selected, onClick == null ? null : () -> {
                    ((kotlin.jvm.functions.Function0) onClick).invoke();
                    return kotlin.Unit.INSTANCE;
                }, modifier == null ? androidx.compose.ui.Modifier.Companion : Modifier2.unwrap((androidx.compose.ui.Modifier) modifier),
                enabled, (androidx.compose.material3.RadioButtonColors) colors, null, Composer.real(composer), 0, mask | 32);
    }

    // h(modifier, composer, changed): the holder's small full-width divider; the profile header uses it where its
    // later sections use AppUi.divider, so it hands on to the same material3 HorizontalDivider.
    public static void h(Object modifier, Object composer, int changed) {
        AppUi.divider((androidx.compose.ui.Modifier) modifier, 0.0F, (androidx.compose.runtime.Composer) composer, changed, 2);
    }
}
