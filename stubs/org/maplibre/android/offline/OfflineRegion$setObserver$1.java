// Stand-in for MapLibre's renderer, which draws nothing: a region observer's error and status, delivered on the main thread.
package org.maplibre.android.offline;

public final class OfflineRegion$setObserver$1 {
    public static void b(OfflineRegion.OfflineRegionObserver observer, OfflineRegionError error) {
        if (observer != null) {
            observer.onError(error);
        }
    }

    public static void c(OfflineRegion.OfflineRegionObserver observer, OfflineRegionStatus status) {
        if (observer != null) {
            observer.onStatusChanged(status);
        }
    }
}
