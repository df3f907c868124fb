package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll

/**
 * The location source's transformLatest block (kind 1), a suspend lambda (collector, value,
 * continuation): for each request config it emits the platform's fixes, registered by
 * [LocationFlow] until the next config or the last collector leaves; no config (no permission,
 * location off) emits nothing.
 */
class LocationRequestLambda(
    @JvmField val kind: Byte,
    @JvmField val completion: Any?,
    @JvmField val owner: LocationTracker2,
) : Function3<Any?, Any?, Any?, Any?> {
    private val block: suspend (FlowCollector<Any?>, Any?) -> Unit = { collector, value ->
        val params = value as? LocationRequestParams
        if (params != null) {
            collector.emitAll(callbackFlow<Any?> { LocationFlow(owner, params)(CoroutineScopeHolder(this)) })
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? =
        (block as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(collector, value, continuation)
}
