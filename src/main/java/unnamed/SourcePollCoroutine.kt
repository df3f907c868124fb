/*
 * Yields each value from source until source first returns null, which ends the sequence.
 */
package unnamed

private suspend fun <T : Any> SequenceScope<T>.SourcePollCoroutine(source: () -> T?) {
    var poll = source()
    while (poll != null) {
        yield(poll)
        poll = source()
    }
}
