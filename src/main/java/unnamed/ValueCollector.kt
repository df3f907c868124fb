/*
 * Runs one of two collection steps for an EventBatcher. In mode 0, the host's transform handles a
 * single input with the emitter. In mode 1, the host's source is collected through a
 * BatchCollector that gets a fresh SharedRef.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ValueCollector private constructor(
    private val mode: Byte,
    private val host: EventBatcher,
    private val collector: Emitter,
    private val input: Any?
) {

    constructor(host: EventBatcher, collector: Emitter, input: Any?) : this(0, host, collector, input)

    constructor(host: EventBatcher, collector: Emitter) : this(1, host, collector, null)

    suspend fun collect(scope: CoroutineScope) {
        if (mode.toInt() == 0) {
            host.transform.handle(collector, input)
        } else {
            val ref = SharedRef()
            host.source.collect(BatchCollector(ref, scope, host, collector, 0))
        }
    }
}
