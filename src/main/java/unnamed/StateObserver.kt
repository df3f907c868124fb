package unnamed

import kotlinx.coroutines.CoroutineScope

class StateObserver(
    private val context: Dependencies,
    private val viewModel: HostScreen,
    private val mode: Byte,
) {
    /**
     * Defaults to mode 2, which repeats the screen block while the lifecycle is at least CREATED.
     */
    constructor(viewModel: HostScreen, context: Dependencies) : this(context, viewModel, 2)

    suspend fun observe(scope: CoroutineScope) {
        // Modes 0 and 1 suspend for as long as their flow keeps collecting.
        when (mode) {
            0.toByte() -> {
                val flow = (context.stateStore as StateStore).states.current
                val handler = ScreenCollector(viewModel, 0.toByte())
                flow.state.collect(handler)
            }
            1.toByte() -> {
                val updates = (context.appContainer as AppContainer).preferences.updates
                // Mode 1 feeds preference updates through a distinct operator before the screen
                // handler.
                val flow = Flows.distinct(FlowOperator(updates, 11.toByte()))
                val handler = ScreenCollector(viewModel, 1.toByte())
                flow.collect(CollectorOperator(IntHolder(), handler, 2.toByte()))
            }
            else -> Lifecycles.repeatOn(viewModel, LifecycleState.CREATED, ScreenBlock(context, viewModel, null, 4.toByte()))
        }
    }
}
