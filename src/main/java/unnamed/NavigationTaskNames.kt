package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import android.content.Context

// The names NavigationSuspendTask's kinds read (h121). Kind 0's tracking-reset join: its controller
// reads simulating and a processor whose fields match LocationTracker's engine (filteredLat/Lng,
// holdUntil, smoothedBearing, activityState, sensorsReady), and both sensor groups are SensorContext.
typealias LocationController = LocationTracker

val LocationTracker.processor: LocationEngine get() = engine
val LocationTracker.headingSensors: SensorContext get() = sensors
val LocationTracker.motionSensors: SensorContext get() = sensors

var LocationEngine.lastLatitude: Double
    get() = filteredLat
    set(value) { filteredLat = value }
var LocationEngine.lastLongitude: Double
    get() = filteredLng
    set(value) { filteredLng = value }
var LocationEngine.headingTime: Long
    get() = holdUntil
    set(value) { holdUntil = value }
var LocationEngine.heading: Double
    get() = smoothedBearing
    set(value) { smoothedBearing = value }
var LocationEngine.sensorsEnabled: Boolean
    get() = sensorsReady
    set(value) { sensorsReady = value }
// The engine's doc: confidence holds the filter speed, lastUpdateTime the last fix or prediction,
// distTraveled the metres moved, snapLocked the road snap, anchored a held (stationary) position.
var LocationEngine.speed: Double
    get() = confidence
    set(value) { confidence = value }
var LocationEngine.lastProcessedTime: Long
    get() = lastUpdateTime
    set(value) { lastUpdateTime = value }
var LocationEngine.totalDistance: Double
    get() = distTraveled
    set(value) { distTraveled = value }
var LocationEngine.snapped: Boolean
    get() = snapLocked
    set(value) { snapLocked = value }
var LocationEngine.stationary: Boolean
    get() = anchored
    set(value) { anchored = value }
var LocationEngine.pendingLocation: LocationFix?
    get() = history.pending
    set(value) { history.pending = value }
val LocationEngine.motionState: ActivityState get() = activityState
// ActivityState's five fields; activitySince is the time the pending class was first seen.
var ActivityState.activitySince: Long
    get() = candidateSince
    set(value) { candidateSince = value }

// The latest estimate, cleared by the reset as the tracker's own flow value.
fun <T> MutableStateFlow<T>.set(value: T) {
    this.value = value
}

// Kind 0's tracking session: runs with the policy's flags until cancelled, delivering to the sink.
class TrackingSession(
    private val trackInForeground: Boolean,
    private val useHeading: Boolean,
    private val useMotion: Boolean,
    private val trackMovement: Boolean,
    private val locationAvailable: Boolean,
    private val modeState: AppModeState,
    private val controller: LocationController,
    private val sink: LocationSink,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("what the tracking session collects and how it delivers to LocationSink")
    }
}

// Kind 5 reads one saved flag of the session settings; which key is not known.
suspend fun SessionSettings.readFlag(): Boolean =
    throw UnsupportedOperationException("which saved settings flag kind 5 reads")

// Kind 10's query on the IO dispatcher: kind 3 sums the bytes under the app's cache directory.
class BackgroundQuery(private val kind: Int, completion: Any?, private val context: Context) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        3 -> context.cacheDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
        else -> throw IllegalStateException("kind $kind")
    }
}

// The app mode and whether the app is visible, as the location policy reads them.
data class AppModeState(val mode: AppMode, val isVisible: Boolean)

// Where tracked locations go: the map controller, as LocationUpdater's locationSink() join reads it.
typealias LocationSink = ItemStorage

// Kind 2 hands its scope and config to the runner.
interface SessionRunner {
    suspend fun run(scope: CoroutineScope, config: SessionConfig): Any?
}

interface SessionConfig

// Kinds 7 and 8: a channel-flow bridge; values collected upstream are sent into the producer scope.
typealias BridgeScope = ProducerScope<Any?>
typealias BridgeCollector = FlowCollector<Any?>

class FlowBridge(@JvmField val scope: CoroutineScope) {
    @JvmField var collector: BridgeCollector? = null
}

class EmitCollector(private val scope: BridgeScope, private val bridge: FlowBridge, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            11 -> scope.send(value)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

// Kind 9: a snapshot flow of a holder's value, forwarded to a selection target.
// The error row's retry reloads it (ComposableScreenLambda kind 14 binds Loader's "load()V").
interface RouteStateHolder : Loader
interface SelectionTarget

object FlowFactory {
    fun fromSupplier(block: () -> Any?): Flow<Any?> = snapshotFlow(block)
}

class ValueSupplier(private val holder: RouteStateHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("which value of the route state holder kind $kind reads")
}

// Kind 9's collector (ForwardingCollector's kind 20, with the target and the scope captured).
fun ForwardingCollector(target: SelectionTarget, scope: CoroutineScope, kind: Int): FlowCollector<Any?> =
    FlowCollector { throw UnsupportedOperationException("what kind $kind does with each route state value for the selection target") }

// Kind 10: a measured size (bytes) stored into a size state.
interface SizeState {
    fun update(value: Long)
}

// Kind 12: the screen model handed to LifecycleTask's kind 3.
interface ScreenModel
