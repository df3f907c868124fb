package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A list screen's model whose state marks whether its key still has an entry in its source: all that
 * CollectorAdapter kind 14 reads (nothing builds that kind yet, so the screen itself is not known).
 */
interface ListScreenModel {
    val repositories: Sources
    val uiState: MutableStateFlow<Any?>

    interface Sources {
        val entries: Entries
    }

    // The entry under a key, or null once it is gone.
    interface Entries {
        fun find(key: Key): Any?
    }

    interface Key
}

/** The list screen's state: [hasEntry] whether its key still has an entry, [item] what else it shows. */
data class ListUiState(val item: Any?, val hasEntry: Boolean) {
    companion object {
        // The collector's copy: a set mask bit 1 keeps the state's own item; the entry flag is always the new one.
        @JvmStatic
        fun copyOf(state: ListUiState, item: Any?, hasEntry: Boolean, mask: Int): ListUiState =
            state.copy(item = if (mask and 1 != 0) state.item else item, hasEntry = hasEntry)
    }
}
