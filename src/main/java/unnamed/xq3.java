package unnamed;

import tm.takmyn.core.model.PlaceRef;

/**
 * Lambda group (kind 18): a via stop of the shared route link as "lat,lon", six decimals, period separator.
 */
public final class xq3 implements ik1 {
    public final byte kind;

    public xq3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object stop) {
        PlaceRef place = (PlaceRef) stop;
        return String.format(java.util.Locale.ROOT, "%.6f,%.6f", place.lat, place.lon);
    }
}
