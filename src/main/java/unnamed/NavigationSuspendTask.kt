/*
 * Packs thirteen different suspend operations into one function object. The constructor captures
 * up to three values and a kind code. Invoke then casts the call argument and those values to the
 * types that kind expects and runs the matching private routine. The kinds cover location tracking
 * policy, review deletion, route fetching, flow collection and voice pack handling, among others.
 * Most routines return Unit, but kind 4 returns the repository's routes result and kind 15 returns
 * the pack check result or a failure. An unknown kind or a mismatched captured value fails only
 * when invoke runs, not at construction.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import tm.takmyn.core.model.Review
import tm.takmyn.core.model.RouteRequest
import tm.takmyn.nav.voice.VoicePackStore as VoicePackManager
import androidx.compose.runtime.MutableState as ObservableValue
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.Triple

/**
 * Suspend work selected by [kind]; [receiver], [primary] and [secondary] hold the values
 * captured for that kind.
 */
@Suppress("UNCHECKED_CAST")
class NavigationSuspendTask(
    val receiver: Any?,
    val primary: Any?,
    val secondary: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    val kind: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Leaves receiver null, so it suits only kinds that never read receiver; kinds 3, 11 and 12
     * cast receiver and need the primary constructor.
     */
    constructor(primary: Any?, secondary: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(null, primary, secondary, completion, kind)

    /**
     * Each branch casts param and the captured values to the types its routine expects. Kinds 3,
     * 5, 10, 11, 12, 14 and 15 ignore param, and any kind not listed throws IllegalStateException
     * naming the kind.
     */
    override suspend fun invoke(param: Any?): Any? = when (kind.toInt()) {
        0 -> runLocationPolicy(param as Triple<*, *, *>, primary as LocationController, secondary as LocationSink)
        2 -> runRouteSave(param as CoroutineScope, primary as SessionRunner, secondary as SessionConfig)
        3 -> runReviewRemoval(receiver as MyReviewsViewModel, primary as Review, secondary as Callback3)
        4 -> runRouteFetch(param as CoroutineScope, primary as RouteRepository2, secondary as RouteRequest)
        5 -> runRubricSync(primary as AppContainer, secondary as ObservableValue<Boolean>)
        7 -> runFavoriteCollect(param as BridgeScope, primary as suspend (Any?) -> Any?, secondary as FlowBridge)
        8 -> runCallback(param as BridgeCollector, primary as FlowBridge, secondary as suspend (Any?) -> Any?)
        9 -> runStateFlowCollect(param as CoroutineScope, primary as RouteStateHolder, secondary as SelectionTarget)
        10 -> runDistanceUpdate(primary as Context, secondary as SizeState)
        11 -> runSessionSurface(receiver as SessionSurface, primary as SurfaceTarget, secondary as DisplayScope)
        12 -> runLifecycleCollect(receiver as ObservableValue<Boolean>, primary as LifecycleOwner, secondary as ScreenModel)
        14 -> runVoiceCatalog(primary as VoicePackManager, secondary as ObservableValue<Boolean>)
        15 -> runVoiceSideload(primary as VoicePackManager, secondary as Uri)
        else -> throw IllegalStateException("kind " + kind)
    }

    /**
     * Applies the active flag, app mode and permission to the location processor, derives the
     * tracking flags from them, then runs a tracking session and suspends until that session's
     * scope finishes.
     */
    private suspend fun runLocationPolicy(inputs: Triple<*, *, *>, controller: LocationController, sink: LocationSink): Any? {
        val active = inputs.first as Boolean
        val modeState = inputs.second as AppModeState
        val permission = inputs.third as PermissionState
        val processor = controller.processor
        processor.isActive = active
        // When tracking becomes inactive, the pending timeout is cancelled only if it holds a
        // handle, and the handle is cleared either way.
        if (!active) {
            val timeout = processor.timeout
            if (timeout.handle != null) {
                timeout.cancel()
            }
            timeout.handle = null
        }
        // Without permission and outside simulation, all accumulated tracking state is dropped.
        if (permission == PermissionState.NO_PERMISSION && !controller.simulating) {
            processor.hasFix = false
            processor.lastLocation = null
            // Every timestamp field reset in this block gets this same constant, while bearing,
            // heading, estimate and coordinates get NaN and counters get zero.
            processor.lastFixTime = -2305843009213693952L
            processor.lastProcessedTime = -2305843009213693952L
            processor.totalDistance = 0.0
            processor.bearing = Double.NaN
            processor.speed = 0.0
            processor.acceleration = 0.0
            val speedFilter = processor.speedFilter
            speedFilter.estimate = Double.NaN
            speedFilter.velocity = 0.0
            speedFilter.lastTimestamp = -2305843009213693952L
            speedFilter.initialized = false
            speedFilter.startTimestamp = -2305843009213693952L
            speedFilter.variance = 0.0
            processor.fixCount = 0L
            processor.stationary = false
            processor.driftNorth = 0.0
            processor.driftEast = 0.0
            processor.stillSamples = 0
            processor.lastLatitude = Double.NaN
            processor.lastLongitude = Double.NaN
            processor.headingTime = -2305843009213693952L
            processor.heading = Double.NaN
            val motion = processor.motionState
            motion.activity = ActivityType.UNKNOWN
            motion.activitySince = -2305843009213693952L
            motion.lastMovingTime = -2305843009213693952L
            motion.lastStillTime = -2305843009213693952L
            motion.lastUpdateTime = -2305843009213693952L
            processor.timeout.cancel()
            processor.snapped = false
            processor.recentFixes.clear()
            processor.pendingLocation = null
            val jumpFilter = processor.jumpFilter
            jumpFilter.rejecting = false
            jumpFilter.rejectCount = 0
            jumpFilter.accepted = false
            processor.lastOutput = null
            // The controller's last published fix is cleared too, so the reset is not limited to
            // the processor.
            controller.lastFix.set(null)
        }
        // Simulation counts as location being available whatever the permission; otherwise any
        // permission state except NO_PERMISSION and DISABLED does.
        val locationAvailable = controller.simulating ||
            (permission != PermissionState.NO_PERMISSION && permission != PermissionState.DISABLED)
        val mode = modeState.mode
        val inForeground = mode == AppMode.NAVIGATION || mode == AppMode.FOREGROUND_MOVING || mode == AppMode.FOREGROUND_STILL
        val trackInForeground = locationAvailable && inForeground && modeState.isVisible
        val useHeading = locationAvailable && active && inForeground && modeState.isVisible
        // Because && binds tighter than ||, navigation enables motion without visibility while
        // FOREGROUND_MOVING also needs the screen visible; for example FOREGROUND_MOVING with
        // isVisible false gives useMotion false.
        val useMotion = locationAvailable && active &&
            (mode == AppMode.NAVIGATION || mode == AppMode.FOREGROUND_MOVING && modeState.isVisible)
        // Unlike the other flags, trackMovement ignores both active and visibility.
        val trackMovement = locationAvailable && (mode == AppMode.NAVIGATION || mode == AppMode.FOREGROUND_MOVING)
        var sensorsAvailable = false
        if (useHeading) {
            val sensorManager: SensorManager = controller.headingSensors.sensorManager
            // Heading sensors count as present with either rotation vector sensor, or with an
            // accelerometer and a magnetic field sensor together, again by operator precedence.
            if (sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null ||
                sensorManager.getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR) != null ||
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null &&
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null
            ) {
                sensorsAvailable = true
            }
        }
        // Motion sensing needs only an accelerometer from the separate motion sensor manager, and
        // it is checked only when no heading sensors were found.
        if (!sensorsAvailable && useMotion &&
            controller.motionSensors.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null
        ) {
            sensorsAvailable = true
        }
        processor.sensorsEnabled = sensorsAvailable
        // coroutineScope returns only after the session block and every child it launches
        // complete, so this task stays suspended for as long as the session runs.
        coroutineScope(
            TrackingSession(trackInForeground, useHeading, useMotion, trackMovement, locationAvailable, modeState, controller, sink, null)
        )
        return Unit
    }

    private suspend fun runRouteSave(scope: CoroutineScope, runner: SessionRunner, config: SessionConfig): Any? {
        runner.run(scope, config)
        return Unit
    }

    private suspend fun runReviewRemoval(cache: MyReviewsViewModel, review: Review, callback: Callback3): Any? {
        val id = review.id
        val state = cache.state
        // The API result is either RequestSuccess or RequestFailure, and only success changes the
        // cached list state.
        when (val result = cache.repository.api.deleteReview(id)) {
            is RequestSuccess -> {
                val remaining = state.value.reviews.filter { it.id != id }
                // Counts are clamped at zero: totalCount 1 becomes 0, which also sets nextPage to
                // null, while totalCount 0 stays 0.
                val total = (state.value.totalCount - 1).coerceAtLeast(0)
                val current = state.value
                val ownCount = (state.value.userReviewCount - 1).coerceAtLeast(0)
                state.value = current.copy(
                    reviews = remaining,
                    totalCount = total,
                    nextPage = if (total == 0) null else state.value.nextPage,
                    userReviewCount = ownCount,
                )
                // After the local removal the header is refreshed and the list reloaded with true,
                // and only then is the callback given null for success. On failure it gets the
                // error and the state is left unchanged.
                cache.refreshHeader()
                cache.load(true)
                callback.onResult(null)
            }
            is RequestFailure -> callback.onResult(result.error)
        }
        return Unit
    }

    private suspend fun runRouteFetch(scope: CoroutineScope, repository: RouteRepository2, request: RouteRequest): Any? {
        // Returns the repository's result directly, so this is the one kind whose value comes from
        // a repository call.
        return repository.fetchTransitRoutes(scope, request)
    }

    private suspend fun runRubricSync(container: AppContainer, flag: ObservableValue<Boolean>): Any? {
        // The flag is set to the inverse of the stored preference.
        flag.value = !container.preferences.readFlag()
        return Unit
    }

    private suspend fun runFavoriteCollect(scope: BridgeScope, producer: suspend (Any?) -> Any?, bridge: FlowBridge): Any? {
        // The producer is run with a new collector built from scope and bridge, and this kind
        // finishes when the producer returns.
        producer(EmitCollector(scope, bridge, 11))
        return Unit
    }

    private suspend fun runCallback(collector: BridgeCollector, bridge: FlowBridge, block: suspend (Any?) -> Any?): Any? {
        // The collector is attached to the bridge before block starts with the bridge's scope, so
        // block runs with the collector already in place.
        bridge.collector = collector
        block(bridge.scope)
        return Unit
    }

    private suspend fun runStateFlowCollect(scope: CoroutineScope, holder: RouteStateHolder, target: SelectionTarget): Any? {
        // Builds a flow from a supplier over holder and forwards each value to target within
        // scope. Collect suspends until that flow completes or the caller is cancelled.
        FlowFactory.fromSupplier(ValueSupplier(holder, 1)).collect(ForwardingCollector(target, scope, 20))
        return Unit
    }

    private suspend fun runDistanceUpdate(context: Context, size: SizeState): Any? {
        // The query runs on the IO dispatcher, and its result must be a Number, which is narrowed
        // to Long before size is updated.
        val measured = withContext(Dispatchers.IO, BackgroundQuery(3, null, context))
        size.update((measured as Number).toLong())
        return Unit
    }

    private suspend fun runSessionSurface(owner: SessionSurface, target: SurfaceTarget, scope: DisplayScope): Any? {
        // The owner's container must be an AppContainer; otherwise the cast throws before
        // collection starts.
        val settings = (owner.container as AppContainer).repositories.settingsFlow
        // Settings pass through FlowOperators.distinct before the collector sees them, and this
        // call suspends for as long as that flow is collected.
        FlowOperators.distinct(SettingsFieldFlow(settings, 22)).collect(SurfaceSettingsCollector(target, owner, scope, 7))
        return Unit
    }

    private suspend fun runLifecycleCollect(visible: ObservableValue<Boolean>, owner: LifecycleOwner, model: ScreenModel): Any? {
        // The visibility flag is read once at call time. If it is false nothing is collected. If
        // it is true, repeatOnLifecycle restarts the task each time the owner reaches STARTED and
        // suspends until the lifecycle is destroyed.
        if (visible.value) {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, LifecycleTask(model, null, 3))
        }
        return Unit
    }

    private suspend fun runVoiceCatalog(manager: VoicePackManager, installed: ObservableValue<Boolean>): Any? {
        // installed becomes true exactly when an active pack exists.
        installed.value = manager.activePack() != null
        return Unit
    }

    private suspend fun runVoiceSideload(manager: VoicePackManager, uri: Uri): Any? {
        val container = manager.context
        // The cache directory is created first because createTempFile needs an existing directory.
        container.appContext.cacheDir.mkdirs()
        val file = File.createTempFile("voice-sideload-", ".zip", container.appContext.cacheDir)
        // The temporary copy is removed whatever the outcome of the install.
        return try {
            val stream = container.appContext.contentResolver.openInputStream(uri)
                ?: throw IOException("Cannot open $uri")
            stream.use { input ->
                FileOutputStream(file).use { output ->
                    // Copies at most 40 MiB.
                    VoicePackManager.copyLimited(input, output, 41943040L)
                }
            }
            // Its return value becomes the result of this kind when opening and copying succeed.
            manager.checkPackFileNamed(file, null)
        } catch (error: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine is not reported as a failed
            // install.
            throw error
        } catch (error: Exception) {
            Log.w("VoicePacks", "Voice pack from $uri failed: ${error.message}")
            // Other errors, including a uri that cannot be opened or a failed copy, are logged
            // with the uri and returned as a failed Result instead of thrown.
            Result.failure<Any?>(error)
        } finally {
            file.delete()
        }
    }
}
