package unnamed

import android.location.Location
import android.os.SystemClock
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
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

    private var foreground = false
    private var navigating = false
    private var keptActive = false
    private var job: Job? = null

    fun initialize() = refresh()

    fun refresh() = location.refresh()

    /** Ready to navigate: the app may read the position (otherwise callers ask for permission). */
    fun isReady(): Boolean = location.hasLocationPermission()

    /** The latest estimate, else the source's last fix when its status allows it. */
    fun c(): LatLng2? {
        val fix = estimates.replayCache.lastOrNull()
        return if (fix != null) LatLng2(fix.latitude, fix.longitude) else location.currentLatLng()
    }

    fun g(foreground: Boolean) = setProcessForeground(foreground)

    fun setProcessForeground(foreground: Boolean) {
        this.foreground = foreground
        updateMotionState()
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
                @Suppress("UNCHECKED_CAST")
                (location.locationFlow as Flow<Location?>).collect { loc -> if (loc != null) ingest(loc) }
            }
        } else if (!wanted && running) {
            job?.cancel()
            job = null
        }
    }

    private fun ingest(loc: Location) {
        val fix = CompatUtils.toLocationSnapshot(loc)
        rawFixes.value = fix
        val estimate = engine.ingestFix(fix, SystemClock.elapsedRealtime()) ?: return
        estimates.tryEmit(estimate)
    }
}
