/*
 * Invoking this job always throws NullPointerException.
 */
package unnamed

class StubSuspendJob : suspend () -> Unit {
    override suspend fun invoke() {
        throw NullPointerException()
    }
}
