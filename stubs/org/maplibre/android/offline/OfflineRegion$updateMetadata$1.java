// Stand-in for MapLibre's renderer, which draws nothing: a failed metadata update, delivered on the main thread.
package org.maplibre.android.offline;

public final class OfflineRegion$updateMetadata$1 {
    public static void b(OfflineRegion.OfflineRegionUpdateMetadataCallback callback, String error) {
        callback.onError(error);
    }
}
