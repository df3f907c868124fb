package unnamed;

/** kotlin.collections' Iterable helpers under the callers' name. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    // collectionSizeOrDefault: the size of a Collection, else the default (a capacity hint).
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    // The same, under the name RouteBuilder reads.
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
