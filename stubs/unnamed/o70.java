package unnamed;

import kotlin.collections.CollectionsKt;

// Shrunk kotlin.collections.CollectionsKt__IterablesKt: L = collectionSizeOrDefault (map { }'s starting capacity).
public final class o70 {
    private o70() {
    }

    public static int L(Iterable elements, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(elements, defaultSize); }
}
