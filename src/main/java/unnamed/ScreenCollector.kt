package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of a car screen's flow, picked by kind: 0 each navigation state (StateObserver mode 0)
 * refreshes the navigation screen, at most every 500 ms (refreshThrottled, which nothing else calls).
 */
class ScreenCollector(private val screen: Any?, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> (screen as NavigationScreen).refreshThrottled()
            else -> throw IllegalArgumentException("collector kind $kind")
        }
    }
}
