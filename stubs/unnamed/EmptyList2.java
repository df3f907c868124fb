package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

// kotlin.collections.EmptySet (emptySet()) under the callers' name: every use reads it as a Set.
public final class EmptyList2 {
    public static final Set INSTANCE = SetsKt.emptySet();
    public static final Set instance = INSTANCE;
    public static final Set EMPTY = INSTANCE;

    private EmptyList2() {
    }
}
