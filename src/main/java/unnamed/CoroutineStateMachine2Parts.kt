/* The owners, collectors and helpers CoroutineStateMachine2's kinds read, written from those reads alone
 * (only the members the kinds call). Kinds 0-4, 6, 7, 10, 11, 14-17, 20, 21 and 23-29 are built by no file;
 * their owners are interfaces, and a collector or block whose body no file shows says so when run. */
package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Looper
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil3.network.NetworkResponseBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import tm.takmyn.core.model.RouteRequest

// callbackFlow's producer (kinds 0, 5 and 24 send into it).
typealias ProducerChannel = ProducerScope<Any?>

typealias ColdFlow = FlowSource

typealias MutableStateStream = MutableStateFlow<Any?>

// Room's connection scope, the value kind 28 hands to its block.
interface ScopeArgument

/**
 * The two-value collectors the kinds build: kind 10 sends each value into the producer it holds (kind 0's
 * flow forwarded into a callbackFlow); kind 15 (kind 17's screen state) is built by no file.
 */
fun ForwardingCollector(target: Any?, kind: Int): FlowCollector<Any?> = when (kind) {
    10 -> FlowCollector { value -> (target as ProducerChannel).send(value) }
    else -> FlowCollector { throw IllegalStateException("ForwardingCollector kind $kind: its body is in no file") }
}

// The suspending calls the kinds make with their own continuation passed last.
object Delays {
    @JvmStatic
    fun delay(millis: Long, continuation: Continuation<*>): Any? = callSuspending(continuation) { kotlinx.coroutines.delay(millis) }
}

object ScopeState {
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}

object ProducerAwait {
    @JvmStatic
    fun awaitClose(producer: ProducerScope<*>, block: Function0<*>, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { producer.awaitClose { block.invoke() } }
}

object FlowBuilders {
    @JvmStatic
    fun fromSnapshot(reader: SnapshotReader): ColdFlow = FlowSource.of(snapshotFlow { reader.invoke() })
}

object FeedCollector {
    @JvmStatic
    fun collectInto(feed: ItemFeed, sink: FeedSink, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { feed.collect(sink) }
}

object ModelScopes {
    @JvmStatic
    fun scopeOf(model: ViewModel): CoroutineScope = model.viewModelScope
}

object LogFactory {
    @JvmStatic
    fun get(): LogFactory = this
}

/** ScrollState.scroll with the scroll body as the block the kind holds. */
@Suppress("UNCHECKED_CAST")
fun ScrollState.scroll(priority: MutatePriority, block: TwoArgFunction, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { scroll(priority, block as suspend ScrollScope.() -> Unit) }

/** Flow.first. */
fun FlowOps.first(flow: Flow<*>, continuation: Continuation<*>): Any? = callSuspending(continuation) { flow.first() }

/** Flow.collectLatest with the handler as the action. */
@Suppress("UNCHECKED_CAST")
fun FlowOps.collectLatest(flow: Flow<*>, handler: TwoArgFunction, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { (flow as Flow<Any?>).collectLatest(handler as suspend (Any?) -> Unit) }

// Mutable locals a listener captures.
class BooleanBox {
    @JvmField var value = false
}

class FloatBox {
    @JvmField var value = 0f
}

class IntBox {
    @JvmField var value = 0
}

class LongBox {
    @JvmField var value = 0L
}

/**
 * Kind 2 lets the first value pass by (drop(1), as the host jobs' state flows start with the value
 * already applied) and hands the rest to the downstream collector. Kinds 5 (kind 1's list) and 9
 * (kind 21's camera position) are built by no file.
 */
class ValueCollector(private val first: Any?, private val second: Any?, private val kind: Byte) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            2 -> {
                val skipped = first as IntBox
                if (skipped.value >= 1) (second as FlowCollector<Any?>).emit(value) else skipped.value++
            }
            else -> throw IllegalStateException("ValueCollector kind $kind: its body is in no file")
        }
    }
}

/** Writes each collected value into the state it holds (kinds 3 and 6). */
class StateWritingCollector(private val state: MutableValue, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
    }
}

/**
 * The device heading (kind 5): the rotation sensor's matrix, else the accelerometer's and
 * magnetometer's together, turned into degrees from north and sent to the flow's producer.
 */
class OrientationListener(
    private val rotationMatrix: FloatArray,
    private val gravity: FloatArray,
    private val hasGravity: BooleanBox,
    private val hasGeomagnetic: BooleanBox,
    private val geomagnetic: FloatArray,
    private val context: SensorContext,
    private val remappedMatrix: FloatArray,
    private val orientation: FloatArray,
    private val lastSentAt: LongBox,
    private val smoothedHeading: FloatBox,
    private val lastHeading: FloatBox,
    private val declination: FloatBox,
    private val declinationAt: LongBox,
    private val producer: ProducerChannel,
    private val accuracy: IntBox,
) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                System.arraycopy(event.values, 0, gravity, 0, 3)
                hasGravity.value = true
                if (!hasGeomagnetic.value || !SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) return
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                System.arraycopy(event.values, 0, geomagnetic, 0, 3)
                hasGeomagnetic.value = true
                if (!hasGravity.value || !SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) return
            }
            else -> SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
        }
        SensorManager.getOrientation(rotationMatrix, orientation)
        val heading = ((Math.toDegrees(orientation[0].toDouble()) + 360.0) % 360.0).toFloat()
        lastHeading.value = heading
        producer.trySend(CompassEvent(heading))
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        this.accuracy.value = accuracy
    }
}

