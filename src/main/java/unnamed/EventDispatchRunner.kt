/*
 * Hands an address result to the search result: a nonzero flag applies it as an AddressSuggestion,
 * zero as an AddressMatch; another subtype throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class EventDispatchRunner(private val eventSource: SearchResult, private val eventSinkPos: AddressResult, private val opcodeOffset: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (this.opcodeOffset.toInt() != 0) {
            this.eventSource.applySuggestion(this.eventSinkPos as AddressSuggestion)
            return
        }
        this.eventSource.applyMatch(this.eventSinkPos as AddressMatch)
    }
}
