/*
 * Runs one of two repository loads as a single-argument suspend block bound to a launch target.
 * call builds a fresh copy with the given completion and starts it. On first entry invokeSuspend
 * issues the load. Once started is set, it rethrows any failure carried by the resumed value and
 * returns that value, so the load's result becomes the block's result either way. The started flag
 * is the only state kept between first entry and resume.
 */
package unnamed

// Suspend block over a launch target: variant 0 loads rubrics for the current device type,
// any other variant loads recent points.
class ActionContinuation(
    @JvmField val owner: LaunchTarget,
    completion: Completion?,
    @JvmField val variant: Byte,
) : SuspendBlock(1, completion), SingleArgFunction {
    /**
     * False until the load has been issued. When invokeSuspend runs with it true, the call is
     * treated as the resume that carries the load's result.
     */
    @JvmField
    var started = false

    /**
     * Any nonzero variant is passed on as 1, and invokeSuspend sends every nonzero variant to the
     * recent-points branch.
     */
    override fun create(completion: Completion): Completion =
        when (variant.toInt()) {
            0 -> ActionContinuation(owner, completion, 0)
            else -> ActionContinuation(owner, completion, 1)
        }

    override fun call(o: Any?): Any? =
        (create(o as Completion) as ActionContinuation).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val variant = this.variant
        val owner = this.owner
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val controller = owner.controller
                    val repository = controller.service as PlaceSearchRepository
                    val deviceType = controller.deviceType()
                    // Set before the repository receives this block as its continuation. If the
                    // load suspends and later resumes, invokeSuspend then takes the resume path
                    // instead of loading again.
                    this.started = true
                    // Returns the rubrics directly or COROUTINE_SUSPENDED, and either is handed
                    // back unchanged to the caller.
                    result = repository.loadRubrics(deviceType, 10, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val repository = owner.controller.service as PlaceSearchRepository
                    this.started = true
                    result = repository.loadRecentPoints(3, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
