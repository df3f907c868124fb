// The app's busy-flag run (merged by the shrinker into vr0 as X): start, block, then end even on failure.
package unnamed

suspend fun runBusy(onStart: () -> Any?, onEnd: (Any?) -> Any?, block: suspend () -> Any?): Any? {
    onStart()
    var failure: Throwable? = null
    try {
        return block()
    } catch (e: Throwable) {
        failure = e
        throw e
    } finally {
        // The end hook gets the failure, or null after a normal finish.
        onEnd(failure)
    }
}
