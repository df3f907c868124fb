package unnamed;

import java.util.List;

/** The maneuver card's lane row (ScreenContent kind 10): the lanes, a modifier, the tint and the icon size. */
public final class HelperUtils {
    private HelperUtils() {
    }

    public static void laneRow(List lanes, Modifier2 modifier, long tint, float size, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("lane icons of a maneuver");
    }
}
