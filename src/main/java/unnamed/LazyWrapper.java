package unnamed;

import kotlin.jvm.functions.Function0;

/** A value made on first use by its initializer (PlaceCategoryProvider kind 7 pairs one with FavoriteItem). */
public final class LazyWrapper {
    public final Function0 initializer;

    public LazyWrapper(Function0 initializer) {
        this.initializer = initializer;
    }
}
