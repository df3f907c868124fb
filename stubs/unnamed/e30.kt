/* kotlinx.coroutines.channels.ReceiveChannel under its shrunk name; l() = tryReceive(). */
package unnamed

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel

typealias e30 = ReceiveChannel<Any?>

/** tryReceive(): the element queued now, if any, without suspending. */
fun ReceiveChannel<Any?>.l(): ChannelResult<Any?> = tryReceive()
