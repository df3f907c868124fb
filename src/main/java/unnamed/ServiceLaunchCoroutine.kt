/*
 * Drives collection of the repository's change flow into an activity, either directly or re-run
 * each time a lifecycle reaches STARTED. A kind 1 instance hands a kind 0 instance to
 * repeatOnLifecycle as its block. The resumed flag separates the first call from the resumption
 * after a suspended collect or repeat.
 */
package unnamed

/**
 * [kind] 0 collects the repository's data flow for [activity];
 * [kind] 1 repeats that collection while [activityType] is started.
 */
class ServiceLaunchCoroutine private constructor(
    val kind: Byte,
    val activityType: LaunchTarget,
    val appContainer: AppContainer,
    val activity: Box,
    continuation: Continuation?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Set before the suspending call, so a later invokeSuspend only rethrows a failed result and
     * returns Unit.
     */
    var resumed: Boolean = false

    /**
     * Starting with the container gives kind 0, the direct collection.
     */
    constructor(
        appContainer: AppContainer,
        activity: Box,
        activityType: LaunchTarget,
        continuation: Continuation?
    ) : this(0, activityType, appContainer, activity, continuation)

    /**
     * With the screen first, the instance gets kind 1.
     */
    constructor(
        activityType: LaunchTarget,
        appContainer: AppContainer,
        activity: Box,
        continuation: Continuation?
    ) : this(1, activityType, appContainer, activity, continuation)

    /**
     * Rebuilds through whichever constructor matches kind, so a copy keeps its kind; any nonzero
     * kind becomes 1.
     */
    override fun create(value: Any?, completion: vg0): vg0 =
        when (kind) {
            0.toByte() -> ServiceLaunchCoroutine(appContainer, activity, activityType, completion)
            else -> ServiceLaunchCoroutine(activityType, appContainer, activity, completion)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation) as ServiceLaunchCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val result = resumeValue.raw()
        var outcome: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        Results.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val dataFlow = appContainer.repository.changes
                    // The change flow passes through SettingsFieldFlow and distinct before
                    // TargetFlow ties it to activity, and CollectorAdapter receives the values
                    // together with activityType.
                    val sourceFlow = FlowOperators.distinct(SettingsFieldFlow(dataFlow, 18))
                    val targetFlow = TargetFlow(sourceFlow, activity, 3)
                    val collector = CollectorAdapter(activity, activityType, 19)
                    resumed = true
                    if (targetFlow.collect(collector, this) == suspended) {
                        outcome = suspended
                    }
                }
            }
            else -> {
                if (resumed) {
                    if (resumed) {
                        Results.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // A kind 0 instance with no continuation serves as the block, so each STARTED
                    // run performs the direct collection.
                    val block = ServiceLaunchCoroutine(appContainer, activity, activityType, null)
                    resumed = true
                    // While the repeat is in progress this coroutine stays suspended, and outcome
                    // reports that suspension to the caller.
                    if (Repository.repeatOnLifecycle(activityType, LifecycleState.STARTED, block, this) == suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        return outcome
    }
}
