package unnamed;

import java.util.Collection;

// Stands for kotlin.collections.CollectionsKt.addAll(MutableCollection, Iterable).
public final class CollectionOps {
    private CollectionOps() {
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }

    // Iterable.asIterable(): inline in the library, it hands back the receiver itself.
    public static Iterable asIterable(Iterable items) {
        return items;
    }

    // Iterable.take(n): the first n elements in a new list.
    public static java.util.List take(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    // Collection + Iterable: a new list with the elements of both, in order.
    public static java.util.List plus(Collection items, Iterable elements) {
        return kotlin.collections.CollectionsKt.plus(items, elements);
    }
}
