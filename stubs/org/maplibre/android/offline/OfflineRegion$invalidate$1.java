// Stand-in for MapLibre's renderer, which draws nothing: a region's invalidation, delivered on the main thread.
package org.maplibre.android.offline;

public final class OfflineRegion$invalidate$1 {
    public static void b(OfflineRegion region, OfflineRegion.OfflineRegionInvalidateCallback callback) {
        callback.onInvalidate();
    }
}
