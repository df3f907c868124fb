package unnamed

/**
 * [kind] 0 collects the repository's data flow for [activity];
 * [kind] 1 repeats that collection while [activityType] is started.
 */
class ServiceLaunchCoroutine private constructor(
    val kind: Byte,
    val activityType: RouteState,
    val appContainer: AppContainer,
    val activity: LaunchTarget,
    continuation: Continuation?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var resumed: Boolean = false

    /**
     * Argument order alone picks the kind: with the container first, the instance gets kind 0.
     */
    constructor(
        appContainer: AppContainer,
        activity: LaunchTarget,
        activityType: RouteState,
        continuation: Continuation?
    ) : this(0, activityType, appContainer, activity, continuation)

    /**
     * With the RouteState first, the instance gets kind 1.
     */
    constructor(
        activityType: RouteState,
        appContainer: AppContainer,
        activity: LaunchTarget,
        continuation: Continuation?
    ) : this(1, activityType, appContainer, activity, continuation)

    override fun create(value: Any?, completion: Continuation): Continuation =
        when (kind) {
            // Each branch calls the constructor for its own kind, so a recreated instance keeps
            // the same behaviour.
            0.toByte() -> ServiceLaunchCoroutine(appContainer, activity, activityType, completion)
            else -> ServiceLaunchCoroutine(activityType, appContainer, activity, completion)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation) as ServiceLaunchCoroutine).invokeSuspend(UnitValue)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue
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
                    // Throws ClassCastException if the container's module is not an AppModule.
                    val dataFlow = (appContainer.module as AppModule).repository.dataFlow
                    val sourceFlow = Flows.wrap(CollectorWrapper(dataFlow, 18))
                    val targetFlow = TargetFlow(sourceFlow, activity, 3)
                    val collector = CollectorAdapter(activity, activityType, 19)
                    // Set before collecting so a resumption only rethrows a failure and does not
                    // build and collect the flow a second time.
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
                    // The block is a kind-0 instance with no continuation of its own, so each run
                    // of it performs the collection in the branch above.
                    val block = ServiceLaunchCoroutine(appContainer, activity, activityType, null)
                    resumed = true
                    if (Repository.repeatOnLifecycle(activityType, LifecycleState.STARTED, block, this) == suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        return outcome
    }
}
