// Stand-in for MapLibre's renderer, which draws nothing: an offline region's callback types.
package org.maplibre.android.offline;

// The app keeps its own offline packs and makes no region; only the types its shrunk code names are here.
public final class OfflineRegion {
    private OfflineRegion() {
    }

    public interface OfflineRegionObserver {
        void onStatusChanged(OfflineRegionStatus status);

        void onError(OfflineRegionError error);
    }

    public interface OfflineRegionDeleteCallback {
        void onDelete();

        void onError(String error);
    }

    public interface OfflineRegionInvalidateCallback {
        void onInvalidate();

        void onError(String error);
    }

    public interface OfflineRegionUpdateMetadataCallback {
        void onUpdate(byte[] metadata);

        void onError(String error);
    }
}
