package unnamed

import android.location.Location
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tm.takmyn.TakmynApp

/**
 * The app's position engine. While it is wanted (app in the foreground, navigating, a car screen
 * asking for it, or a service keeping it on) it collects the location source's fixes, runs them
 * through [LocationEngine] and publishes the raw fixes ([fixes]) and the filtered estimates
 * ([gpsFixes]). Readers reach the source's status through [permission], [location] or [d].
 */
class LocationTracker(
    @JvmField val app: TakmynApp,
    @JvmField val scope: ug0,
    @JvmField val location: LocationTracker2,
    @JvmField val sensors: SensorContext,
    @JvmField val settings: SessionSettings,
) {
    // The source again under the names the status readers use (permission.status, d.f).
    @JvmField val permission: LocationTracker2 = location
    @JvmField val d: LocationTracker2 = location
    @JvmField val tracker: LocationTracker2 = location

    // The offline router TakmynApp shares with the map controller (snapping and rerouting).
    @JvmField var router: OfflineRouter? = null
    @JvmField var simulating = false
    // Set by the car route preview when it must not ask for location permission.
    @JvmField var permissionOverride = false
    // A car screen wants fixes even while the phone app is in the background.
    @JvmField var navigationRequested = false

    @JvmField val engine = LocationEngine()
    private val rawFixes = MutableStateFlow<LocationFix?>(null)
    @JvmField val fixes: StateFlow<LocationFix?> = rawFixes
    private val estimates = MutableSharedFlow<GpsFix>(replay = 1, extraBufferCapacity = 16)
    @JvmField val gpsFixes: SharedFlow<GpsFix> = estimates
    private val latestEstimate = MutableStateFlow<GpsFix?>(null)
    // The newest estimate, for readers that take the last fix when it is recent enough.
    @JvmField val lastFix: MutableStateFlow<GpsFix?> = latestEstimate
    // The newest estimate as a point, for the friends sheet's distances and routes; null until a fix.
    @JvmField val myLocation: StateFlow<GeoPoint?> =
        latestEstimate.map { fix -> fix?.takeIf { it.hasFix() }?.let { GeoPoint(it.latitude, it.longitude) } }
            .stateIn(scope, SharingStarted.Eagerly, null)

    private var foreground = false
    private var navigating = false
    private var keptActive = false
    private var job: Job? = null

    // Follows the app's process lifecycle from the main thread: MultiCaseCoroutine kind 19 seeds the
    // foreground state and adds TrackerCallback, which turns collecting on while the app is started.
    init {
        @Suppress("UNCHECKED_CAST")
        scope.launch(Dispatchers.Main.immediate, block = MultiCaseCoroutine(19.toByte(), null, this) as suspend CoroutineScope.() -> Unit)
    }

    fun initialize() = refresh()

    fun refresh() = location.refresh()

    /** Ready to navigate: the app may read the position (otherwise callers ask for permission). */
    fun isReady(): Boolean = location.hasLocationPermission()

    /** The latest estimate, else the source's last fix when its status allows it. */
    fun c(): LatLng2? {
        val fix = estimates.replayCache.lastOrNull()
        return if (fix != null) LatLng2(fix.latitude, fix.longitude) else location.currentLatLng()
    }

    // Positions come from the simulated drive, not the device (the car map then skips the permission checks).
    val isMock: Boolean get() = simulating

    /** The latest known position, as the car map reads it. */
    fun lastKnown(): GeoPoint? = c()?.let { GeoPoint(it.latitude, it.longitude) }

    /** Waits for the source's next fix at most maxAge ms old (callers bound the wait). */
    suspend fun fetchFreshLocation(maxAge: Long): Location? {
        refresh()
        @Suppress("UNCHECKED_CAST")
        return (location.locationFlow as Flow<Location?>).first {
            it != null && (SystemClock.elapsedRealtimeNanos() - it.elapsedRealtimeNanos) / 1000000L in 0L..maxAge
        }
    }

    fun g(foreground: Boolean) = setProcessForeground(foreground)

    fun setProcessForeground(foreground: Boolean) {
        this.foreground = foreground
        updateMotionState()
    }

    // Navigation's display settings: a car session turns vehicle mode on, so fixes snap to roads
    // as when a car screen asks for them; apply() hands them to the engine.
    class Config {
        @JvmField var vehicleMode = false
    }

    @JvmField val config = Config()

    fun apply() {
        synchronized(engine) { engine.driveHint = navigationRequested || config.vehicleMode }
    }

    fun setNavigating(navigating: Boolean) {
        this.navigating = navigating
        updateMotionState()
    }

    /** Kept on by a service (navigation, location sharing) whatever the app's state. */
    fun setActive(active: Boolean) {
        keptActive = active
        updateMotionState()
    }

    /** Starts or stops collecting fixes to match who wants them. */
    fun updateMotionState() {
        val wanted = foreground || navigating || navigationRequested || keptActive || simulating
        val running = job?.isActive == true
        if (wanted && !running) {
            job = scope.launch {
                // Between fixes the engine moves the estimate on (it returns null while too soon).
                launch {
                    while (isActive) {
                        delay(1000L)
                        val estimate = synchronized(engine) { engine.predict(SystemClock.elapsedRealtime()) }
                        if (estimate != null) publish(estimate)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (location.locationFlow as Flow<Location?>).collect { loc -> if (loc != null) ingest(loc) }
            }
        } else if (!wanted && running) {
            job?.cancel()
            job = null
        }
    }

    /** A simulated-drive fix (the car's simulated drive, InterpolationLambda), taken like a device fix. */
    fun ingestSimulated(loc: Location) = ingest(loc)

    private fun ingest(loc: Location) {
        val fix = CompatUtils.toLocationSnapshot(loc)
        rawFixes.value = fix
        val estimate = synchronized(engine) {
            // A car screen asking for fixes means driving: road snapping applies in any moving mode.
            engine.driveHint = navigationRequested || config.vehicleMode
            matchGraph(fix)
            engine.ingestFix(fix, SystemClock.elapsedRealtime())
        } ?: return
        publish(estimate)
    }

    private fun publish(estimate: GpsFix) {
        latestEstimate.value = estimate
        estimates.tryEmit(estimate)
    }

    // The ingest's state under the names CollectorAdapter 15 (LocationPipeline) reads: samples are
    // skipped while paused and when taken well before resetTime (fix clock); a stationary hold
    // (holding since holdStart) ends on movement; the filter is the engine; currentFix the estimate.
    @JvmField var paused = false
    @JvmField var resetTime = 0L
    @JvmField var holding = false
    @JvmField var holdStart = 0L
    val currentFix: MutableStateFlow<GpsFix?> get() = latestEstimate
    val filter: LocationEngine get() = engine

    // A released hold ends the engine's hold window too, so the next output follows the fix at once.
    fun onHoldReleased() {
        synchronized(engine) { engine.holdUntil = -2305843009213693952L }
    }

    // The accepted estimate as the tracker records it: its subscribers' stream (gpsFixes).
    fun record(fix: GpsFix, now: Long) {
        estimates.tryEmit(fix)
    }

    fun flush(): Unit = throw UnsupportedOperationException("what LocationPipeline.flush writes out after each fix is unknown")

    // Gives the engine the road finder of the offline graph covering the fix (none without packs).
    private fun matchGraph(fix: LocationFix) {
        val router = router ?: return
        val current = engine.scoreState.graph
        if (current != null && current.grid.bounds.contains(fix.latitude, fix.longitude, 0.002)) return
        engine.scoreState.graph = router.findNearest(fix.latitude, fix.longitude)
    }
}

// CollectorAdapter 15 reads the tracker's ingest as LocationPipeline.
typealias LocationPipeline = LocationTracker

// The engine's accept step as the pipeline's filter calls it: an estimate, or null when the fix is rejected.
fun LocationEngine.process(fix: LocationFix, now: Long): GpsFix? = synchronized(this) { ingestFix(fix, now) }

// A fix's time on the fix clock (elapsed realtime), as the pipeline compares it with resetTime.
val LocationFix.time: Long get() = timeMillis
