/*
 * Starts one of three input handlers for [callback] on [owner] and finishes with te5.a once it
 * returns. Mode 0 runs a GestureLoop through oc5.U, mode 1 a TapHandler through qr0.f, and any
 * other mode four drag callbacks through kv0.e. invoke makes a fresh instance via create, and
 * [started] separates the first run from a resumption.
 */
package unnamed

class ScopedLaunchCoroutine(
    @JvmField val owner: ln3,
    @JvmField val callback: DragTarget,
    completion: vg0?,
    @JvmField val mode: Byte,
) : qv4(2, completion), wk1 {

    @JvmField
    var started = false

    /**
     * Modes above 1 all become mode 2.
     */
    override fun create(value: Any?, completion: vg0): vg0 = when (mode.toInt()) {
        0 -> ScopedLaunchCoroutine(owner, callback, completion, 0)
        1 -> ScopedLaunchCoroutine(owner, callback, completion, 1)
        else -> ScopedLaunchCoroutine(owner, callback, completion, 2)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as gi0, completion as vg0) as ScopedLaunchCoroutine).invokeSuspend(te5.a)

    // The library resumes through this one; it hands the raw value to the body below.
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.raw())

    @JvmName("invokeBody")
    fun invokeSuspend(result: Any?): Any? {
        val suspended = hi0.COROUTINE_SUSPENDED
        if (started) {
            if (!started) {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A resumption checks the resumed value with pt0.S, then ignores it and completes with
            // te5.a.
            pt0.S(result)
            return te5.a
        }
        pt0.S(result)
        // Set before the handler call so that, if the call suspends, the later resumption takes
        // the branch above.
        started = true
        when (mode.toInt()) {
            0 -> {
                if (oc5.U(GestureLoop(owner, callback, null, 2), this) === suspended) return suspended
            }
            1 -> {
                if (qr0.f(owner, TapHandler(callback, null), this) === suspended) return suspended
            }
            else -> {
                val onStart = DragStartCallback(callback, 0)
                val onEnd = DragStopCallback(callback, 0)
                val onCancel = DragStopCallback(callback, 1)
                val onDrag = DragCallback(callback, 23)
                if (kv0.e(owner, onStart, onEnd, onCancel, onDrag, this) === suspended) return suspended
            }
        }
        return te5.a
    }
}
