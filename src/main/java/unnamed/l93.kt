package unnamed

import java.util.concurrent.ConcurrentHashMap

/** One mutex per pack name, so recovery work on one pack never waits on another. */
object l93 {
    private val locks = ConcurrentHashMap<String, pu2>()

    @JvmStatic
    fun a(name: String): pu2 = locks.getOrPut(name) { ru2() }
}
