package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/**
 * Flows derived from another flow, picked by [kind]. Kind 6: the location source's fixes as they
 * come, without the empty value it holds while no fix is known. (Kind 3, TransitRouteUi's combine,
 * and kind 7, RoutingOptionsLoader's options, belong here too once those files come in.)
 */
class LocationFlowHolder(
    @JvmField val source: Any?,
    @JvmField val owner: Any?,
    @JvmField val kind: Byte,
) : FlowSource {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 7: the settings store's snapshots as RoutingOptionsLoader reads them (the settings screen's routing state).
        if (kind == 7.toByte()) {
            (source as Flow<Any?>).collect { collector.emit(RoutingOptionsLoader.fromPreferences(it as androidx.datastore.preferences.core.Preferences)) }
            return
        }
        (source as Flow<Any?>).filterNotNull().collect(collector)
    }
}
