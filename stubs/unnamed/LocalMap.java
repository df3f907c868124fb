package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Stands for androidx.compose.runtime.CompositionLocalMap as the composer's current locals, under the
 * names the app's inline Layouts give them (vh3, ComposeTrace, LocalsMap, TracePoint): reads go to the
 * real map, which is what it carries into a node.
 */
public final class LocalMap implements CompositionLocalMap, vh3, ComposeTrace, LocalsMap, TracePoint {
    public final CompositionLocalMap map;

    public LocalMap(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalMap ? map.equals(((LocalMap) other).map) : map.equals(other);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
