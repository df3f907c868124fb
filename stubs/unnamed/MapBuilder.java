package unnamed;

import java.util.LinkedHashMap;

// kotlin.collections.builders.MapBuilder (buildMap's builder; internal in Kotlin, so held here), under its own name:
// entries keep their order, build() hands the map back.
public final class MapBuilder extends LinkedHashMap {
    public final MapBuilder build() {
        return this;
    }
}
