package unnamed;

import java.util.Collections;
import java.util.Map;

// kotlin.collections.EmptyMap (emptyMap()) under another name the decompiled code gives it.
public final class EmptyMaps {
    private EmptyMaps() {
    }

    public static final Map INSTANCE = Collections.emptyMap();
}
