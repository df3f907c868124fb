package unnamed;

// Stands for Kotlin's Iterable.collectionSizeOrDefault (kotlin.collections): a collection's size, else the default.
public final class CollectionSizes {
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }
}
