package unnamed;

import java.util.List;

/** BoundingBox2's companion: builds boxes, here from a "bounds"/"bbox" list (west, south, east, north). */
public final class TownCompanion {
    /** Null unless the list holds exactly the four numbers. */
    public static BoundingBox2 fromList(List list) {
        if (list.size() != 4) return null;
        return new BoundingBox2(((Number) list.get(0)).doubleValue(), ((Number) list.get(1)).doubleValue(),
                ((Number) list.get(2)).doubleValue(), ((Number) list.get(3)).doubleValue());
    }
}
