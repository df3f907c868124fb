package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Distance units for guidance; RoutingOptionsLoader matches the stored key against ENTRIES and falls back to DEFAULT. */
public enum UnitSystem {
    METRIC("metric"),
    IMPERIAL("imperial");

    public static final UnitSystemCompanion Companion = new UnitSystemCompanion();
    public static final List ENTRIES = ArraysKt.asList(values());
    public static final UnitSystem DEFAULT = METRIC;
    public final String key;

    UnitSystem(String key) {
        this.key = key;
    }
}
