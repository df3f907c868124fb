/*
 * Runnable that runs one of MapLibre OfflineManager's database operations, chosen by kind. It
 * hands the stored manager and FileSourceCallback to the library helper for that operation.
 */
package unnamed;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineManager$clearAmbientCache$1;
import org.maplibre.android.offline.OfflineManager$invalidateAmbientCache$1;
import org.maplibre.android.offline.OfflineManager$packDatabase$1;
import org.maplibre.android.offline.OfflineManager$resetDatabase$1;
import org.maplibre.android.offline.OfflineManager$setMaximumAmbientCacheSize$1;

public final class OfflineTask implements Runnable {
    /**
     * 0 clears the ambient cache, 1 invalidates it, 2 packs the database and 3 resets it. Any
     * other value runs the set-maximum-ambient-cache-size helper.
     */
    public final byte kind;
    public final OfflineManager manager;
    public final OfflineManager.FileSourceCallback callback;

    /**
     * The same manager and callback serve every kind. Only kind decides which operation runs when
     * run() is called, so one task performs exactly one operation per run.
     */
    public OfflineTask(OfflineManager manager, OfflineManager.FileSourceCallback callback, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 0:
            OfflineManager$clearAmbientCache$1.a(this.manager, this.callback);
            return;
        case 1:
            OfflineManager$invalidateAmbientCache$1.a(this.manager, this.callback);
            return;
        case 2:
            OfflineManager$packDatabase$1.a(this.manager, this.callback);
            return;
        case 3:
            OfflineManager$resetDatabase$1.b(this.manager, this.callback);
            return;
        default:
            OfflineManager$setMaximumAmbientCacheSize$1.a(this.manager, this.callback);
        }
    }
}
