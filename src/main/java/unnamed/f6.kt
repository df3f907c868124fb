package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import tm.takmyn.core.net.hosts.HostsRepository

/**
 * Coroutine bodies picked by kind. Kind 15 is the host probe loop's wait (SuspendTask kind 9,
 * bounded there by the probe interval): it ends as soon as the hosts repository signals a change
 * on updates (the device came online, the host setting changed), so the next round runs early.
 */
class f6(
    private val kind: Byte,
    completion: Any?,
    private val target: Any?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = {
            if (kind.toInt() != 15) throw IllegalStateException("kind $kind")
            (target as HostsRepository).updates.receive()
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
