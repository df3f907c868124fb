package unnamed;

import java.util.ArrayList;

/**
 * Two place names for a point, the more local first: district and city, or a near label and the
 * area names that remain besides it.
 */
public final class AreaNames {
    public final String primary;
    public final String secondary;
    // OfflineDirectory.areaNames builds AreaNames(district, city); the directory loader reads them under those names.
    public final String district;
    public final String city;

    public AreaNames(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
        this.district = primary;
        this.city = secondary;
    }

    /** The names other than the given one, once each, joined by ", "; null when none is left. */
    public final String joinExcluding(String excluded) {
        ArrayList names = new ArrayList();
        for (String name : new String[]{this.primary, this.secondary}) {
            if (name != null && !name.equals(excluded) && !names.contains(name)) {
                names.add(name);
            }
        }
        return names.isEmpty() ? null : String.join(", ", names);
    }

    // joinExcluding under the name the directory loader calls (format(null): every name, once each).
    public final String format(String excluded) {
        return joinExcluding(excluded);
    }
}
