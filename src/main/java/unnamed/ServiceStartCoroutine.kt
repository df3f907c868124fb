package unnamed

suspend fun LaunchContext.startService(toggleController: ToggleController) {
    // collects only while the controller is at least started
    repeatWhileInState(toggleController, LifecycleState.STARTED) {
        // Throws ClassCastException if the host is not a ServiceHost.
        val serviceHost = host as ServiceHost
        val locations = serviceHost.locationSource.updates
        val settings = SettingsMapper(serviceHost.settingsSource.values, 7)
        val sessionState = (session as SessionHolder).sessionSource.current
        // Repeated combinations are dropped, so the filter sees only changed values.
        distinctValues(
            combineLatest(
                locations,
                settings,
                SessionTransform(sessionState, toggleController, 5),
                StateCombiner(4, null, 0)
            )
        )
            .collectWith(Filter(toggleController, 12))
    }
}

/** The job the car session launches on its main screen's scope: [startService] for that screen. */
class ServiceStartCoroutine(
    val toggleController: ToggleController,
    val launchContext: LaunchContext,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        launchContext.startService(toggleController)
        return Unit
    }
}
