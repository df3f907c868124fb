/*
 * Runs one of five MapLibre OfflineManager operations, chosen by the kind byte, passing the
 * manager, callback and name on to it. Kinds 0 to 3 select clearing the ambient cache,
 * invalidating it, packing the database and resetting the database.
 */
package unnamed;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineManager$clearAmbientCache$1;
import org.maplibre.android.offline.OfflineManager$invalidateAmbientCache$1;
import org.maplibre.android.offline.OfflineManager$packDatabase$1;
import org.maplibre.android.offline.OfflineManager$resetDatabase$1;
import org.maplibre.android.offline.OfflineManager$setMaximumAmbientCacheSize$1;

public final class OfflineCallbackRunnable implements Runnable {
   public final byte kind;
   public final OfflineManager manager;
   public final OfflineManager.FileSourceCallback callback;
   public final String name;

   @Override
   public final void run() {
      final byte kind = this.kind;
      final String name = this.name;
      final OfflineManager.FileSourceCallback callback = this.callback;
      final OfflineManager manager = this.manager;
      switch (kind) {
         case 0:
            OfflineManager$clearAmbientCache$1.b(manager, callback, name);
            return;
         case 1:
            OfflineManager$invalidateAmbientCache$1.b(manager, callback, name);
            return;
         case 2:
            OfflineManager$packDatabase$1.b(manager, callback, name);
            return;
         case 3:
            OfflineManager$resetDatabase$1.a(manager, callback, name);
            return;
         // Any value outside 0 to 3, including negative bytes, lands here and runs the maximum
         // ambient cache size action, so an unexpected kind still does something.
         default:
            OfflineManager$setMaximumAmbientCacheSize$1.b(manager, callback, name);
            return;
      }
   }

   /**
    * The argument order differs from the field order: kind is passed last.
    */
   public OfflineCallbackRunnable(OfflineManager manager, OfflineManager.FileSourceCallback callback, String name, byte kind) {
      this.kind = kind;
      this.manager = manager;
      this.callback = callback;
      this.name = name;
   }
}
