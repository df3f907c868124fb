package unnamed;

import java.util.function.BiFunction;

/** HashMap.merge's remapping function over fs0.m (Int::plus): adds the new count to the old. */
public final class bs0 implements BiFunction {
    @Override
    public final Object apply(Object a, Object b) {
        return fs0.m.invoke(a, b);
    }
}
