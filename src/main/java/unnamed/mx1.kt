/*
 * Coroutine bodies over an nx1, chosen by [f]. Mode 0 passes colors derived from h into h.C, and
 * mode 1 passes a value from h.x or h.y into h.E, each through af.a with a spec picked by h.v.
 * Modes 2 and 3 both hand this continuation to h.T0. [g] marks that the body has started, so a
 * resumption skips the work and only checks the resumed value with pt0.S. create copies h and f
 * into a fresh instance, which invoke starts with te5.a.
 */
package unnamed

class mx1(nx: nx1, vg: vg0?, b: Byte) : qv4(2, vg), wk1 {

    @JvmField
    var g = false

    @JvmField
    val f: Byte = b

    @JvmField
    val h: nx1 = nx

    /**
     * Values of f above 2 all become mode 3.
     */
    override fun create(o: Any?, vg: vg0): vg0 {
        val f = this.f
        val h = this.h
        return when (f.toInt()) {
            0 -> mx1(h, vg, 0)
            1 -> mx1(h, vg, 1)
            2 -> mx1(h, vg, 2)
            else -> mx1(h, vg, 3)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val a = te5.a
        val gi = o as gi0
        val vg = o1 as vg0
        return (create(gi, vg) as mx1).invokeSuspend(a)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val f = this.f
        val h = this.h
        val a = te5.a
        val hi = hi0.COROUTINE_SUSPENDED
        return when (f.toInt()) {
            0 -> {
                val g = this.g
                if (g) {
                    if (!g) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pt0.S(o)
                } else {
                    pt0.S(o)
                    val af1 = h.C
                    // With no h.C the body completes at once with te5.a.
                    if (af1 != null) {
                        val b = h.B
                        // Falls back to the colors from the composition locals when none are set.
                        val c = (b ?: qn3.l(l12.w(h, b80.a) as z70, l12.w(h, t45.a) as s45))
                            .c(h.v, false, h.z)
                        val u = u70(c)
                        // When h.v is set, the spec comes from hs0.z with FastEffects and the
                        // do2.a composition local; otherwise k12.M() is used.
                        val kg = if (h.v) hs0.z(l12.w(h, do2.a) as yr2, zr2.FastEffects) else k12.M()
                        // Set before af.a so that a suspension followed by a resumption goes to
                        // the resume branch.
                        this.g = true
                        if (af.a(af1, u, kg, this, 12) === hi) {
                            return hi
                        }
                    }
                }
                a
            }
            1 -> {
                val g = this.g
                if (g) {
                    if (!g) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pt0.S(o)
                } else {
                    pt0.S(o)
                    val af1 = h.E
                    // h.x is used only when both h.z and h.v are true. For example, h.z true with
                    // h.v false picks h.y.
                    val f1 = if (h.z && h.v) h.x else h.y
                    val gu = gu0(f1)
                    val kg = if (h.v) hs0.z(l12.w(h, do2.a) as yr2, zr2.FastSpatial) else k12.M()
                    this.g = true
                    if (af.a(af1, gu, kg, this, 12) === hi) {
                        return hi
                    }
                }
                a
            }
            2 -> {
                val g = this.g
                var o1: Any? = null
                if (g) {
                    if (g) {
                        pt0.S(o)
                        o1 = a
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    pt0.S(o)
                    this.g = true
                    // The suspended marker is returned whatever T0 returns, so this body ends only
                    // when this continuation is resumed.
                    h.T0(this)
                    o1 = hi
                }
                o1
            }
            else -> {
                val g = this.g
                var o1: Any? = null
                if (g) {
                    if (g) {
                        pt0.S(o)
                        o1 = a
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    pt0.S(o)
                    this.g = true
                    h.T0(this)
                    o1 = hi
                }
                o1
            }
        }
    }
}
