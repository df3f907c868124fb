package unnamed

import tm.takmyn.TakmynApp
import tm.takmyn.friends.LocationSharingService

// Suspend block over the controller; variant picks one of its long-running jobs.
class AuthFlowContinuation(
    @JvmField val owner: FriendsRepository,
    completion: Completion?,
    @JvmField val variant: Byte,
) : SuspendBlock(2, completion), BinaryFunction {
    @JvmField
    var started = false

    /**
     * Any variant outside 0..10, negative ones included, is stored as 11. Variant 11 runs the same
     * sync as variant 9.
     */
    override fun create(o: Any?, completion: Completion): Completion =
        AuthFlowContinuation(owner, completion, if (variant in 0..10) variant else 11.toByte())

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Completion) as AuthFlowContinuation).invokeSuspend(UnitValue.INSTANCE)

    /**
     * Each branch makes exactly one suspending call on first entry, after setting started. On
     * resume it only rethrows a failure. result starts as Unit, so the block completes with Unit
     * whether or not the callee suspended, never with the callee's value.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        var result: Any? = UnitValue.INSTANCE
        val owner = this.owner
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        // The resumed value is discarded; only its failure matters.
                        ResultSupport.throwOnFailure(o)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultSupport.throwOnFailure(o)
                    this.started = true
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
                    // Writing Long.MAX_VALUE to pausedUntil sets a pause with no end time. Variant
                    // 10 clears it by writing 0.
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
                    // Battery level and charging are read synchronously, before the update is
                    // built. They reflect the moment this block starts, not when the update is
                    // sent.
                    val status = LocationSharingService.readBatteryStatus(app)
                    val level = status.level
                    val charging = status.charging
                    val api = owner.api
                    // The update always reports "no_permission", together with the tracking
                    // interval current at this call.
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
                    val flow = owner.settings.observe(SettingKeys.pausedUntil)
                    // The second ControllerCollector argument is paired with its source: 0 for
                    // pausedUntil, 1 for sharingState, 2 for the store selection, 3 for the
                    // combined session flow. Keep these pairings if sources change.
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
                    if (tracker.flush(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            7 -> {
                // services is read before the started check; only the first entry uses it.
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
                    // FlowUtils.distinct wraps both the mapped config updates and the combined
                    // output. CollectStep is handed the deduplicated combination of selection,
                    // stored value and config.
                    val flow = FlowUtils.distinct(
                        FlowOps.combine3(
                            selection,
                            stored,
                            FlowUtils.distinct(MappedFlow(updates, 0)),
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
                    val sessionState = Components.of(owner.services).session.state
                    val visibility = owner.visibility
                    val entries = owner.entries
                    // Session state, visibility and mapped entries are combined by MergeStep. Here
                    // only the entries stream passes through FlowUtils.distinct; the combined
                    // output does not.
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
                    // Variant 9 and every out-of-range variant (stored as 11) both run owner.sync.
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
                    // Writing 0 to pausedUntil clears the Long.MAX_VALUE pause written by variant
                    // 1.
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
