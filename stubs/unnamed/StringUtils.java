package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Grab-bag of Kotlin stdlib helpers under a shrunk name: kotlin.jvm.internal.Intrinsics (equality, the
// uninitialised-property failure) and kotlin.text.StringsKt (blank, trim, split, prefix checks).
public final class StringUtils {
    // Intrinsics.areEqual under the names the callers read it by.
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equal(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean same(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean n(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equalsNullable(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equalsSafe(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean matches(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean sameValue(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean isEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean isSame(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean sameText(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean sameAs(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean nullableEquals(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equalsNullSafe(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    // DispatchLambda2's default kind (no cluster code builds it): what it resolves the value against is not known.
    // Defaults was foundation's BringIntoViewSpec.Companion.
    public static Object resolve(ResolvableValue value, androidx.compose.foundation.gestures.BringIntoViewSpec.Companion defaults) {
        throw new UnsupportedOperationException("resolving a ResolvableValue against BringIntoViewSpec.Companion");
    }

    // withDraw: compose-ui's Modifier.drawBehind, the transit timeline row's indicator drawn by its callback.
    public static Modifier2 withDraw(androidx.compose.ui.Modifier modifier, Callback3 onDraw) {
        return Modifier2.of(androidx.compose.ui.draw.DrawModifierKt.drawBehind(Modifier2.unwrap(modifier), scope -> {
            onDraw.invoke(scope);
            return kotlin.Unit.INSTANCE;
        }));
    }

    public static void throwUninitialized(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    public static int compare(long a, long b) { return Intrinsics.compare(a, b); }

    // Callers pass nullable form fields here (isNullOrBlank inlined).
    public static boolean isBlank(CharSequence s) { return s == null || StringsKt.isBlank(s); }

    public static CharSequence trim(CharSequence s) { return StringsKt.trim(s); }

    public static String trimEnd(String s, char c) { return StringsKt.trimEnd(s, new char[]{c}); }

    // The word splits pass an empty delimiter set (the space was lost in the shrunk call) and then drop
    // empty words, so no delimiter means a space.
    public static List split(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters.length == 0 ? new char[]{' '} : delimiters, false, 0);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) { return StringsKt.endsWith(s, suffix, ignoreCase); }

    public static boolean contains(CharSequence s, char c) { return StringsKt.contains(s, c, false); }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }

    public static boolean containsText(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }

    public static Integer toIntOrNull(String s) { return StringsKt.toIntOrNull(s); }

    // The elvis operator: value ?: fallback.
    public static <T> T orDefault(T value, T fallback) { return value != null ? value : fallback; }

    // joinToString$default with limit/truncated folded away; nulls stand for defaulted arguments.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator != null ? separator : ", ", prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }

    // Tail of a data class toString(): the last field, then the closing text.
    public static String appendClose(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    // OkHttp's Cache.key(url): the md5 of the URL text, in hex.
    public static String keyOf(Object url) { return okio.ByteString.encodeUtf8(url.toString()).md5().hex(); }

    /** Modifier.clip(shape) (ClipKt). */
    public static Modifier2 clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return Modifier2.of(androidx.compose.ui.draw.ClipKt.clip(Modifier2.unwrap(modifier), shape));
    }

    // Compose's Color.luminance(); a Compose sRGB colour packs as Android's colour long, so the framework's reads it.
    public static float luminance(long color) {
        return android.graphics.Color.luminance(color);
    }

    // Compose's Color(argb) for a colour literal.
    public static long colorOf(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    // The leading icon of the list's my-location action row (its label is locationButtonLabel): a composable
    // singleton, as the Compose compiler makes for a lambda that captures nothing; mask 12 keeps modifier and tint.
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_TEXT =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1196185331, false,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                        ContainerDrawer.icon(androidx.compose.material.icons.filled.MyLocationKt.getMyLocation(
                                androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, composer, 0, 12);
                        return kotlin.Unit.INSTANCE;
                    });

    // The leading icon of ComposableScreenLambda kind 4's favourites-collection row (a composable singleton, no
    // captures; the row's trailing part counts the collection's favourites); mask 12 keeps modifier and tint.
    public static final Composable defaultContent = new Composable(-1687374070, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                ContainerDrawer.icon(androidx.compose.material.icons.filled.FavoriteKt.getFavorite(
                        androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, composer, 0, 12);
                return kotlin.Unit.INSTANCE;
            });

    // The composable ComposeContent kind 1 (built nowhere) restarts; its body is lost and nothing else calls it.
    public static void applyGesture(GestureCallback callback, boolean flag, Composer composer, int changed) {
        throw new UnsupportedOperationException("the composable ComposeContent kind 1 restarts is lost");
    }
}
