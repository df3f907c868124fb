/*
 * Each call runs under writeLock, applies the transform to the current value, and commits and
 * stores the result only if it differs. It then returns the stored value.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataInitializer(
    val writeLock: Mutex,
    val state: FlagHolder2,
    val initializerScope: CursorState,
    val userDataOperations: StateHolder,
) {
    suspend fun updateData(transform: suspend Any?.() -> Any?): Any? {
        return writeLock.withLock {
            // Once state.enabled is true, every call fails here.
            check(!state.enabled) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }
            val currentState = initializerScope.value
            val newData = transform(currentState)
            if (newData != initializerScope.value) {
                // Commit runs before the assignment, so if it throws, the old value stays.
                userDataOperations.commit(newData, false)
                initializerScope.value = newData
            }
            initializerScope.value
        }
    }
}
