@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.hardware.Sensor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.callbackFlow
import androidx.compose.foundation.MutatePriority as InputPriority
import androidx.compose.foundation.ScrollState
import androidx.datastore.preferences.core.Preferences as PreferenceSnapshot
import coil3.decode.DataSource as DataOrigin
import coil3.decode.ImageSource
import coil3.fetch.SourceFetchResult as FetchResult
import coil3.network.NetworkResponse as HttpResponse
import coil3.network.NetworkResponseBody as ResponseBody
import tm.takmyn.core.model.PlaceRef
import tm.takmyn.core.model.RouteRequest
import tm.takmyn.core.model.Rubric
import tm.takmyn.core.net.hosts.HostsRepository as HostsRegistry
import tm.takmyn.nav.NavigationService
import tm.takmyn.ui.edit.EditUploader as EditRepository
import tm.takmyn.ui.edit.RejectedEdit
import unnamed.CompassSource as TrackingEvents
import unnamed.DispatchTask as UnregisterAction
import unnamed.EditsRepository as RejectedEditsModel
import unnamed.FailureResult2 as ErrorResult
import unnamed.FavoriteEntity as SavedPlace
import unnamed.HostProvider as HostsMonitor
import unnamed.HostsRefresher as HostsCollector
import unnamed.MapSearchViewModel as FavoritesOpener
import unnamed.RoutePlanner as PlaceDestination
import unnamed.RoutingOptionsLoader as SettingsModel
import unnamed.SessionSettings as PreferenceStore
import unnamed.Callback3 as PreferenceEdit

/**
 * Suspend block shared by several coroutines; [kind] selects the body that runs.
 * [flag] marks a resumed call, except for kind 27 where it carries the visibility flag.
 */
class CoroutineStateMachine2 : SuspendLambdaBase, TwoArgFunction {
    @JvmField
    val kind: Byte

    @JvmField
    val argument: Any?

    @JvmField
    var subject: Any? = null

    /**
     * Every body except kind 27 reads this as "already started": the first invokeSuspend call sees
     * false and runs the setup, sets it to true before the suspending call, and the resume then
     * takes the other branch. It must be set before suspending, because the resume can arrive on
     * another thread before the suspending call returns.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Kind 27 passes its visibility flag in through flag, which the other constructors leave
     * false.
     */
    constructor(flag: Boolean, tracker: LocationTrackerModel, visible: MutableValue, continuation: CoroutineContinuation?) : super(2, continuation) {
        kind = 27
        this.flag = flag
        subject = tracker
        argument = visible
    }

    /**
     * Kind 9 stores the flow in argument and the registry in subject, the opposite order of the
     * generic constructor's parameters.
     */
    constructor(flow: FlowSource, hosts: HostsRegistry, continuation: CoroutineContinuation?) : super(2, continuation) {
        kind = 9
        argument = flow
        subject = hosts
    }

    /**
     * The value 2 passed to super is the arity: the receiver plus the continuation.
     */
    constructor(subject: Any?, argument: Any?, continuation: CoroutineContinuation?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        this.subject = subject
        this.argument = argument
    }

    /**
     * Used by kinds whose subject is filled in later, by create from the receiver or by the body
     * itself.
     */
    constructor(kind: Byte, continuation: CoroutineContinuation?, argument: Any?) : super(2, continuation) {
        this.kind = kind
        this.argument = argument
    }

