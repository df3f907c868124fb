package unnamed

/**
 * Collector that forwards each value, tagged with [attempt], to [flow] and then
 * yields so that other collectors get a turn.
 */
class RetryingCollector(
    val flow: ClosableResource,
    val attempt: Int,
) : ValueCollector<Any?> {
    /**
     * Yields after each forwarded value so other collectors can run in between.
     */
    override suspend fun emit(value: Any?) {
        flow.collect(AttemptValue(attempt, value))
        SuperBase.yieldTurn()
    }
}
