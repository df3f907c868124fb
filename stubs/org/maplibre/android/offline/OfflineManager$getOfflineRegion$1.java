// Stand-in for MapLibre's renderer, which draws nothing: getOfflineRegion's "not found", delivered on the main thread.
package org.maplibre.android.offline;

public final class OfflineManager$getOfflineRegion$1 {
    public static void b(OfflineManager manager, OfflineManager.GetOfflineRegionCallback callback) {
        callback.onRegionNotFound();
    }
}
