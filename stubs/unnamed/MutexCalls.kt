/* kotlinx.coroutines.sync.Mutex.lock() as Kotlin callers write the shrunk pu2.e (the Java default
 * e(Continuation) is only callable from Java). */
package unnamed

suspend fun pu2.e() = lock(null)
