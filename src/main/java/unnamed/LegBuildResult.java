package unnamed;

import java.util.ArrayList;
import tm.takmyn.core.model.RouteLeg;

/**
 * A built leg: its polyline (GeoPoint), the leg with its maneuvers, and whether it runs over toll
 * roads (edge flag 0x200) or unpaved roads (edge flag 0x100), the bits the avoid options use.
 */
public final class LegBuildResult {
    public final ArrayList path;
    public final RouteLeg leg;
    public final boolean hasTolls;
    public final boolean hasUnpaved;

    public LegBuildResult(ArrayList path, RouteLeg leg, boolean hasTolls, boolean hasUnpaved) {
        this.path = path;
        this.leg = leg;
        this.hasTolls = hasTolls;
        this.hasUnpaved = hasUnpaved;
    }
}
