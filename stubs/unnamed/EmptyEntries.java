package unnamed;

import java.util.Collections;
import java.util.Map;

// kotlin.collections.EmptyMap (emptyMap()) under the map URL parser's name.
public final class EmptyEntries {
    private EmptyEntries() {
    }

    public static final Map INSTANCE = Collections.emptyMap();
}
