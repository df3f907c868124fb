package unnamed

// pause(ms) is the coroutine delay.
import kotlinx.coroutines.delay as pause
import kotlinx.coroutines.channels.awaitClose

class SyncLoopCoroutine(private val host: MapSearchViewModel, completion: Any?, private val kind: Byte) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // MapSearchViewModel launches kinds 0-6, one loop each, in the order of the loops below.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind.toInt()) {
            0 -> runEvents()
            1 -> runFirstFlow()
            2 -> runSecondFlow()
            3 -> runThirdFlow()
            5 -> runNavigationFlow()
            6 -> loopRefresh()
            else -> runFourthFlow()
        }
    }

    suspend fun runEvents() {
        val bus = host.repository.session().eventBus
        // Each source passes SyncLoopCollector a distinct number, 0 through 4.
        bus.events(host).collect(SyncLoopCollector(host, 0))
    }

    suspend fun runFirstFlow() {
        host.repository.stateSource.stateStream.collect(
            ForwardingCollector(ValueRef(), SyncLoopCollector(host, 1), 2)
        )
    }

    suspend fun runSecondFlow() {
        host.repository.statusSource.statusStream.collect(
            ForwardingCollector(ValueRef(), SyncLoopCollector(host, 2), 2)
        )
    }

    suspend fun runThirdFlow() {
        host.repository.store.select(StateSelector(5)).collect(
            ForwardingCollector(ValueRef(), SyncLoopCollector(host, 3), 2)
        )
    }

    suspend fun runFourthFlow() {
        host.repository.store.select(StateSelector(6)).collect(
            ForwardingCollector(ValueRef(), SyncLoopCollector(host, 4), 2)
        )
    }

    // Variant 5 keeps the navigation entry with the navigation: SuspendInvoker's last kind reads the navigator's
    // state as 0 (none), 1 (arrived) or 2 (navigating). Collected on the dispatched main thread, so that a start's
    // own push of its entry (StartNavigationAction, e44) comes first and is not doubled.
    suspend fun runNavigationFlow() {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            (ComposeFieldBinder.controller as MapController3).navigator.state.collect(
                SuspendInvoker(ForwardingCollector(ValueRef(), SyncLoopCollector(host, 5), 2), 14)
            )
        }
    }

    // Refreshes the host every ten minutes, forever.
    suspend fun loopRefresh() {
        // The loop has no exit condition, so this call does not return normally.
        while (true) {
            // Refresh runs before the first pause, so the first refresh happens immediately.
            host.refresh()
            pause(600000L)
        }
    }
}

// The loops' collector is MapSearchCollector: its variants 0-5 take exactly what the six loops carry
// (search events, the online flag, the config, the city, the language, the navigation's state).
private fun SyncLoopCollector(host: MapSearchViewModel, variant: Int) = MapSearchCollector(host, variant.toByte())

// The loops read their sources off the view model's container.
private val MapSearchViewModel.repository: AppContainer get() = appComponent
private fun AppContainer.session(): AppContainer = this
private val AppContainer.eventBus: AppContainer get() = this
// Variant 0 takes the map's SearchEvents (a tapped place, stop or route): the map controller's taps that an
// overlay hit-tests to a feature whose data is one (RouteLayerController hands on a RouteRef).
// A friend's pin (FriendsLayer's FriendFeatureResult) opens the friend's card on the host's back stack.
private fun AppContainer.events(host: MapSearchViewModel): kotlinx.coroutines.flow.Flow<SearchEvent> =
    kotlinx.coroutines.flow.callbackFlow {
        val controller = mapEvents()
        val remove = controller.addPointClickListener { clicked ->
            // A hit the overlay handled itself (HandledHit) consumes the tap without an event.
            val hit = hitTest(controller, (clicked as PointHolder).point)
            ((hit as? FeatureResult)?.data as? SearchEvent)?.let { trySend(it) }
            (hit as? FriendFeatureResult)?.let { host.mapController.push(FriendCard(it.friend.userId, null)) }
            // Nothing hit: a long press looks the point up (what's here), a tap closes the card.
            if (hit == null) {
                val point = (clicked as PointHolder).point
                trySend(RouteRequestEvent(LatLng2(point.latitude, point.longitude), clicked is ItemStorage.LongPress))
            }
            hit != null
        }
        awaitClose { remove.run() }
    }

// The overlays in order, over a 12 dp box around the tapped point; the first that reports a hit decides.
private fun hitTest(controller: ItemStorage, point: GeoPoint): HitResult? {
    val map = controller.map ?: return null
    val screen = map.projection.toScreenLocation(org.maplibre.android.geometry.LatLng(point.latitude, point.longitude))
    val half = 12f * controller.app.resources.displayMetrics.density
    val box = android.graphics.RectF(screen.x - half, screen.y - half, screen.x + half, screen.y + half)
    for (overlay in controller.overlays) {
        return overlay.onHitTest(map, box) ?: continue
    }
    return null
}
// Variant 1 refreshes when the network comes back, variant 2 when the config changes.
private val AppContainer.stateSource: HostProvider get() = network
private val HostProvider.stateStream: kotlinx.coroutines.flow.Flow<Boolean> get() = online
val AppContainer.statusSource: ConfigRepository get() = configRepository
private val ConfigRepository.statusStream: kotlinx.coroutines.flow.Flow<tm.takmyn.core.model.AppConfig?> get() = configFlow
private fun SessionSettings.select(selector: StateSelector): kotlinx.coroutines.flow.Flow<Any?> = observe(selector)

// Picks one field of the current settings for the loops: 5 the city (variant 3), 6 the language (variant 4).
class StateSelector(private val field: Int) : ik1 {
    override fun e(settings: Any?): Any? = when (field) {
        5 -> (settings as NotificationSettings).city
        6 -> (settings as NotificationSettings).language
        else -> throw IllegalStateException("field $field")
    }
}
