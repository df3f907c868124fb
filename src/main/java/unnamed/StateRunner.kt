package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

class StateRunner private constructor(
    private val mode: Byte,
    private val target: PlaceListScreen,
    private val source: LaunchContext,
    private val result: Box
) : suspend (CoroutineScope) -> Unit {

    /**
     * The two constructors differ only in argument order: passing the source first selects mode 0.
     */
    constructor(source: LaunchContext, result: Box, target: PlaceListScreen) : this(0, target, source, result)

    constructor(target: PlaceListScreen, source: LaunchContext, result: Box, completion: Any?) : this(1, target, source, result)

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode.toInt() == 0) {
            // Mode 0 needs source.owner to be an AppContainer, or this cast throws
            // ClassCastException.
            val changes = (source.container as AppContainer).settings.changes
            val flow = FlowUtils.asFlow(SettingsSource(changes, 15))
            val tracked = TrackedFlow(flow, result, 1)
            val screenCollector = ScreenCollector(result, target, 13)
            tracked.collect(screenCollector)
        } else {
            // Each entry into STARTED runs a fresh mode-0 collection (the source-first constructor).
            target.repeatOnLifecycle(Lifecycle.State.STARTED, StateRunner(source, result, target))
        }
    }
}

/** Kind 15: the session settings' stored map position (kotlinx map), the point the place search falls back to. */
class SettingsSource(private val changes: kotlinx.coroutines.flow.Flow<Any?>, private val kind: Int) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = when (kind) {
        15 -> changes.map { (it as NotificationSettings).coordinates }.collect(collector)
        else -> throw IllegalArgumentException("source kind $kind")
    }
}

/**
 * Kind 1: passes on the changes after the first value (the screen loaded for that one when built),
 * keeping the latest in [last], the cell the screen's runner captures.
 */
class TrackedFlow(private val upstream: kotlinx.coroutines.flow.Flow<Any?>, private val last: Box, private val kind: Int) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = when (kind) {
        1 -> upstream.drop(1).collect { last.element = it; collector.emit(it) }
        else -> throw IllegalArgumentException("flow kind $kind")
    }
}
