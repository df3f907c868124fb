package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

// Invented name for Kotlin's set operators (kotlin.collections.SetsKt); plus is `set + element`, a
// new set that keeps the iteration order.
public final class SetOps {
    private SetOps() {
    }

    public static <T> Set<T> plus(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }
}
