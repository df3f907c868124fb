package unnamed;

import java.util.Collection;

// Stands for kotlin.collections.CollectionsKt.addAll(MutableCollection, Iterable).
public final class CollectionOps {
    private CollectionOps() {
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
