package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

/**
 * The car map's collectors, launched by MapReadyCallback when the map attaches and cancelled with
 * the controller's scope: each collects its flow into the first-commit ChangeCollector of the same
 * kind. 0 the overlay's inputs (the settings, the session settings that allow road-event fetching,
 * being online; ChangeCollector kind 0 fetches anew on a change while online), 1 GPS fixes, 2 the
 * location permission state, 3 the navigation state, 4 the routes shown on the maps; kind 5 (a list
 * that turns tracking off) has no flow in the app yet.
 */
class CarMapCollector(
    @JvmField val controller: CarMapController,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { collect() } as kotlin.jvm.functions.Function1<Continuation<Unit>, Any?>).invoke(continuation)

    private suspend fun collect() {
        val map = controller
        val collector = ChangeCollector(map, kind)
        when (kind.toInt()) {
            0 -> combine(map.container.settings.changes, map.container.preferences.settingsState, map.container.connectivity.online) {
                settings, session, online -> ValueTriple(settings, session, online)
            }.collect(collector)
            1 -> map.container.locationService.gpsFixes.collect(collector)
            2 -> map.container.locationService.tracker.status.collect(collector)
            3 -> map.controller.navigator.state.collect(collector)
            4 -> map.controller.routeLayer.state.collect(collector)
            else -> Unit
        }
    }
}

/** Kind 6: the car map's road-event fetch for the area it shows (ChangeCollector kind 0, a camera move). */
class TrackingTask(
    @JvmField val controller: CarMapController,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { controller.refreshRoadEvents() } as kotlin.jvm.functions.Function1<Continuation<Unit>, Any?>).invoke(continuation)
}

/** Kind 0: restyles the car map when the day/night state of the app's settings changes. */
class CarMapObserver(
    @JvmField val kind: Byte,
    completion: Continuation<*>?,
    @JvmField val controller: CarMapController
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { controller.container.settings.changes.collect { controller.updateStyle(false) } }
            as kotlin.jvm.functions.Function1<Continuation<Unit>, Any?>).invoke(continuation)
}

/**
 * Kind 14: the car map's road-event sync (syncLoop: fetch, redraw, every 15 s), run in the controller's scope until it
 * is cancelled; the refresher itself skips a fetch while the map has not moved.
 */
class ScopedTask(
    @JvmField val controller: CarMapController,
    @JvmField val scope: TaskScope?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // Kind 7 is started by TaskDispatcher kind 1 (an org's details panel), which no app code builds: what it runs is not known.
    constructor(
        viewModel: OrgDetailsViewModel, state: OrgDetailsState, details: tm.takmyn.core.model.OrgDetails?, location: GeoPoint,
        action: PanelAction, completion: Continuation<*>?, kind: Byte, resumed: Boolean,
    ) : this(throw UnsupportedOperationException("the org details panel task (kind 7)"), null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { controller.syncLoop() } as kotlin.jvm.functions.Function1<Continuation<Unit>, Any?>).invoke(continuation)
}
