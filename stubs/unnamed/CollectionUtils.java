package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.ranges.IntRange;

// kotlin.collections' list helpers (CollectionsKt, ArraysKt) under the callers' names, each calling the stdlib.
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List listOf(Object... elements) { return ArraysKt.asList(elements); }

    // foundation-layout's Modifier.offset { } merged under this name: the offset its block gives as the element is placed
    // (the results screen's "search here" over the sheet).
    public static Modifier2 wrap(androidx.compose.ui.Modifier modifier, Callback3 offset) {
        return Modifier2.of(androidx.compose.foundation.layout.OffsetKt.offset(Modifier2.unwrap(modifier), (kotlin.jvm.functions.Function1) offset));
    }

    // mapOf(pair): a one-entry map from one kotlin.Pair (pd3).
    public static java.util.Map fromPair(pd3 pair) { return kotlin.collections.MapsKt.mapOf(pair.toPair()); }

    public static List of(Object... elements) { return ArraysKt.asList(elements); }

    public static List listOfAll(Object[] elements) { return ArraysKt.asList(elements); }

    public static List asList(Object... elements) { return ArraysKt.asList(elements); }

    public static List singletonList(Object element) { return CollectionsKt.listOf(element); }

    public static List listOfOne(Object element) { return CollectionsKt.listOf(element); }

    public static List listOfNotNull(Object element) { return CollectionsKt.listOfNotNull(element); }

    public static List listOfNotNull(Object[] elements) { return CollectionsKt.listOfNotNull(elements); }

    public static ArrayList arrayListOf(Object... elements) { return CollectionsKt.arrayListOf(elements); }

    // Kotlin's mutableListOf(vararg) builds a java.util.ArrayList; callers keep it as one.
    public static ArrayList mutableListOf(Object... elements) { return (ArrayList) CollectionsKt.mutableListOf(elements); }

    public static ArrayList toArrayList(Iterable elements) { return (ArrayList) CollectionsKt.toCollection(elements, new ArrayList()); }

    public static Set toSet(Iterable elements) { return CollectionsKt.toSet(elements); }

    public static List reversed(Iterable elements) { return CollectionsKt.reversed(elements); }

    public static Object first(List list) { return CollectionsKt.first(list); }

    // Collection + element: Kotlin builds a new java.util.ArrayList (the maneuver builder keeps it as one).
    public static java.util.ArrayList plus(Collection elements, Object element) { return (java.util.ArrayList) CollectionsKt.plus(elements, element); }

    // buildList { }: a fresh builder, then build() seals it.
    public static List newBuilder() { return CollectionsKt.createListBuilder(); }

    public static List newListBuilder() { return CollectionsKt.createListBuilder(); }

    public static List build(List builder) { return CollectionsKt.build(builder); }

    // collectionSizeOrDefault: the starting capacity map { } gives its ArrayList.
    public static int capacity(Iterable elements, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(elements, defaultSize); }

    public static int sizeOrDefault(Iterable elements, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(elements, defaultSize); }

    public static IntRange indices(Collection elements) { return CollectionsKt.getIndices(elements); }

    public static IntRange indices(Object[] elements) { return ArraysKt.getIndices(elements); }

    public static int lastIndex(List list) { return CollectionsKt.getLastIndex(list); }

    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }

    public static void indexOverflow() { CollectionsKt.throwIndexOverflow(); }

    public static void throwCountOverflow() { CollectionsKt.throwCountOverflow(); }

    // InputStream.copyTo(out) with the default buffer.
    public static long copy(InputStream input, OutputStream output) { return ByteStreamsKt.copyTo(input, output, 8192); }

    // kotlinx.coroutines' shared empty trace (cheap cancellation exceptions).
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    // The phenotype context registry's lock.
    public static final Object registryLock = new Object();

    // kotlinx.coroutines' hexAddress: the identity hash in hex, for toString.
    public static String hexIdentity(Object value) { return Integer.toHexString(System.identityHashCode(value)); }

    // The phenotype context registry, made on first use (typed Object: the registry class is the app side's).
    public static Object registry;

    // listOf(vararg) under its shrunk name.
    public static List z(Object[] elements) { return ArraysKt.asList(elements); }

    // Compose's isShowingLayoutBounds: the "debug.layout" system property, read through SystemProperties.
    public static boolean nextFlag() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (Boolean) properties.getDeclaredMethod("getBoolean", String.class, boolean.class).invoke(null, "debug.layout", false);
        } catch (Exception e) {
            return false;
        }
    }

    // The Filled.Battery5Bar icon, built on first use by the route card (its cache, as CoroutineUtil.batteryFullIcon).
    public static androidx.compose.ui.graphics.vector.ImageVector batteryFiveBarIcon;

    // Kotlin's listOf(vararg elements) over nullable elements.
    public static List listOfNullable(Object... elements) { return ArraysKt.asList(elements); }

    // RouteCard's badge inset: horizontal and vertical padding (dp) around the aligned badge.
    public static Modifier2 inset(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ut3.H(modifier, horizontal, vertical);
    }
}
