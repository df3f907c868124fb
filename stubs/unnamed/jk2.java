package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// kotlin.collections.builders.MapBuilder (buildMap's builder; internal in Kotlin, so held here):
// entries keep their order, build() hands the map back.
public final class jk2 extends LinkedHashMap {
    public final Map build() {
        return this;
    }
}
