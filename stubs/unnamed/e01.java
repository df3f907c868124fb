/*
 * Unlike Kotlin's EmptyMap, deserializing this makes new instances.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

// Shrunk kotlin.collections.EmptyMap (emptyMap(); f and EMPTY = INSTANCE).
public final class e01 extends AbstractMap implements Serializable {
    public static final e01 f = new e01();
    public static final e01 EMPTY = f;

    @Override
    public Set entrySet() { return Collections.emptySet(); }
}
