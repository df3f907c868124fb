// Stand-in for MapLibre's renderer, which draws nothing: a region's deletion, delivered on the main thread.
package org.maplibre.android.offline;

public final class OfflineRegion$delete$1 {
    public static void a(OfflineRegion region, OfflineRegion.OfflineRegionDeleteCallback callback) {
        callback.onDelete();
    }
}
