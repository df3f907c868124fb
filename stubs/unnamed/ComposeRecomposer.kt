/* kotlinx.coroutines.channels.awaitClose under an invented name. */
package unnamed

import kotlinx.coroutines.channels.awaitClose

object ComposeRecomposer {
    suspend fun awaitClose(scope: CoroutineScopeHolder, block: () -> Unit) = scope.channel.awaitClose(block)
}
