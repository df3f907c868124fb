/*
 * Suspends the caller while MapLibre's offline manager clears its ambient tile cache, resuming
 * through a callback built around the continuation.
 */
package unnamed

import org.maplibre.android.offline.OfflineManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class AmbientCacheClearer(private val context: AppContainer) {
    suspend fun clear() {
        suspendCancellableCoroutine<Unit> { continuation ->
            try {
                val offlineManager = OfflineManager.getInstance(context.app)
                offlineManager.clearAmbientCache(OfflineResumeCallback(az.of(continuation)))
            } catch (e: Exception) {
                // If starting the clear throws, the caller is still resumed rather than left
                // suspended, and isActive skips a continuation that is already cancelled or
                // resumed.
                if (continuation.isActive) {
                    continuation.resume(Unit)
                }
            }
        }
    }
}
