package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

// Static helpers merged under one name; these members stand for kotlinx.serialization pieces
// that the generated serializers call (each says which).
public final class CharUtils {
    // EMPTY_SERIALIZERS: the generated serializers' empty type-parameter serializer array (PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY).
    public static final KSerializer[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    // EMPTY_SERIALIZER_ARRAY: the generated serializers' empty type-parameter serializer array (PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY).
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    // EMPTY: the generated serializers' empty type-parameter serializer array (PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY).
    public static final KSerializer[] EMPTY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    // x: the generated serializers' empty type-parameter serializer array (PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY).
    public static final KSerializer[] x = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /**
     * material3 IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content) as the
     * expanded calls pass it (the shape argument dropped, always defaulted by the mask).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function2 content, Object composer, int changed, int defaults) {
        androidx.compose.material3.IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null,
                content, Composer.real(composer), changed, defaults | 32);
    }

    /** The same IconButton under the other name some callers give it. */
    @SuppressWarnings("rawtypes")
    public static void AlertDialog(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function2 content, Object composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    // The deleted-slot marker of the int-keyed sparse map (SparseArrayCompat's DELETED).
    public static final Object DELETED = new Object();

    // CompositionLocalMap.get (the compiled form of map[local]).
    public static Object getLocal(androidx.compose.runtime.CompositionLocalMap map, androidx.compose.runtime.CompositionLocal local) {
        return map.get(local);
    }

    // The building icon the favourites list shows for a saved building (material Business).
    public static androidx.compose.ui.graphics.vector.ImageVector v() {
        return androidx.compose.material.icons.filled.BusinessKt.getBusiness(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    // rememberLauncherForActivityResult as TransitUtils.buildContextState and the home bar's voice search read it: the
    // library's remembered launcher in a LauncherHolder under the LauncherHandle (its launch hands on to it), remembered
    // per launcher so composer.changed(launcher) holds between passes.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LauncherHandle rememberLauncher(androidx.activity.result.contract.ActivityResultContract contract, Callback3 onResult, Object composer, int changed) {
        androidx.compose.runtime.Composer real = Composer.real(composer);
        androidx.activity.result.ActivityResultLauncher launcher =
                androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (kotlin.jvm.functions.Function1) onResult, real, 0);
        boolean launcherChanged = real.changed(launcher);
        Object remembered = real.rememberedValue();
        if (launcherChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            LauncherHolder holder = new LauncherHolder();
            holder.launcher = launcher;
            remembered = new LauncherHandle(holder);
            real.updateRememberedValue(remembered);
        }
        return (LauncherHandle) remembered;
    }

    /** The same IconButton under the name the route card gives it. */
    @SuppressWarnings("rawtypes")
    public static void show(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function2 content, Object composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** The same IconButton as LambdaWrapper kind 5 calls it. */
    @SuppressWarnings("rawtypes")
    public static void showContent(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function2 content, Object composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** The same IconButton as UiContentLambda kind 0 calls it. */
    @SuppressWarnings("rawtypes")
    public static void actionButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function2 content, Object composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
