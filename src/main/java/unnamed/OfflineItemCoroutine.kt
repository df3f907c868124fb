/*
 * Runs one suspending step on an offline pack as a resumable state machine. Kinds 1 and 2 clear
 * the pack's data and then disable, evict and delete it, while kind 0 and any other kind refresh
 * the packs for packId. The resumed flag tells a first call apart from a resumption after the
 * awaited call suspended.
 */
package unnamed

import tm.takmyn.offline.OfflineStore

/** Runs one of the offline pack operations for [packId]; [kind] selects which. */
class OfflineItemCoroutine(
    val store: OfflineStore,
    val packId: String,
    continuation: Continuation?,
    val kind: Byte
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Set just before the awaited call, so when that call resumes this object, invokeSuspend skips
     * the call and only rethrows a failed result.
     */
    var resumed = false

    /**
     * Makes a fresh instance bound to completion with the same store, pack and kind; any kind
     * other than 0, 1 or 2 becomes 3, which runs the refresh branch.
     */
    override fun create(value: Any?, completion: vg0): vg0 =
        when (kind) {
            0.toByte() -> OfflineItemCoroutine(store, packId, completion, 0)
            1.toByte() -> OfflineItemCoroutine(store, packId, completion, 1)
            2.toByte() -> OfflineItemCoroutine(store, packId, completion, 2)
            else -> OfflineItemCoroutine(store, packId, completion, 3)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation) as OfflineItemCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val result = resumeValue.raw()
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            1.toByte(), 2.toByte() -> {
                if (resumed) {
                    if (!resumed) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val app = store.app
                    resumed = true
                    // If clearing finishes without suspending, control falls through to the
                    // registry steps at once; otherwise those steps run on resumption.
                    if (Coroutines.clearPackData(app, packId, this) == suspended) {
                        return suspended
                    }
                }
                // Runs only after the pack data is cleared: packId joins the disabled set before
                // the pack is evicted and its directory deleted.
                val registry = store.packRegistry
                registry.disabledPacks.add(packId)
                registry.evictPack(packId)
                store.packRegistry.deletePackDir(packId)
                return Unit
            }
            else -> {
                var outcome: Any? = Unit
                if (resumed) {
                    if (resumed) {
                        Results.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    resumed = true
                    if (store.refreshPacks(packId, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
