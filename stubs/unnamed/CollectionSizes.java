package unnamed;

// Stands for Kotlin's Iterable.collectionSizeOrDefault (kotlin.collections): a collection's size, else the default.
public final class CollectionSizes {
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }

    // collectionSizeOrDefault under the name MapSearchViewModel reads (an ArrayList's capacity).
    public static int capacity(Iterable items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }
    // collectionSizeOrDefault under the name PatchApplier reads.
    public static int capacityFor(Iterable items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }
    // collectionSizeOrDefault under its own name (MapStyleRewriter, DeepLinkParser).
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }
    // collectionSizeOrDefault under the name VoiceGuide reads.
    public static int orDefault(Iterable items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }

    // collectionSizeOrDefault under the map URL parser's name.
    public static int initialCapacity(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }
}
