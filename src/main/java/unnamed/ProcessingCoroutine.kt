/*
 * Runs owner.process once for [input] as a restartable coroutine body. invoke builds a fresh
 * instance through create and starts it with te5.a, and [started] tells the first run apart from a
 * resumption.
 */
package unnamed

class ProcessingCoroutine(
    @JvmField val owner: ServiceHolder,
    @JvmField val input: ServiceInput,
    completion: vg0?,
    @JvmField val mode: Byte,
) : qv4(2, completion), wk1 {

    @JvmField
    var started = false

    override fun create(value: Any?, completion: vg0): vg0 = when (mode.toInt()) {
        0 -> ProcessingCoroutine(owner, input, completion, 0)
        else -> ProcessingCoroutine(owner, input, completion, 1)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as gi0, completion as vg0) as ProcessingCoroutine).invokeSuspend(te5.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = hi0.COROUTINE_SUSPENDED
        // On a resumption, the value handed in is checked by pt0.S and returned as the body's
        // result.
        if (started) {
            if (started) {
                pt0.S(result)
                return result
            }
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        pt0.S(result)
        started = true

        // Any mode other than 0 is handled as mode 1.
        val value = owner.process(input, if (mode.toInt() == 0) 0 else 1, this)
        return if (value == suspended) suspended else value
    }
}
