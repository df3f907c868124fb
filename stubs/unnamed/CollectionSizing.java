package unnamed;

// kotlin.collections' mapCapacity: the HashMap capacity that holds the given count without rehashing.
public final class CollectionSizing {
    private CollectionSizing() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
