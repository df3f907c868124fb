package unnamed;

// Stands for kotlin.collections.CollectionsKt.throwIndexOverflow (an indexed loop passed Int.MAX_VALUE).
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
