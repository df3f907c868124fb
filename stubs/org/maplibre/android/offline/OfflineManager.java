// Stand-in for MapLibre's renderer, which draws nothing: the offline database and ambient tile cache.
package org.maplibre.android.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class OfflineManager {
    public static final Companion Companion = new Companion();
    // The name the app's shrunk code reads the companion under.
    public static final Companion Companion_2 = Companion;
    private static OfflineManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private OfflineManager() {
    }

    public static synchronized OfflineManager getInstance(Context context) {
        return Companion.getInstance(context);
    }

    // No tile is ever fetched, so the ambient cache is always empty: clearing or invalidating it
    // succeeds, reported on the main thread as by the library.
    public void clearAmbientCache(FileSourceCallback callback) {
        handler.post(() -> OfflineManager$clearAmbientCache$1.a(this, callback));
    }

    public void invalidateAmbientCache(FileSourceCallback callback) {
        handler.post(() -> OfflineManager$invalidateAmbientCache$1.a(this, callback));
    }

    // Reports a failed merge of offline databases.
    public static void b(MergeOfflineRegionsCallback callback, String error) {
        callback.onError(error);
    }

    public static final class Companion {
        public synchronized OfflineManager getInstance(Context context) {
            if (instance == null) {
                instance = new OfflineManager();
            }
            return instance;
        }
    }

    public interface FileSourceCallback {
        void onSuccess();

        void onError(String message);
    }

    public interface GetOfflineRegionCallback {
        void onRegionNotFound();

        void onError(String error);
    }

    public interface MergeOfflineRegionsCallback {
        void onError(String error);
    }
}
