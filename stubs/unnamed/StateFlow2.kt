/* kotlinx.coroutines.flow.ReadonlyStateFlow under an invented name: the read-only view stateIn and
 * asStateFlow give of a state flow (flow), with the job that feeds it (job, or null). */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

// A Dispatcher2 too: ReadonlyStateFlow is a StateFlow, and the readers keep it in StateFlow (Dispatcher2) fields.
class StateFlow2(@JvmField val flow: StateFlow<Any?>, @JvmField val job: Job?) : Dispatcher2, StateFlow<Any?> by flow
