/*
 * Runs the friends repository's background jobs as one two-argument suspend block chosen by
 * variant. The file also holds the selectors, mappers and combine steps those jobs use. invoke
 * builds a fresh block for the same repository and starts it. Each branch does its work on first
 * entry and sets started before passing itself as the continuation. On resume a branch only
 * rethrows a failure and completes with Unit. Variants 3, 4, 5 and 8 hand each emitted value to a
 * ControllerCollector kind, and variant 7 hands it to CollectStep, so those jobs last as long as
 * their collect call does.
 */
package unnamed

import tm.takmyn.TakmynApp
import tm.takmyn.friends.LocationSharingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import tm.takmyn.core.model.AppConfig

// Suspend block over the controller; variant picks one of its long-running jobs.
class AuthFlowContinuation(
    @JvmField val owner: FriendsRepository,
    completion: Completion?,
    @JvmField val variant: Byte,
) : SuspendBlock(2, completion), BinaryFunction {
    /**
     * False until the branch's call has been issued. A later invokeSuspend with it true is the
     * resume after that call suspended.
     */
    @JvmField
    var started = false

    /**
     * The o argument is ignored. Variants 0 to 10 carry over as they are. Anything else, a
     * negative byte included, becomes 11, which the else branch runs exactly like 9.
     */
    override fun create(o: Any?, completion: Completion): Completion =
        AuthFlowContinuation(owner, completion, if (variant in 0..10) variant else 11.toByte())

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Completion) as AuthFlowContinuation).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        // Every branch completes with Unit, whether its call finished inline or resumed later. The
        // value a job returns is never passed on; only COROUTINE_SUSPENDED replaces Unit on first
        // entry.
        var result: Any? = UnitValue.INSTANCE
        val owner = this.owner
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultSupport.throwOnFailure(o)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultSupport.throwOnFailure(o)
                    this.started = true
                    // Variant 0 discards the result of the repository's load and only checks
                    // whether it suspended.
                    if (owner.load(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            1 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultSupport.throwOnFailure(o)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultSupport.throwOnFailure(o)
                    val settings = owner.settings
                    val key = SettingKeys.pausedUntil
                    this.started = true
                    // Variant 1 stores Long.MAX_VALUE under the pausedUntil key. Variant 10 stores
                    // 0 under the same key, and variant 3 observes that key.
                    if (settings.put(key, Long.MAX_VALUE, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            2 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultSupport.throwOnFailure(o)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultSupport.throwOnFailure(o)
                    val app: TakmynApp = owner.services.app
                    // Variant 2 reads the battery level and charging flag from the app. It sends
                    // them with the fixed "no_permission" status and the repository's current
                    // tracking interval.
                    val status = LocationSharingService.readBatteryStatus(app)
                    val level = status.level
                    val charging = status.charging
                    val api = owner.api
                    val update = StatusUpdate(level, charging, "no_permission", owner.trackingInterval(), 6460)
                    this.started = true
                    if (api.send(update, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            3 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultSupport.throwOnFailure(o)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultSupport.throwOnFailure(o)
                    // Variants 3 and 4 each observe one setting key and feed ControllerCollector
                    // kinds 0 and 1 respectively.
                    val flow = owner.settings.observe(SettingKeys.pausedUntil)
                    val collector = ControllerCollector(owner, 0)
                    this.started = true
                    if (flow.collect(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            4 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultSupport.throwOnFailure(o)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultSupport.throwOnFailure(o)
                    val flow = owner.settings.observe(SettingKeys.sharingState)
                    val collector = ControllerCollector(owner, 1)
                    this.started = true
                    if (flow.collect(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            5 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultSupport.throwOnFailure(o)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultSupport.throwOnFailure(o)
                    // Variant 5 observes the session settings through Selector 25 and feeds every
                    // value to ControllerCollector kind 2.
                    val flow = owner.services.store.select(Selector(25))
                    val collector = ControllerCollector(owner, 2)
                    this.started = true
                    if (flow.collect(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            6 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultSupport.throwOnFailure(o)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultSupport.throwOnFailure(o)
                    val tracker = owner.tracker
                    this.started = true
                    // Variant 6 flushes the tracker once, passing this block as the continuation.
                    if (tracker.flush(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            7 -> {
                val services = owner.services
                val started = this.started
                if (started) {
                    if (started) {
                        ResultSupport.throwOnFailure(o)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultSupport.throwOnFailure(o)
                    val selection = owner.selection
                    val stored = services.store.select(Selector(26))
                    val updates = services.config.updates
                    // Variant 7 combines three inputs in this order: the sharing selection, the
                    // Selector 26 signed-in value and the config's friends switch mapped by
                    // FlowMapper kind 0. Both the switch and the combined triple pass through
                    // FlowUtils.distinct. CollectStep then reads only the third element.
                    val flow = FlowUtils.distinct(
                        FlowOps.combine3(
                            selection,
                            stored,
                            FlowUtils.distinct(FlowMapper(updates, 0)),
                            CombineStep(4, null),
                        ),
                    )
                    val action = CollectStep(owner, null)
                    this.started = true
                    if (FlowCollectors.collectWith(flow, action, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            8 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultSupport.throwOnFailure(o)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultSupport.throwOnFailure(o)
                    // Variant 8 combines the session state, the visibility flow and the entries
                    // flow. The entries flow is first mapped by FlowMapper kind 6 to a non-null
                    // test. MergeStep reorders the three values before ControllerCollector kind 3
                    // receives them.
                    val sessionState = Components.of(owner.services).session.state
                    val visibility = owner.visibility
                    val entries = owner.entries
                    val flow = FlowOps.combine3(
                        sessionState,
                        visibility,
                        FlowUtils.distinct(FlowMapper(entries, 6)),
                        MergeStep(4, null),
                    )
                    val collector = ControllerCollector(owner, 3)
                    this.started = true
                    if (flow.collect(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            9 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultSupport.throwOnFailure(o)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultSupport.throwOnFailure(o)
                    this.started = true
                    // Variant 9 and the fallback variant 11 both run the repository's sync and
                    // ignore what it returns.
                    if (owner.sync(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            10 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultSupport.throwOnFailure(o)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultSupport.throwOnFailure(o)
                    val settings = owner.settings
                    val key = SettingKeys.pausedUntil
                    this.started = true
                    if (settings.put(key, 0L, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultSupport.throwOnFailure(o)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultSupport.throwOnFailure(o)
                    this.started = true
                    if (owner.sync(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}

// The container's settings as the friends jobs read them: store (select = observe over a selector)
// and the config repository's updates.
val AppContainer.store: SessionSettings get() = settings
/**
 * select forwards straight to observe with the same selector. Selector 25 and 26 therefore reach
 * the settings through observe.
 */
fun SessionSettings.select(selector: Callback3): k81 = observe(selector)
val AppContainer.config: ConfigRepository get() = configRepository
/**
 * The config StateFlow may hold null. FlowMapper kind 0 turns that null into false.
 */
val ConfigRepository.updates: kotlinx.coroutines.flow.StateFlow<AppConfig?> get() = configFlow

// EventBatcher.flush as kind 6 calls it, with its own continuation.
internal fun EventBatcher.flush(continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspending(continuation) { flush() }

/** Selectors over the session settings: 25 the account's session token, 26 whether signed in. */
class Selector(private val kind: Int) : Callback3 {
    /**
     * Any kind other than 25 and 26 throws IllegalArgumentException. A value that is not
     * NotificationSettings makes the cast throw ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        25 -> (value as NotificationSettings).sessionToken
        26 -> (value as NotificationSettings).isLoggedIn()
        else -> throw IllegalArgumentException("selector kind $kind")
    }
}

/** The container's parts kind 8 reads: session = the session settings (their state says who is signed in). */
class Components private constructor(@JvmField val session: SessionSettings) {
    /**
     * of always wraps container.settings, so session is the same SessionSettings that
     * AppContainer.store returns.
     */
    companion object {
        @JvmStatic
        fun of(container: AppContainer): Components = Components(container.settings)
    }
}

/** kotlinx map, by kind: 0 the config's friends switch (features.friends), 6 whether there is a fix. */
class FlowMapper(private val upstream: kotlinx.coroutines.flow.Flow<Any?>, private val kind: Int) : kotlinx.coroutines.flow.Flow<Any?> {
    /**
     * Kind 0 yields true only for an exact true, so a null config, missing features or a null
     * friends flag all give false. Kind 6 yields true for any non-null value. An unknown kind
     * throws only when collect starts, not at construction.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = when (kind) {
        0 -> upstream.map { (it as AppConfig?)?.features?.friends == true }.collect(collector)
        6 -> upstream.map { it != null }.collect(collector)
        else -> throw IllegalArgumentException("mapper kind $kind")
    }
}

/** Kind 7's combine transform: (sharing choice, signed in, friends enabled). */
class CombineStep(private val arity: Int, completion: Any?) : suspend (Any?, Any?, Any?) -> Any? {
    /**
     * Returns the three inputs unchanged and in order, so CollectStep finds the friends switch as
     * the third element.
     */
    override suspend fun invoke(selection: Any?, signedIn: Any?, enabled: Any?): Any? = kotlin.Triple(selection, signedIn, enabled)
}

/** Kind 8's combine transform: the (screenOnMap, isLoggedIn, hasFix) triple ControllerCollector 3 reads. */
class MergeStep(private val arity: Int, completion: Any?) : suspend (Any?, Any?, Any?) -> Any? {
    /**
     * Reorders the inputs so visibility comes first, then the signed-in check, then hasFix. For
     * example, (settings, true, false) becomes (true, settings.isLoggedIn(), false). Values of the
     * wrong type throw ClassCastException.
     */
    override suspend fun invoke(settings: Any?, visible: Any?, hasFix: Any?): Any? =
        kotlin.Triple(visible as Boolean, (settings as NotificationSettings).isLoggedIn(), hasFix as Boolean)
}

/**
 * Kind 7's action on each changed triple: with the friends feature off in the config the sharing
 * service stops; otherwise the service is brought in line with the sharing choice and sign-in.
 */
class CollectStep(private val owner: FriendsRepository, completion: Any?) : suspend (Any?) -> Unit {
    /**
     * Only the third element decides which branch runs; the selection and signed-in values are not
     * read here. Both branches run on Dispatchers.Main.immediate. That dispatcher runs at once
     * when the caller is already on the main thread and dispatches otherwise.
     */
    override suspend fun invoke(value: Any?) {
        val enabled = (value as kotlin.Triple<*, *, *>).third as Boolean
        withContext(Dispatchers.Main.immediate) {
            if (enabled) owner.syncSharingService(owner.container.context) else LocationSharingService.stop(owner.container.context)
        }
    }
}

/** Flow.collect with a suspend action, in continuation-passing form. */
object FlowCollectors {
    /**
     * Wraps kotlinx collect in callSuspending so continuation-passing code such as variant 7 can
     * call it. Each value goes to action in emission order, and the call returns only when the
     * flow completes or throws.
     */
    @JvmStatic
    fun collectWith(flow: kotlinx.coroutines.flow.Flow<*>, action: suspend (Any?) -> Unit, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(continuation) { flow.collect { action(it) } }

    // collectAsStateWithLifecycle of a StateFlow, typed (the voice settings screen).
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> collectAsState(flow: kotlinx.coroutines.flow.StateFlow<T>, context: Any?, composer: Any?, changed: Int): androidx.compose.runtime.State<T> =
        ComposeFieldBinder.collectAsState(flow, kotlin.coroutines.EmptyCoroutineContext, composer, changed) as androidx.compose.runtime.State<T>
}
