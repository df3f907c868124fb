/*
 * Wraps an upstream flow, and the state byte chooses how collection works. With state 0, block
 * runs once against a holder built around the collector before upstream is forwarded unchanged.
 * Other states pass upstream values through a wrapping collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class CollectingFlow(
  val upstream: Flow<Any?>,
  val block: suspend CoroutineScopeHolder2.() -> Unit,
  val state: Byte
) : Flow<Any?> {

  constructor(
    block: suspend CoroutineScopeHolder2.() -> Unit,
    upstream: Flow<Any?>
  ) : this(upstream, block, 0)

  override suspend fun collect(collector: Collector) {
    // state selects which wrapping is applied to the downstream collector
    when (state) {
      0.toByte() -> {
        val holder = CoroutineScopeHolder2(collector, coroutineContext)
        try {
          holder.block()
        } catch (e: Throwable) {
          holder.releaseIntercepted()
          throw e
        }
        holder.releaseIntercepted()
        upstream.collect(collector)
      }
      1.toByte() -> {
        val gate = FlagHolder2()
        val filtered = FavoritesSyncHandler(gate, collector, block, 2.toByte())
        upstream.collect(filtered)
      }
      else -> {
        upstream.collect(CollectorAdapter(collector, block, 4.toByte()))
      }
    }
  }
}
