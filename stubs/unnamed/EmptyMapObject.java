package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

// kotlin.collections.EmptyMap (emptyMap()) as its own type: the shared read-only empty map that
// serializers compare against to skip default-valued map fields.
public final class EmptyMapObject extends AbstractMap {
    public static final EmptyMapObject INSTANCE = new EmptyMapObject();

    private EmptyMapObject() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
