package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Stands for foundation's LazyGridScope as the decompiled grid content sees it (its LazyGridIntervalContent:
 * intervals.add(count, interval)). of() wraps the library's scope; an interval added is handed on to its items().
 */
public final class LazyGridBuilder {
    // items()' default content type: none.
    public static final Function1 defaultContentType = index -> null;
    public final Intervals intervals;

    private LazyGridBuilder(LazyGridScope real) {
        this.intervals = new Intervals(real);
    }

    public static LazyGridBuilder of(Object scope) {
        return scope instanceof LazyGridBuilder ? (LazyGridBuilder) scope : new LazyGridBuilder((LazyGridScope) scope);
    }

    public static final class Intervals {
        private final LazyGridScope real;

        Intervals(LazyGridScope real) {
            this.real = real;
        }

        public void add(int count, GridInterval interval) {
            Function4 content = (Function4) interval.item;
            this.real.items(count, (Function1) interval.key, (Function2) interval.span, (Function1) interval.type,
                    (scope, index, composer, changed) -> {
                        content.invoke(scope, index, composer, changed);
                        return Unit.INSTANCE;
                    });
        }
    }
}
