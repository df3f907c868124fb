package unnamed;

import java.util.Comparator;

/**
 * Comparators picked by kind. Kind 14 (PackRegistry.loadPacks): a layer's MBTiles databases with
 * the larger maxZoom first, so the most detailed pack answers a tile first (as PackRegistry2 orders
 * its layers).
 */
public final class Transform implements Comparator {
    public final byte kind;

    public Transform(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        MbTilesDatabase x = (MbTilesDatabase) a;
        MbTilesDatabase y = (MbTilesDatabase) b;
        return Integer.compare(y.maxZoom, x.maxZoom);
    }
}