// Owners the unbuilt kinds read.
interface EventHolder {
    val events: FlowSource
}

interface ItemRepository {
    fun reload(continuation: Continuation<*>): Any?

    fun saveAll(items: List<*>, continuation: Continuation<*>): Any?
}

interface StateSnapshot {
    val upstream: FlowSource
}

typealias StateView = StateSnapshot

interface ControllerProvider {
    fun controller(): ProviderController
}

interface ProviderController {
    val stateView: StateView

    fun attach(owner: Any?, request: LocationRequestSpec, intervalMillis: Long, minDistance: Float, accuracy: Int, listener: LocationTrackerModel, looper: Looper?)

    fun detach(listener: LocationTrackerModel)
}

interface AnimationKey

interface AnimatedValues {
    val targets: Map<AnimationKey, Float>

    fun animateTo(key: AnimationKey, target: Float, velocity: Float, continuation: Continuation<*>): Any?
}

// Kind 6's snapshot read of the animated values; its body is in no file.
class SnapshotReader(private val values: AnimatedValues, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = throw IllegalStateException("SnapshotReader kind $kind: its body is in no file")
}

interface RubricDao {
    fun open(code: String, title: String, category: Any?, continuation: Continuation<*>): Any?
}

interface RubricDatabase {
    fun rubricDao(): RubricDao
}

interface RubricScreenModel {
    val database: RubricDatabase
}

interface LatestSource : FlowSource

interface DialogState

// Kind 10's collectLatest action; its body is in no file.
class LatestHandler(private val kind: Int, completion: Any?, private val dialog: DialogState) : TwoArgFunction {
    override fun invoke(value: Any?, continuation: Any?): Any? =
        throw IllegalStateException("LatestHandler kind $kind: its body is in no file")
}

interface ItemFeed : FlowSource

interface FeedSink : FlowCollector<Any?>

interface TrackingScreenModel {
    fun handleRoute(request: RouteRequest)

    fun isTracking(): Boolean

    fun markActive(timeMillis: Long)
}

interface StateStream : FlowSource

interface EngineCamera {
    val position: StateSnapshot
}

interface MapEngine {
    val camera: EngineCamera
}

interface MapModel {
    val engine: MapEngine

    fun dispatch(action: MapAction, continuation: Continuation<*>): Any?
}

interface WorkerModel

class StatusSignal(@JvmField val code: Int)

interface ScrollHandle {
    val state: ScrollState
}

interface AsyncResult {
    fun await(continuation: Continuation<*>): Any?
}

// The jobs kinds 26 and 27 launch; their bodies are in no file.
class BackgroundBlock(private val kind: Int, completion: Any?) : TwoArgFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw IllegalStateException("BackgroundBlock kind $kind: its body is in no file")
}

class RefreshBlock(private val kind: Int, completion: Any?, private val tracker: LocationTrackerModel) : TwoArgFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw IllegalStateException("RefreshBlock kind $kind: its body is in no file")
}

interface LocationRequestSpec

interface TrackerState {
    val loading: Boolean

    fun request(): LocationRequestSpec?
}

/** The location screen model kind 27 pauses and resumes (a view model: its refresh runs in its scope). */
abstract class LocationTrackerModel : ViewModel() {
    abstract val provider: ControllerProvider
    abstract val state: MutableStateStream
    abstract val owner: Any?
    abstract val intervalMillis: Long
    abstract val minDistance: Float
    abstract val accuracy: Int
    abstract val looper: Looper?
    abstract var resumed: Boolean
    abstract var started: Boolean
    abstract var refreshPending: Boolean

    abstract fun startUpdates(request: LocationRequestSpec)
}

/** Coil's network fetcher as kind 23 reads it (the served class keeps these members private). */
interface NetworkFetcher {
    val url: String

    fun readBody(body: NetworkResponseBody, continuation: Continuation<*>): Any?

    companion object {
        // The response's type, or the URL's when the server names none or only plain text.
        @JvmStatic
        @OptIn(coil3.annotation.InternalCoilApi::class)
        fun mimeTypeOf(url: String, contentType: String?): String? {
            if (contentType == null || contentType.startsWith("text/plain")) {
                coil3.util.MimeTypeMap.getMimeTypeFromUrl(url)?.let { return it }
            }
            return contentType?.substringBefore(';')
        }
    }
}
