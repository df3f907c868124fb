/*
 * Runs one suspending task and keeps a running flag raised while it runs. execute either reuses a
 * resumed frame or makes a new one. It then starts a RunnerTask in a scoped coroutine and returns
 * COROUTINE_SUSPENDED if that start suspends. When the frame is resumed at label 1, execute clears
 * the flag and returns Unit.
 */
package unnamed

abstract class AbstractTaskRunner(
    @JvmField val config: PoolConfig,
    @JvmField val client: TwoArgFunction,
    @JvmField var block: RunnerBlock,
) {

    /**
     * Set when label 0 starts the task. It is cleared only after a normal finish, because a failed
     * resume throws before that.
     */
    @JvmField
    var running: Boolean = false

    @JvmField
    val tracker: Tracker = Tracker(11.toByte())

    fun execute(task: TwoArgFunction, continuation: ContinuationFrame): Any? {
        // Reuse the caller's frame when it is resuming this call
        val frame: ExecuteFrame
        if (continuation is ExecuteFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            // The top bit of label marks a resume. Subtracting it leaves the step number, so
            // Int.MIN_VALUE + 1 becomes 1.
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ExecuteFrame(this, continuation)
        }
        val result = frame.result
        when (frame.label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                running = true
                val runnerTask = RunnerTask(this, task, null, 25.toByte())
                // The label is set before the start, so a later resume lands in branch 1 and not
                // branch 0.
                frame.label = 1
                val coroutine = ScopedCoroutine(frame, frame.context)
                val outcome = UndispatchedStart.startOrReturn(coroutine, true, coroutine, runnerTask)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        running = false
        return UnitValue.INSTANCE
    }

    companion object {
        /**
         * Each handle in the group must be a SelectionHandleState, or its cast throws.
         */
        @JvmStatic
        fun dispatchAll(group: HandleGroup) {
            val handles = group.handles
            val size = handles.size
            for (i in 0 until size) {
                (handles[i] as SelectionHandleState).notifyChanged()
            }
        }
    }
}
