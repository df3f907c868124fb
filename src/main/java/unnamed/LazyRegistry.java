package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The two lazy lists PlaceCategoryProvider kinds 7 and 8 sort (nothing builds those kinds; what they hold is unknown). */
public final class LazyRegistry {
    public static final Lazy lazyItems = LazyKt.lazy(() -> {
        throw new UnsupportedOperationException("PlaceCategoryProvider kind 7 source list unknown");
    });
    public static final Lazy lazySorted = LazyKt.lazy(() -> {
        throw new UnsupportedOperationException("PlaceCategoryProvider kind 8 source list unknown");
    });

    private LazyRegistry() {
    }
}
