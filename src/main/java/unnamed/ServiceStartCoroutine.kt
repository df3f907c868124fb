package unnamed

import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun LaunchContext.startService(toggleController: ToggleController) {
    // collects only while the controller is at least started
    toggleController.repeatOnLifecycle(LifecycleState.STARTED) {
        // Throws ClassCastException if the host is not a ServiceHost.
        val serviceHost = host as ServiceHost
        val locations = serviceHost.locationSource.updates
        val settings = SettingsMapper(serviceHost.settingsSource.values, 7)
        val sessionState = (session as SessionHolder).sessionSource.current
        // Repeated combinations are dropped, so the filter sees only changed values.
        (
            combine(
                locations,
                settings,
                SessionTransform(sessionState, toggleController, 5),
                StateCombiner(4, null, 0)
            )
        ).distinctUntilChanged()
            .collect(Filter(toggleController, 12))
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

// The LaunchContext keeps its container under several names (container, di, appContainer, b); host and
// session are two more of them, and the container holds the three sources the car map waits on.
typealias ServiceHost = AppContainer
typealias SessionHolder = AppContainer

val LaunchContext.host: Any? get() = container
val LaunchContext.session: Any? get() = container

val LocationTracker2.updates: kotlinx.coroutines.flow.StateFlow<Any?> get() = lastLocationFlow

val AppContainer.settingsSource: SessionSettings get() = settings
val AppContainer.sessionSource: SessionSettings get() = settings

val SessionSettings.values: kotlinx.coroutines.flow.StateFlow<Any?> get() = settingsState
val SessionSettings.current: kotlinx.coroutines.flow.StateFlow<Any?> get() = settingsState

/** Kind 7: the settings once loaded (kotlinx map: null until the stores were read). */
class SettingsMapper(private val upstream: kotlinx.coroutines.flow.Flow<Any?>, private val kind: Int) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = when (kind) {
        7 -> upstream.map { it as NotificationSettings? }.collect(collector)
        else -> throw IllegalArgumentException("mapper kind $kind")
    }
}

/** Kind 5: the session's id from the settings (null while there is no session yet). */
class SessionTransform(private val upstream: kotlinx.coroutines.flow.Flow<Any?>, private val screen: ToggleController, private val kind: Int) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = when (kind) {
        5 -> upstream.map { (it as NotificationSettings?)?.sessionId }.collect(collector)
        else -> throw IllegalArgumentException("transform kind $kind")
    }
}

/** combine's transform, kind 0: the car map is ready once a location, the settings and a session are there. */
class StateCombiner(private val arity: Int, completion: Any?, private val kind: Int) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(location: Any?, settings: Any?, session: Any?): Any? = when (kind) {
        0 -> location != null && settings != null && session != null
        else -> throw IllegalArgumentException("combiner kind $kind")
    }
}

/** Kind 12: hands each readiness value to the car map screen (setReady rebuilds on a change). */
class Filter(private val screen: ToggleController, private val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when (kind) {
        12 -> screen.setReady(value as Boolean)
        else -> throw IllegalArgumentException("collector kind $kind")
    }
}
