/*
 * Builds successor Mapper values: copyState takes one from a block and flags it dirty, withChanges
 * lets a block edit a fresh copy, stateCopy just runs its block.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

internal suspend fun Mapper.copyState(block: suspend (Mapper) -> Mapper): Mapper {
    val next = block(this)
    (next.isDirty.value as AtomicBoolean).set(true)
    return next
}

internal suspend fun Mapper.withChanges(block: suspend (Mapper) -> Unit): Mapper {
    val map = asMap()
    // Copying into a new LinkedHashMap keeps the block's edits out of this Mapper's map.
    val next = Mapper(LinkedHashMap(map), false)
    block(next)
    return next
}

internal suspend fun CoroutineScope.stateCopy(block: suspend CoroutineScope.() -> Unit) {
    block()
}
