package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

// Stands for Kotlin's private Iterable.filterInPlace(predicate, predicateResultToRemove) behind
// MutableIterable.removeAll / retainAll (kotlin.collections).
public final class IterableFilters {
    public static boolean filterInPlace(Iterable items, Function1 predicate, boolean predicateResultToRemove) {
        boolean removed = false;
        Iterator it = items.iterator();
        while (it.hasNext()) {
            if (((Boolean) predicate.invoke(it.next())).booleanValue() == predicateResultToRemove) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
