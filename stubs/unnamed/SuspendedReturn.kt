/* kotlinx.coroutines' AbortFlowException under the callers' name (the library's is internal): a
 * collector throws it to stop collecting once it has what it wants; owner tells the collect call that
 * started it from a foreign abort. */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class SuspendedReturn(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
