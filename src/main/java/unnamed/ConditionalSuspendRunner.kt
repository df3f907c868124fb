package unnamed

// Keeps the first value the action accepts and aborts the collection.
class ConditionalSuspendRunner(
    val action: suspend (Any?) -> Boolean, 
    val holder: CursorState, 
    val state: Byte
) : SuspendFunction {
    override suspend fun invoke(value: Any?) {
        if (action(value)) {
            // Stored before throwing so the accepted value survives the abort.
            holder.value = value
            throw SuspendedReturn(this)
        }
    }
}
