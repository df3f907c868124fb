package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

// kotlin.collections.EmptyMap (emptyMap()) under the other name the decompiled code gives it: one
// shared empty, read-only map; EMPTY, INSTANCE, NONE, DEFAULT and emptyMap are all that object.
public final class AlignmentSpec extends AbstractMap {
    public static final AlignmentSpec INSTANCE = new AlignmentSpec();
    public static final AlignmentSpec EMPTY = INSTANCE;
    public static final AlignmentSpec NONE = INSTANCE;
    public static final AlignmentSpec DEFAULT = INSTANCE;
    public static final AlignmentSpec emptyMap = INSTANCE;

    private AlignmentSpec() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
