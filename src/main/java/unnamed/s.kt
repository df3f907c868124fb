package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import tm.takmyn.core.net.hosts.HealthCheck
import tm.takmyn.core.net.hosts.HostsRepository

/**
 * Coroutine bodies picked by kind. Kind 21 is one round of the host probe loop (SuspendTask
 * kind 9), run on the IO context: it checks v1/health on every listed host through the probe
 * client, which records each host's health and latency for ranking, and returns how many hosts
 * answered.
 */
class s(
    private val prober: HostsRepository,
    private val client: RouteOptions,
    completion: Any?,
    private val kind: Byte,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = {
            if (kind.toInt() != 21) throw IllegalStateException("kind $kind")
            var answered = 0
            // A health check never suspends, so the hosts are checked one after another here.
            for (entry in prober.cache.hosts()) {
                if (HealthCheck(prober, client, entry.host, null).invoke(null, null) == true) answered++
            }
            answered
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
