package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Stands for coil3.Extras.Builder: a = its map of keys (c00 holding a coil3.Extras.Key) to values.
public final class a41 {
    public final Map<Object, Object> a = new LinkedHashMap<>();
}
