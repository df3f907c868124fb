/*
 * Routes each value a flow emits to one of many behaviours chosen by caseIndex, casting receiver
 * and captured to the types that case needs. Some cases handle language changes by storing the new
 * Language in a Box and refreshing a screen. Others filter location fixes before handing them to a
 * pipeline or a sharing service, or react to connectivity changes by starting an offline sync.
 * Several cases forward a value to another Collector held in receiver, so adapters can chain. Any
 * caseIndex without a branch throws IllegalStateException.
 */
package unnamed

import android.location.Location
import android.os.SystemClock
import tm.takmyn.friends.LocationSharingService
import tm.takmyn.nav.NavigationService
import tm.takmyn.offline.OfflineStore

/**
 * Collector whose behaviour is selected by [caseIndex]; [receiver] and [captured]
 * hold the objects the selected behaviour works on.
 */
class CollectorAdapter(
    val receiver: Any?,
    val captured: Any?,
    val caseIndex: Byte
) : Collector {

    /**
     * Sets the UI state to record whether the captured key has a repository entry, writing
     * unconditionally because the expected value is null.
     */
    suspend fun updateState() {
        val model = receiver as ListScreenModel
        val entry = model.repositories.entries.find(captured as ListScreenModel.Key)
        val state = model.uiState
        state.setState(null, ListUiState.copyOf(state.value as ListUiState, null, entry != null, 3))
    }

    suspend fun onLocationUpdate(location: Location) {
        // A paused pipeline drops the sample before any time or filter work.
        if ((receiver as LocationPipeline).paused) {
            return
        }
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val sample = CompatUtils.toLocationSnapshot(location)
        val resetTime = (receiver as LocationPipeline).resetTime
        if (resetTime > 0L) {
            val time = sample.time
            // Ignore samples taken well before the last reset.
            if (time > 0L && time < resetTime - 5000L) {
                return
            }
        }
        val pipeline = receiver as LocationPipeline
        // A hold ends when the sample reports a speed of at least 0.6 or lies more than 4.0 from
        // the current fix. Without a current fix, only speed can end it.
        if (pipeline.holding) {
            val last = pipeline.currentFix.value as GpsFix?
            val moving = sample.hasSpeed() && sample.speed >= 0.6
            val movedAway = last != null &&
                GeoMath.distance(last.latitude, last.longitude, sample.latitude, sample.longitude) > 4.0
            if (moving || movedAway) {
                pipeline.holdStart = 0L
                pipeline.holding = false
                pipeline.onHoldReleased()
            }
        }
        // The filter may return null, which discards the sample. Otherwise the fix is recorded,
        // then published to currentFix, delivered to the consumer and flushed, in that order.
        val fix = pipeline.filter.process(sample, elapsedRealtime) ?: return
        val consumer = captured as FixConsumer
        pipeline.record(fix, elapsedRealtime)
        pipeline.currentFix.setState(null, fix)
        consumer.fixes.deliver(fix)
        pipeline.flush()
    }

    /** Starts a sync when the connection comes back and automatic updates are on. */
    suspend fun onOnlineChanged(online: Boolean) {
        val offlineStoreRef = captured as OfflineStore
        val container = offlineStoreRef.container
        val flag = receiver as FlagHolder2
        val wasOnline = flag.enabled
        flag.enabled = online
        // A sync starts only on an offline-to-online transition, because the stored flag is
        // already true for repeated true values.
        if (!wasOnline && online && container.network.isAvailable() && container.settings.current().autoUpdate) {
            offlineStoreRef.sync(false, true, false)
        }
    }

    override suspend fun invoke(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> DebouncedLauncher.schedule(
                (receiver as CarMapController).container.app,
                receiver,
                ClosureLambda(receiver, 1),
                DispatchLambda2(captured as ug0, receiver, 19)
            )
            1 -> {
                (receiver as Box).drawable = (value as Language)
                (captured as Job2).refresh()
            }
            2 -> {
                val state = receiver as Counter
                // While count is below 1, each value is swallowed and count is increased. From
                // count 0, the first value is skipped and every later value is forwarded.
                if (state.count >= 1) {
                    (captured as Collector).invoke(value)
                } else {
                    state.count++
                }
            }
            // Uses identity (===), so an equal but distinct Location is not forwarded.
            7 -> if (value as Location === (captured as LocationTracker2).currentLocation.value) {
                (receiver as Collector).invoke(value)
            }
            8 -> {
                val fix = value as GpsFix
                val svc = receiver as LocationSharingService
                if (fix.hasFix() && !fix.stale) {
                    val nowMs = SystemClock.elapsedRealtime()
                    // A fix is sent only if it is present and not stale, is at most 30000 ms old
                    // (or nothing was sent yet), and is not ignored. It must also be the first,
                    // forced, or better than the last sent location.
                    if (Geo.ageMs(fix, nowMs) <= 30_000L || svc.lastLocation == null) {
                        val loc = Geo.toLocation(fix)
                        if (!LocationTrackerCompanion.shouldIgnore(loc)) {
                            val last = svc.lastLocation
                            if (last == null || fix.forceSend || LocationTracker2.isBetterLocation(loc, last)) {
                                // lastLocation is stored before sending, so the next fix is
                                // compared against this one.
                                svc.lastLocation = loc
                                svc.sendLocation(loc)
                                svc.markSent(nowMs)
                                svc.sentEvents.post(Unit)
                            }
                        }
                    }
                }
            }
            9 -> {
                if (value as LocationStatus2 == LocationStatus2.OK) {
                    if (CoroutineUtils.isActive(receiver as ConfigProvider)) {
                        // The notification is refreshed only when navigation is not running and
                        // the updated timer state is IDLE.
                        if (!NavigationService.running) {
                            val sNow = NavigationService.state
                            sNow.update(SystemClock.elapsedRealtime())
                            if (sNow.status == TimerState2.IDLE)
                                NotificationHelper.refresh((captured as NavigationController).owner.app)
                        }
                    }
                }
            }
            10 -> onOnlineChanged(value as Boolean)
            11 -> if (value as Message2 is Ack)
                (receiver as MapSearchViewModel).submitQuery(
                    ConverterRegistry.forKind((captured as AppContainer).settings.current().language).query
                )
            12 -> {
                // The preference may be absent, in which case null is forwarded to the inner
                // collector.
                val fix = (value as androidx.datastore.preferences.core.Preferences).get(captured as androidx.datastore.preferences.core.Preferences.Key<*>)
                (receiver as Collector).invoke(fix)
            }
            13 -> {
                (receiver as Box).drawable = (value as Language)
                val panel = captured as StatefulPanel
                val state = panel.state
                // A panel already ready or in error is rebound; any other state triggers a full
                // reload.
                if (state !is PanelReady && state !is ErrorState) panel.reload() else panel.rebind()
            }
            14 -> updateState()
            15 -> onLocationUpdate(value as Location)
            17 -> {
                (receiver as Box).drawable = (value as Language)
                (captured as RoutePreviewScreen).reload()
            }
            18 -> {
                val fix = value as GpsFix
                (receiver as Collector).invoke(if ((captured as RoutePreviewScreen).isVisible()) RoutePreviewScreen.toValidLatLng(fix) else null)
            }
            19 -> {
                (receiver as Box).drawable = (value as Language)
                val lt = (captured as LaunchTarget)
                // An empty query clears the target; otherwise the stored query is searched again.
                if (Strings.isEmpty(lt.query)) lt.clear() else lt.search(lt.query, true)
            }
            21 -> (receiver as Collector).invoke((captured as Callback3).convert(value as Request))
            else -> throw IllegalStateException("kind $caseIndex")
        }
    }
}

// A state's value set as the collectors write it: with no expected value (null) the new one always wins.
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.setState(expected: Any?, value: T) {
    // With a non-null expected value, the compareAndSet result is ignored, so a mismatch leaves
    // the value unchanged without notice.
    if (expected == null) this.value = value else compareAndSet(expected as T, value)
}