    /**
     * Kinds 0, 5, 15, 21, 22, 23 and 26 store the receiver value in subject. All other kinds
     * ignore it and copy subject and argument from this instance.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val argument = argument
        when (kind.toInt()) {
            0 -> {
                val block = CoroutineStateMachine2(0, completion, argument as FlowSource)
                block.subject = value
                return block
            }
            1 -> return CoroutineStateMachine2(subject as EventHolder, argument as MutableValue, completion, 1)
            2 -> return CoroutineStateMachine2(subject as ItemRepository, argument as MutableValue, completion, 2)
            3 -> return CoroutineStateMachine2(subject as ControllerProvider, argument as MutableValue, completion, 3)
            4 -> return CoroutineStateMachine2(subject as ItemRepository, argument as List<*>, completion, 4)
            5 -> {
                val block = CoroutineStateMachine2(5, completion, argument as SensorContext)
                block.subject = value
                return block
            }
            6 -> return CoroutineStateMachine2(subject as AnimatedValues, argument as MutableValue, completion, 6)
            7 -> return CoroutineStateMachine2(subject as RubricScreenModel, argument as Rubric, completion, 7)
            8 -> return CoroutineStateMachine2(subject as HostsMonitor, argument as HostsRegistry, completion, 8)
            9 -> return CoroutineStateMachine2(argument as FlowSource, subject as HostsRegistry, completion)
            10 -> return CoroutineStateMachine2(subject as LatestSource, argument as DialogState, completion, 10)
            11 -> return CoroutineStateMachine2(subject as ItemFeed, argument as FeedSink, completion, 11)
            12 -> return CoroutineStateMachine2(subject as FavoritesOpener, argument as String, completion, 12)
            13 -> return CoroutineStateMachine2(subject as MapController2, argument as TrackingEvents, completion, 13)
            14 -> return CoroutineStateMachine2(subject as TrackingScreenModel, argument as RouteRequest, completion, 14)
            15 -> {
                val block = CoroutineStateMachine2(15, completion, argument as TrackingScreenModel)
                block.subject = value
                return block
            }
            16 -> return CoroutineStateMachine2(subject as AnimatedValues, argument as AnimationKey, completion, 16)
            17 -> return CoroutineStateMachine2(subject as StateStream, argument as ScreenState, completion, 17)
            18 -> return CoroutineStateMachine2(subject as SettingsModel, argument as PreferenceEdit, completion, 18)
            19 -> return CoroutineStateMachine2(19, completion, argument as SettingsModel)
            20 -> return CoroutineStateMachine2(subject as MapModel, argument as MapAction, completion, 20)
            21 -> {
                val block = CoroutineStateMachine2(21, completion, argument as MapModel)
                block.subject = value
                return block
            }
            22 -> {
                val block = CoroutineStateMachine2(22, completion, argument as NavigationService)
                block.subject = value
                return block
            }
            23 -> {
                val block = CoroutineStateMachine2(23, completion, argument as NetworkFetcher)
                block.subject = value
                return block
            }
            24 -> return CoroutineStateMachine2(subject as WorkerModel, argument as ProducerChannel, completion, 24)
            25 -> return CoroutineStateMachine2(subject as ScrollHandle, argument as TwoArgFunction, completion, 25)
            26 -> {
                val block = CoroutineStateMachine2(26, completion, argument as AsyncResult)
                block.subject = value
                return block
            }
            // Kind 27 is the only kind whose fresh copy inherits flag, because here it is input
            // (the visibility value) rather than progress state. Every other copy starts with
            // false.
            27 -> return CoroutineStateMachine2(flag, subject as LocationTrackerModel, argument as MutableValue, completion)
            28 -> return CoroutineStateMachine2(subject as TwoArgFunction, argument as ScopeArgument, completion, 28)
            else -> return CoroutineStateMachine2(subject as RejectedEditsModel, argument as RejectedEdit, completion, 29)
        }
    }

    /**
     * Each call builds a fresh instance through create, so subject and flag are never shared
     * between two runs of the same block.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        // The library calls a block with its own continuation (callbackFlow runs kind 5 so).
        val continuation = CoroutineContinuation.of(completion as kotlin.coroutines.Continuation<*>?)
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = Unit
        when (kind.toInt()) {
            0 -> return (create(value as ProducerChannel, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            1 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            2 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            3 -> {
                (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
                // The body's return value is dropped for this kind; the caller always receives
                // COROUTINE_SUSPENDED.
                return suspended
            }
            4 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            5 -> return (create(value as ProducerChannel, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            6 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            7 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            8 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            9 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            10 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            11 -> {
                (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
                return suspended
            }
            12 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            13 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            14 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            15 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            16 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            17 -> {
                (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
                return suspended
            }
            18 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            19 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            20 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            21 -> {
                (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
                return suspended
            }
            22 -> {
                (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
                return suspended
            }
            23 -> return (create(value as HttpResponse, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            24 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            25 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            26 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            27 -> {
                (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
                // Kind 27 finishes without suspending, so the caller gets Unit whatever the body
                // returned.
                return unit
            }
            28 -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
            else -> return (create(value as TaskScope, continuation as CoroutineContinuation) as CoroutineStateMachine2).invokeSuspend(Result.success(unit))
        }
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val result: Any? = `$result`.raw()
        var unit: Any? = Unit
        var suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
        val argument = argument
        when (kind.toInt()) {
            0 -> {
                val producer = subject as ProducerChannel
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = argument as FlowSource
                    // Every value of the flow is forwarded into the producer until the flow
                    // completes.
                    val collector = ForwardingCollector(producer, 10)
                    // The producer is kept in subject because the resumed call reads it from there.
                    subject = producer
                    flag = true
                    if (flow.collect(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val items = ArrayList<Any?>()
                    val events = (subject as EventHolder).events
                    // Collected values go into a fresh list per run, together with the shared
                    // mutable value.
                    val collector = ValueCollector(items, argument as MutableValue, 5)
                    flag = true
                    events.collect(collector, this)
                    unit = suspended
                }
                return unit
            }
            2 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Reload runs only when the current list is empty; otherwise the block
                    // completes at once with Unit.
                    if (((argument as MutableValue).value as List<*>).isEmpty()) {
                        val repository = subject as ItemRepository
                        flag = true
                        if (repository.reload(this) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }
            3 -> {
                val started = flag
                if (started) {
                    if (started) {
                        // A resume here always rethrows the failure carried in result, because the
                        // collection is never expected to complete with a value.
                        throw (result as Result.Failure).exception
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    suspended = null
                } else {
                    ResultChecks.throwOnFailure(result)
                    val view: StateView = (subject as ControllerProvider).controller().stateView
                    val collector = StateWritingCollector(argument as MutableValue, 0)
                    flag = true
                    view.upstream.collect(collector, this)
                }
                return suspended
            }
            4 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = subject as ItemRepository
                    val list = argument as List<*>
                    flag = true
                    if (repository.saveAll(list, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            5 -> {
                val context = argument as SensorContext
                val manager = context.sensorManager
                val producer = subject as ProducerChannel
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    var rotationSensor: Sensor? = manager.getDefaultSensor(11)
                    if (rotationSensor == null) {
                        // Falls back to the second sensor type only when the first has no default
                        // sensor.
                        rotationSensor = manager.getDefaultSensor(20)
                    }
                    val accelerometer: Sensor? = manager.getDefaultSensor(1)
                    val magnetometer: Sensor? = manager.getDefaultSensor(2)
                    // Nine entries hold a 3x3 matrix; the three-entry arrays hold one value per
                    // axis.
                    val rotationMatrix = FloatArray(9)
                    val remappedMatrix = FloatArray(9)
                    val orientation = FloatArray(3)
                    val gravity = FloatArray(3)
                    val geomagnetic = FloatArray(3)
                    val hasGravity = BooleanBox()
                    val hasGeomagnetic = BooleanBox()
                    val lastHeading = FloatBox()
                    // NaN stands for "no value yet"; every comparison with NaN is false.
                    lastHeading.value = Float.NaN
                    val accuracy = IntBox()
                    accuracy.value = 2
                    val smoothedHeading = FloatBox()
                    val lastSentAt = LongBox()
                    // With any clock reading t of at least 0, t - (-60001) is at least 60001. That
                    // is already more than 60000 ms past lastSentAt.
                    lastSentAt.value = -60001L
                    val declination = FloatBox()
                    declination.value = Float.NaN
                    val declinationAt = LongBox()
                    // With any clock reading t of at least 0, t - (-1000) is at least 1000 ms
                    // after declinationAt.
                    declinationAt.value = -1000L
                    val listener = OrientationListener(
                        rotationMatrix, gravity, hasGravity, hasGeomagnetic, geomagnetic, context, remappedMatrix,
                        orientation, lastSentAt, smoothedHeading, lastHeading, declination, declinationAt, producer, accuracy
                    )
                    // A rotation sensor is preferred. Without one, both the accelerometer and the
                    // magnetometer are required. If either is missing, nothing is registered, but
                    // the producer still waits for close below.
                    if (rotationSensor != null) {
                        registerSensorListener(context, listener, rotationSensor)
                    } else if (accelerometer != null && magnetometer != null) {
                        registerSensorListener(context, listener, accelerometer)
                        registerSensorListener(context, listener, magnetometer)
                    }
                    val unregister = UnregisterAction(context, listener, 3)
                    // The producer is kept in subject because the resumed call reads it from there.
                    subject = producer
                    flag = true
                    // Suspends until the producer closes, then runs the unregister action so the
                    // listener does not outlive the flow.
                    if (ProducerAwait.awaitClose(producer, unregister, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            6 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val values = subject as AnimatedValues
                    val flow: ColdFlow = FlowBuilders.fromSnapshot(SnapshotReader(values, 0))
                    val collector = StateWritingCollector(argument as MutableValue, 1)
                    flag = true
                    if (flow.collect(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            7 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dao: RubricDao = (subject as RubricScreenModel).database.rubricDao()
                    val rubric = argument as Rubric
                    val code = rubric.key
                    val title = rubric.title
                    val category = rubric.parentId
                    flag = true
                    // The rubric's code, title and category are passed on separately; the rubric
                    // object itself is not.
                    if (dao.open(code, title, category, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            8 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val updates: FlowSource = FlowSource.of((subject as HostsMonitor).online)
                    val collector = HostsCollector(argument as HostsRegistry, 0)
                    flag = true
                    val count = IntBox()
                    val outcome = updates.collect(ValueCollector(count, collector, 2), this)
                    // A non-suspended collect result is replaced by Unit, so only
                    // COROUTINE_SUSPENDED propagates to the caller.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            9 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = argument as FlowSource
                    val collector = HostsCollector(subject as HostsRegistry, 1)
                    flag = true
                    val count = IntBox()
                    val outcome = flow.collect(ValueCollector(count, collector, 2), this)
                    // A non-suspended collect result is replaced by Unit, so only
                    // COROUTINE_SUSPENDED propagates to the caller.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            10 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = subject as LatestSource
                    val handler = LatestHandler(0, null, argument as DialogState)
                    flag = true
                    // The handler is restarted for every new value; only the latest value's
                    // handling runs to completion.
                    if (FlowOps.collectLatest(source, handler, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            11 -> {
                val started = flag
                if (started) {
                    if (started) {
                        throw (result as Result.Failure).exception
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    suspended = null
                } else {
                    ResultChecks.throwOnFailure(result)
                    val feed = subject as ItemFeed
                    val sink = argument as FeedSink
                    flag = true
                    FeedCollector.collectInto(feed, sink, this)
                }
                return suspended
            }
            12 -> {
                val opener = subject as FavoritesOpener
                val started = flag
                val places: Any?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    places = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow: FlowSource = FlowSource.of(opener.appComponent.tokenProvider.getFavorites())
                    flag = true
                    // Only the first emission of the place list is used.
                    places = FlowOps.first(flow, this)
                    if (places === suspended) {
                        return suspended
                    }
                }
                val key = argument as String
                val iterator = (places as Iterable<*>).iterator()
                // First visible place whose key matches
                var found: Any? = null
                // Skips hidden places and places whose key differs. The loop ends with null when
                // the list runs out, so an empty list also yields null.
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                    val place = found as SavedPlace
                } while (place.deleted || !Strings.areEqual(place.kind, key))
                val match = found as SavedPlace?
                val navigator = opener.mapController
                // A matching place opens its own destination; no match, including an empty list,
                // falls back to the favorites tab.
                if (match != null) {
                    navigator.replaceAll(PlaceDestination(null, PlaceRef(match.lat, match.lon, match.title, match.subtitle, match.kind, match.refId, 64), 13))
                } else {
                    navigator.replaceAll(Favorites.INSTANCE)
                }
                return unit
            }
            13 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val updates: ColdFlow = FlowSource.of(callbackFlow(CoroutineStateMachine2(5, null, (subject as ItemStorage).sensors) as suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> Unit))
                    val collector = SuspendActionHandler(argument as TrackingEvents, 14)
                    flag = true
                    if (updates.collect(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            14 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    flag = true
                    // Waits 1500 ms (1.5 s) before handling the route. A cancellation during the
                    // delay means the route is never handled.
                    if (Delays.delay(1500L, this) === suspended) {
                        return suspended
                    }
                }
                val model = subject as TrackingScreenModel
                val request = argument as RouteRequest
                model.handleRoute(request)
                return unit
            }
            15 -> {
                val model = argument as TrackingScreenModel
                val scope = subject as TaskScope
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the minute that just passed is recorded before the loop checks
                    // again.
                    ResultChecks.throwOnFailure(result)
                    if (model.isTracking()) {
                        model.markActive(System.currentTimeMillis())
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                // Refresh the activity time once a minute while tracking runs
                while (ScopeState.isActive(scope)) {
                    if (!model.isTracking()) {
                        break
                    }
                    // The scope is written back before each delay because the resumed call reads
                    // it from subject.
                    subject = scope
                    flag = true
                    if (Delays.delay(60000L, this) === suspended) {
                        unit = suspended
                        break
                    }
                    if (model.isTracking()) {
                        model.markActive(System.currentTimeMillis())
                    }
                }
                return unit
            }
            16 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val values = subject as AnimatedValues
                    val key = argument as AnimationKey
                    flag = true
                    val target = values.targets.get(key) as Float?
                    var outcome: Any? = unit
                    // With no stored target for the key, nothing is animated and the block
                    // completes with Unit.
                    if (target != null) {
                        outcome = values.animateTo(key, target, 0.0f, this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    }
                    if (outcome === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            17 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stream: FlowSource = subject as StateStream
                    val collector = ForwardingCollector(argument as ScreenState, 15)
                    flag = true
                    if (stream.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // Collecting this stream is expected never to end normally. Reaching this line
                // means it did, and that fails.
                Unreachable.fail()
                return null
            }
            18 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store: PreferenceStore = (subject as SettingsModel).repository
                    val edit = argument as PreferenceEdit
                    flag = true
                    if (callSuspending(this) { store.updateSettings(ik1 { edit.invoke(it) }) } === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            19 -> {
                val started = flag
                val model: SettingsModel
                val snapshot: Any?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    model = subject as SettingsModel
                    ResultChecks.throwOnFailure(result)
                    snapshot = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    model = argument as SettingsModel
                    val flow: FlowSource = FlowSource.of(model.repository.settingsStore.f())
                    // The model is kept in subject because the resumed call reads it from there,
                    // not from argument.
                    subject = model
                    flag = true
                    // Only the first preference snapshot is read and mapped to a state, and that
                    // state becomes the block's result.
                    snapshot = FlowOps.first(flow, this)
                    if (snapshot === suspended) {
                        return suspended
                    }
                }
                suspended = SettingsModel.fromPreferences(snapshot as PreferenceSnapshot)
                return suspended
            }
            20 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val model = subject as MapModel
                    val action = argument as MapAction
                    flag = true
                    if (model.dispatch(action, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            21 -> {
                val scope = subject as TaskScope
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val model = argument as MapModel
                    val position: StateSnapshot = model.engine.camera.position
                    val collector = ValueCollector(scope, model, 9)
                    // The scope is kept in subject because the resumed call reads it from there.
                    subject = scope
                    flag = true
                    if (position.upstream.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // The camera position collection should run until cancelled; getting past it
                // fails.
                Unreachable.fail()
                return null
            }
            22 -> {
                val service = argument as NavigationService
                val scope = subject as TaskScope
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val status: FlowSource = FlowSource.of((ComposeFieldBinder.controller as MapController3).navigator.state)
                    val collector = NavigationServiceCollector(ug0.of(scope), service)
                    // The scope is kept in subject because the resumed call reads it from there.
                    subject = scope
                    flag = true
                    if (status.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // The status collection should run until cancelled; getting past it fails.
                Unreachable.fail()
                return null
            }
            23 -> {
                val fetcher = argument as NetworkFetcher
                val response = subject as HttpResponse
                val started = flag
                val source: Any?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    source = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val body: ResponseBody? = response.body
                    // A response without a body fails here before anything is read.
                    if (body == null) {
                        Failures.illegalState("body == null")
                        return null
                    }
                    // The response is kept in subject so its headers are still available after
                    // readBody resumes.
                    subject = response
                    flag = true
                    source = fetcher.readBody(body, this)
                    if (source === suspended) {
                        return suspended
                    }
                }
                val image = source as ImageSource
                // The MIME type is derived from both the request URL and the response Content-Type
                // header.
                val mimeType = NetworkFetcher.mimeTypeOf(fetcher.url, response.headers["Content-Type"])
                return FetchResult(image, mimeType, DataOrigin.NETWORK)
            }
            24 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    flag = true
                    // Waits 1000 ms (1 s) before sending the status signal.
                    if (Delays.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                LogFactory.get()
                (argument as ProducerChannel).trySend(StatusSignal(7))
                return unit
            }
            25 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state: ScrollState = (subject as ScrollHandle).state
                    val block = argument as TwoArgFunction
                    flag = true
                    // The scroll runs at user-input priority, and the given block runs as the
                    // scroll body.
                    if (state.scroll(InputPriority.UserInput, block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            26 -> {
                val started = flag
                val job: Job
                var value: Any? = null
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = subject as Job
                    try {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Keep a background job running while the result is awaited
                    job = Launcher.start(subject as TaskScope, null, null, BackgroundBlock(2, null), 3)
                    try {
                        val task = argument as AsyncResult
                        // The job is kept in subject across the suspension so the resumed call can
                        // cancel it.
                        subject = job
                        flag = true
                        value = task.await(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                // Reached only when await produced a value; that value becomes the block's result.
                job.cancel(null)
                suspended = value
                return suspended
            }
            27 -> {
                val tracker = subject as LocationTrackerModel
                val provider = tracker.provider
                val visible = argument as MutableValue
                ResultChecks.throwOnFailure(result)
                if (flag) {
                    val booleanValue = visible.value as Boolean
                    tracker.resumed = true
                    val state: MutableStateStream = tracker.state
                    val request: LocationRequestSpec? = (state.value as TrackerState).request()
                    // With no request in the current state, neither updates nor attach happen, but
                    // the refresh check below still runs.
                    if (request != null) {
                        // The first resume with a request starts updates. Later resumes re-attach
                        // the tracker to the controller with its stored interval, minimum distance
                        // and accuracy.
                        if (!tracker.started) {
                            tracker.started = true
                            tracker.startUpdates(request)
                        } else {
                            provider.controller().attach(tracker.owner, request, tracker.intervalMillis, tracker.minDistance, tracker.accuracy, tracker, tracker.looper)
                        }
                    }
                    // Refresh is 1 when the block saw the hidden marker or a pending refresh, and
                    // 0 only when both are false. For example, a pause sets visible to true and
                    // refreshPending to true, so the next resume refreshes. A resume with both
                    // false does not.
                    val refresh = if (!booleanValue && !tracker.refreshPending) 0 else 1
                    tracker.refreshPending = false
                    // No refresh is launched while the current state is still loading. The pending
                    // marker is cleared either way, so a skipped refresh is not retried on the
                    // next resume.
                    if (refresh != 0 && !(state.value as TrackerState).loading) {
                        Launcher.start(ModelScopes.scopeOf(tracker), null, null, RefreshBlock(3, null, tracker), 3)
                    }
                    // Resets the marker so that a later resume refreshes only if another pause
                    // happens in between.
                    visible.value = false
                } else {
                    visible.value = true
                    tracker.resumed = false
                    tracker.refreshPending = true
                    provider.controller().detach(tracker)
                }
                return unit
            }
            28 -> {
                val started = flag
                var outcome: Any?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function = subject as TwoArgFunction
                    val scopeArgument = argument as ScopeArgument
                    flag = true
                    // Whatever the function returns, including COROUTINE_SUSPENDED, is passed
                    // through unchanged.
                    outcome = function.invoke(scopeArgument, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val edits: EditRepository = (subject as RejectedEditsModel).edits
                    val id = (argument as RejectedEdit).localId
                    flag = true
                    // The edit is removed by its id only; the rest of the rejected edit is not
                    // used.
                    if (edits.discard(id, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }

    companion object {
        /**
         * Registers [listener] for [sensor] with a batching latency and falls back to a plain
         * registration when that fails or is refused.
         */
        @JvmStatic
        fun registerSensorListener(context: SensorContext, listener: OrientationListener, sensor: Sensor) {
            val manager = context.sensorManager
            val registered: Any = try {
                // The fourth argument is the maximum report latency in microseconds: 100000 us is
                // 0.1 s. The call yields a Boolean, or an ErrorResult if it threw.
                manager.registerListener(listener, sensor, 3, 100000)
            } catch (e: Throwable) {
                ErrorResult(e)
            }
            val fallback = false
            // Both a thrown exception and a false return lead to the plain registration.
            if (!((if (registered is ErrorResult) fallback else registered) as Boolean)) {
                try {
                    // A failure here is swallowed, which leaves the sensor unregistered with no
                    // error reported.
                    manager.registerListener(listener, sensor, 3)
                } catch (e: Throwable) {
                }
            }
        }
    }
}
