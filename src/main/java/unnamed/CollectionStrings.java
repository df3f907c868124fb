package unnamed;

import java.util.List;
import java.util.Collection;

/**
 * Saved-collection texts of the string tables. Also carries the collection helper that the
 * shrinker merged into this type (ListCollector calls it as CollectionStrings.addAll).
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface CollectionStrings {

    /** Kotlin's addAll(Collection, Iterable): adds every element, true when the collection changed. */
    static boolean addAll(Collection collection, List elements) {
        return collection.addAll(elements);
    }
}
