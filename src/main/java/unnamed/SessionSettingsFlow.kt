package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Kind 11: SessionSettings.settingsFlow: each settings value of source, through transform. */
class SessionSettingsFlow(
    private val source: StateFlow2,
    private val transform: ik1,
    private val kind: Byte,
) : k81 {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(transform.e(it)) }
    }
}
