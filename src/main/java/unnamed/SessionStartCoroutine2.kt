/*
 * A suspend block that either collects the session state from the repository's data store through
 * SessionFlow into a SessionCollector, or runs that same collection afresh each time the
 * controller reaches STARTED. The two public constructors take the same arguments in different
 * orders, and that order alone picks kind 0 or kind 1.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Either collects the session state, or re-runs that collection whenever
 * the controller is at least started.
 */
class SessionStartCoroutine2 private constructor(
    private val host: AppContainer,
    private val model: SessionModel,
    private val controller: Controller,
    private val textColor: Byte,
) : suspend (CoroutineScope) -> Unit {

    constructor(host: AppContainer, model: SessionModel, controller: Controller) :
        this(host, model, controller, 0)

    constructor(controller: Controller, host: AppContainer, model: SessionModel) :
        this(host, model, controller, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (textColor.toInt()) {
            0 -> {
                val state = (host.repository as AppRepository).dataStore.state
                val sessions = FlowOperators.transform(TransformedFlow(state, 2))
                SessionFlow(sessions, model, 0)
                    .collect(SessionCollector(model, controller, 1))
            }

            else -> {
                // Kind 1 wraps a new kind 0 instance, so the collection is cancelled when the
                // controller drops below STARTED and restarted when it returns.
                controller.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    SessionStartCoroutine2(host, model, controller),
                )
            }
        }
    }
}
