/* kotlinx.coroutines.flow operators under the names DataSyncJob gives them: StageFlow(flow, 5) is
 * distinctUntilChanged, prepareFlow(flow) is drop(1) (only the changes after the current value). */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

fun StageFlow(source: Flow<*>, kind: Int): Flow<Any?> = (source as Flow<Any?>).distinctUntilChanged()

fun prepareFlow(source: Flow<*>): Flow<Any?> = (source as Flow<Any?>).drop(1)
