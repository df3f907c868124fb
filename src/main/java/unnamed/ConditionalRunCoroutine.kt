/*
 * Calls target.runGuarded with a GuardedAction: runChecked (kind 0) derives a skip flag from
 * target's state, and runForced (kind 1) passes the flags as given.
 */
package unnamed

class ConditionalRunCoroutine(
    private val target: GuardedRunner,
    private val checkEnabled: Boolean,
    private val forceRun: Boolean,
    private val callback: ActionCallback
) {
    suspend fun runChecked(): Any? {
        // False whenever checkEnabled is false; otherwise true if target is not ready or not
        // valid.
        val skipCheck = (!target.isReady() || !target.isValid()) && checkEnabled
        return target.runGuarded(forceRun, GuardedAction(skipCheck, forceRun, target, null, callback, 0))
    }

    suspend fun runForced(): Any? {
        return target.runGuarded(checkEnabled, GuardedAction(forceRun, checkEnabled, target, null, callback, 1))
    }
}
