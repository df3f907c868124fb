/*
 * Collects flow values and, depending on kind, refreshes the ConfigRepository's config either on
 * every ChangeEvent or only when its saved key differs from the hosts manager's base URL.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateChangeHandler(val source: ConfigRepository, val kind: Byte) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // Kind 0 refreshes on every event; any other kind expects Boolean values.
            0 -> runAction(value as ChangeEvent)
            else -> checkAndStart(value as Boolean)
        }
    }

    suspend fun runAction(event: ChangeEvent) {
        source.refreshConfig()
    }

    suspend fun checkAndStart(active: Boolean) {
        val lastKey = source.lastSavedKey
        // The Boolean passed in is not used; only the two keys decide.
        val currentKey = source.hostsManager.baseUrl
        // Refresh config if city key changed
        if (lastKey != currentKey) source.refreshConfig()
    }
}
