package unnamed

/**
 * Collector of a car screen's flow, picked by kind: 0 each navigation state (StateObserver mode 0)
 * refreshes the navigation screen, at most every 500 ms (refreshThrottled, which nothing else calls);
 * 1 a changed voice setting (StateObserver mode 1, after the first value) rebuilds its template.
 * A Collector, as CollectorAdapter kind 2 (which skips that first value) hands values on through invoke.
 */
class ScreenCollector(private val screen: Any?, private val kind: Byte) : Collector {
    // StateRunner's form: the place list's cell comes first; kind 13 reloads that list (PlaceListScreen).
    constructor(result: Box, screen: Any?, kind: Byte) : this(screen, kind)

    override suspend fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> (screen as NavigationScreen).refreshThrottled()
            1 -> (screen as NavigationScreen).invalidate()
            13 -> (screen as PlaceListScreen).restartLoading()
            else -> throw IllegalArgumentException("collector kind $kind")
        }
    }
}
