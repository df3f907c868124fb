package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The car map's collectors, launched by MapReadyCallback when the map attaches and cancelled with
 * the controller's scope. Kind chooses the flow, as the first-commit ChangeCollector's kinds read
 * them: 0 settings, 1 GPS fixes, 3 the navigation state, 4 the routes shown on the maps; kinds 2
 * (location permission) and 5 (a list that turns tracking off) have no flow in the app yet.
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
        when (kind.toInt()) {
            0 -> map.container.settings.changes.collect { map.updateOverlay() }
            1 -> map.container.locationService.gpsFixes.collect { fix ->
                // While navigation drives the position, plain fixes are ignored; stale or older
                // than 30 s fixes too. Only a driving fix with speed shows the arrow and course.
                if (map.tracking && map.controller.navigator.state.value?.position != null) return@collect
                val age = System.currentTimeMillis() - fix.timeMillis
                if (fix.status != LocationStatus.STALE && age <= 30000L) {
                    val moving = fix.mode == MovementType.DRIVING && fix.speed > 0.0
                    map.updateLocation(GeoPoint(fix.lat, fix.lon), if (fix.speed > 0.0) fix.bearing else null, moving)
                }
            }
            3 -> map.controller.navigator.state.collect { nav ->
                // Tracking is on while a navigation state exists and has not arrived.
                map.setTracking(nav != null && !nav.arrived)
                val position = nav?.position
                if (nav != null && position != null && !nav.arrived) map.updateLocation(position, nav.course, true)
            }
            4 -> map.controller.routeLayer.state.collect { display ->
                map.routeState = display
                map.updateRoutes()
            }
            else -> Unit
        }
    }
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
