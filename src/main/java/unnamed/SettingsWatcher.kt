package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * What NavTaskContinuation kind 6 watches: a source whose stream it collects, keeping the last value in a
 * ref. Nothing in the first commit builds kind 6 or this class, so only the members that kind reads are here.
 */
class SettingsWatcher(@JvmField val source: Source) {
    class Source(@JvmField val stream: Flow<Any?>)
}

/** Kind 6's collector of the watched stream, with the ref of the last value and the watcher it serves. */
class RefUpdatingCollector(private val ref: ValueRef, private val watcher: SettingsWatcher, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            23 -> {
                // Nothing in the first commit tells what the watcher does with each value.
                throw UnsupportedOperationException("what NavTaskContinuation kind 6 does with each watched value")
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
