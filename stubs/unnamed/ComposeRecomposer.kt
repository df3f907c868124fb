/* kotlinx.coroutines.channels.awaitClose under an invented name. */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import kotlinx.coroutines.channels.awaitClose

object ComposeRecomposer {
    // The settings screen's clear-history row icon (Filled.History).
    @JvmStatic fun lastItemIcon(): ow1 = ow1(Icons.Filled.History)
    suspend fun awaitClose(scope: CoroutineScopeHolder, block: () -> Unit) = scope.channel.awaitClose(block)
}
