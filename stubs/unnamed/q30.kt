/* kotlinx.coroutines.channels.ChannelResult's static side under its shrunk name; a = getOrNull. */
package unnamed

import kotlinx.coroutines.channels.ChannelResult

object q30 {
    /** The received element, or null when the result holds none (empty or closed). */
    @JvmStatic
    fun a(result: ChannelResult<Any?>): Any? = result.getOrNull()
}
