/*
 * Collects flow with a ResumeRequest for owner as a coroutine body that can suspend once during
 * collection and then finishes with UnitValue.
 */
package unnamed

/** Collects [flow] with a [ResumeRequest] for [owner]; [kind] selects the request variant. */
class ResumeWaitCoroutine(
    val flow: Flow,
    val owner: CoroutineOwner,
    continuation: Continuation?,
    val kind: Byte
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Becomes true before collection starts, so a resumption only rethrows a failed result instead
     * of collecting again.
     */
    var resumed = false

    override fun create(value: Any?, completion: Continuation): Continuation =
        when (kind) {
            0.toByte() -> ResumeWaitCoroutine(flow, owner, completion, 0)
            else -> ResumeWaitCoroutine(flow, owner, completion, 1)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation) as ResumeWaitCoroutine).invokeSuspend(UnitValue)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (resumed) {
            if (resumed) {
                Results.throwOnFailure(result)
            } else {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            Results.throwOnFailure(result)
            // Kind 0 builds the request with 1 and any other kind with 3, which matches create
            // mapping every nonzero kind to 1.
            val request = if (kind == 0.toByte()) ResumeRequest(this.owner, 1) else ResumeRequest(this.owner, 3)
            resumed = true
            if (this.flow.collect(request, this) == suspended) {
                outcome = suspended
            }
        }
        return outcome
    }
}
