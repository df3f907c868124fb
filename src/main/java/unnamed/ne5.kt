package unnamed

/**
 * Logs a failed check for unfinished work and waits before the next attempt; the wait grows
 * with the attempt number and is capped at [oe5.b].
 */
class ne5(i: Int, vg: vg0?) : qv4(i, vg), yk1 {

    @JvmField
    var f = false

    @JvmField
    var g: Throwable? = null

    @JvmField
    var h: Long = 0L

    override fun i(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val e = o1 as Throwable
        val longValue = (o2 as Number).toLong()
        val vg = o3 as vg0
        val ne = ne5(4, vg)
        ne.g = e
        ne.h = longValue
        return ne.invokeSuspend(te5.a)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val f = this.f
        if (f) {
            if (!f) {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            pt0.S(o)
        } else {
            pt0.S(o)
            val g = this.g
            val h = this.h
            ei2.e().d(oe5.a, "Cannot check for unfinished work", g)
            // For example, h = 3 waits 90000 ms unless oe5.b is smaller, and h = 0 does not wait.
            val min = minOf(h * 30000L, oe5.b)
            // Set before the delay, so a resume after suspension skips the logging and returns
            // true.
            this.f = true
            val o1 = v9.t(min, this)
            val hi = hi0.COROUTINE_SUSPENDED
            if (o1 === hi) {
                return hi
            }
        }
        // true is returned after the wait, on both the direct path and the resumed path.
        return true
    }
}
