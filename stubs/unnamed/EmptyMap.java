package unnamed;

import java.util.Collections;
import java.util.Map;

// kotlin.collections.EmptyMap (emptyMap()) under the callers' name: the shared empty, read-only map.
public final class EmptyMap {
    private EmptyMap() {
    }

    public static final Map INSTANCE = Collections.emptyMap();
}
