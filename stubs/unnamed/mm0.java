package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

// Shrunk kotlin.collections.CollectionsKt (list builders and overflow throws); each member names the stdlib function it is.
public final class mm0 {
    private mm0() {
    }

    public static List z(Object[] elements) { return ArraysKt.asList(elements); }

    public static List y(Object element) { return CollectionsKt.listOf(element); }

    public static ArrayList d(Object[] elements) { return CollectionsKt.arrayListOf(elements); }

    public static ArrayList B(Object[] elements) { return CollectionsKt.arrayListOf(elements); }

    public static void I() { CollectionsKt.throwIndexOverflow(); }

    public static void H() { CollectionsKt.throwCountOverflow(); }

    // buildList's builder and its freeze (createListBuilder / build).
    public static List k() { return CollectionsKt.createListBuilder(); }

    public static List f(List builder) { return CollectionsKt.build(builder); }
}
