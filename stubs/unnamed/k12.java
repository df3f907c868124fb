package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// A shrunk static holder merging many library file facades; here only what its callers use.
public final class k12 {
    private k12() {
    }

    // Coil's toImmutableList(): an unmodifiable copy.
    public static List P(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
