// Stand-in for MapLibre's renderer, which draws nothing: a map snapshotter's two deliveries.
package org.maplibre.android.snapshotter;

// The app starts no snapshot; its shrunk code names only the two deliveries below.
public class MapSnapshotter {
    private SnapshotReadyCallback callback;
    private ErrorHandler errorHandler;

    // A failed snapshot, delivered on the main thread.
    public static void a(MapSnapshotter snapshotter, String reason) {
        if (snapshotter.errorHandler != null) {
            snapshotter.errorHandler.onError(reason);
        }
    }

    // A finished snapshot, delivered on the main thread.
    public static void b(MapSnapshotter snapshotter, MapSnapshot snapshot) {
        if (snapshotter.callback != null) {
            snapshotter.callback.onSnapshotReady(snapshot);
        }
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(MapSnapshot snapshot);
    }

    public interface ErrorHandler {
        void onError(String error);
    }
}
