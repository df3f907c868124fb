/*
 * Holds two qy2 references and a coroutine scope source. a and b wrap a Long in yh5, taken from
 * the Q0() parent of [a], with a falling back to [b]. c returns the scope from [c], or records a
 * failure and returns null.
 */
package unnamed

class my2 {
    @JvmField
    var a: qy2? = null

    @JvmField
    var b: qy2? = null

    @JvmField
    var d: gi0? = null

    @JvmField
    var c: gk1 = g72(this, 9)

    /**
     * If neither source is present, the result wraps 0.
     */
    suspend fun a(l: Long, l1: Long): yh5 {
        val a = this.a
        val qy1 = a?.Q0()
        var l2 = 0L
        if (qy1 == null) {
            // Without a parent of [a], [b] is asked instead.
            val b = this.b
            if (b != null) {
                l2 = b.w0(l, l1).a
            }
        } else {
            val a1 = this.a
            val qy3 = a1?.Q0()
            if (qy3 != null) {
                l2 = qy3.w0(l, l1).a
            }
        }
        return yh5(l2)
    }

    suspend fun b(l: Long): yh5 {
        val a1 = this.a
        val qy = a1?.Q0()
        val a = if (qy == null) 0L else qy.C(l).a
        return yh5(a)
    }

    fun c(): gi0? {
        val gi = c.a() as gi0?
        if (gi != null) return gi
        ErrorLog.fail("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }
}
