/*
 * Both functions only run the given suspending block and return its result.
 */
package unnamed

internal suspend fun get(block: suspend () -> Unit) = block()

internal suspend fun zip(block: suspend () -> Unit) = block()
