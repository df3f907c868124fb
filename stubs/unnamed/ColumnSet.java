package unnamed;

import java.util.LinkedHashSet;

// kotlin.collections.builders.SetBuilder (buildSet's builder; internal in Kotlin, so held here):
// elements keep their order; SetUtils.build hands the set back.
public final class ColumnSet extends LinkedHashSet {
}
