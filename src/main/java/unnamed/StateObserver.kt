/*
 * Feeds a navigation screen's collectors in one of three modes chosen by a byte. Mode 0 passes the
 * navigator's state flow to the screen's handler, and mode 1 passes a settings field taken from
 * preference changes. Any other mode starts both as child coroutines, and the secondary
 * constructor always picks mode 2.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateObserver(
    private val context: ScreenContext,
    private val viewModel: NavigationScreen,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: NavigationScreen, context: ScreenContext, completion: Any?) : this(context, viewModel, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0.toByte() -> {
                val flow = (context.mapHolder as MapController3).navigator.state
                val handler = ScreenCollector(viewModel, 0.toByte())
                flow.collect(handler)
            }
            1.toByte() -> {
                val updates = (context.app as AppContainer).preferences.changes
                val flow = FlowOperators.distinct(SettingsFieldFlow(updates, 11.toByte()))
                val handler = ScreenCollector(viewModel, 1.toByte())
                flow.collect(CollectorAdapter(Counter(), handler, 2.toByte()))
            }
            // While CREATED, modes 0 and 1 collect side by side (the block the screen's captures build).
            else -> viewModel.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // repeatOnLifecycle cancels both collectors when the lifecycle falls below CREATED
                // and launches them again when it returns to CREATED.
                launch(block = StateObserver(context, viewModel, 0))
                launch(block = StateObserver(context, viewModel, 1))
            }
        }
    }
}
