// Stand-in for MapLibre's renderer, which draws nothing: packDatabase's result, delivered on the main thread.
package org.maplibre.android.offline;

public final class OfflineManager$packDatabase$1 {
    public static void a(OfflineManager manager, OfflineManager.FileSourceCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void b(OfflineManager manager, OfflineManager.FileSourceCallback callback, String message) {
        if (callback != null) {
            callback.onError(message);
        }
    }
}
