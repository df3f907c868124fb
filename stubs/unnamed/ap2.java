package unnamed;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlin.coroutines.CoroutineContext;

/** Static helpers merged under one shrunk name; G = CoroutineContext.plus. */
public final class ap2 {
    public static xh0 G(CoroutineContext context, CoroutineContext other) {
        return xh0.of(context.plus(other));
    }

    // x: the generated serializers' empty type-parameter serializer array (PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY).
    public static final KSerializer[] x = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    // EMPTY_SERIALIZER_ARRAY: the generated serializers' empty type-parameter serializer array (PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY).
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    // l: Kotlin's radix check (CharsKt.checkRadix) before a number is printed in that radix.
    public static int l(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
    // c: activity-compose BackHandler(enabled, onBack); defaults bit 0 leaves enabled at true.
    public static void c(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, (kotlin.jvm.functions.Function0) onBack,
                Composer.real(composer), changed, defaults);
    }

    // f: material3 IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content); the calls leave
    // shape out (always default: defaults bit 5), content keeps its slot 6 in changed.
    public static void f(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        androidx.compose.material3.IconButtonKt.IconButton((kotlin.jvm.functions.Function0) onClick,
                modifier == null ? null : Modifier2.unwrap(modifier), enabled,
                (androidx.compose.material3.IconButtonColors) colors,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, null,
                (kotlin.jvm.functions.Function2) content, Composer.real(composer), changed, defaults);
    }

    // The accident report icon (ReportComponents.iconForType, AlertCategoriesScreen).
    public static ow1 w() {
        return new ow1(androidx.compose.material.icons.filled.CarCrashKt.getCarCrash(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    // Icons.Filled.DarkMode (material-icons getter): the settings' dark theme and always-dark map rows, and beside the
    // layers sheet's last heading.
    public static ow1 y() {
        return new ow1(androidx.compose.material.icons.filled.DarkModeKt.getDarkMode(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    // e: IconButton as f, with enabled, colors, interactionSource and shape left at their defaults (mask 60).
    public static void e(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Object composer, int changed) {
        f(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, 60);
    }

    // d: leading icon of the route planner's transit chip, the bus icon ap2.y() gives.
    public static final ra0 d = new ra0(-1, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        ContainerDrawer.icon(y().vector, null, null, 0L, composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    });
}
