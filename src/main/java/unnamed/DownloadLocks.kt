package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/** One lock per pack id, so a pack's row and files are changed by one coroutine at a time (SuspendTask3 kind 3). */
object DownloadLocks {
    private val locks = ConcurrentHashMap<String, SuspendLock>()

    @JvmStatic
    fun forId(id: String): SuspendLock = locks.getOrPut(id) { MutexLock(Mutex()) }

    /** SuspendLock over kotlinx's Mutex. */
    class MutexLock(private val mutex: Mutex) : SuspendLock {
        override fun tryLock(): Boolean = mutex.tryLock(null)

        override suspend fun lock(): Any? {
            mutex.lock(null)
            return Unit
        }

        override fun unlock(owner: Any?) = mutex.unlock(owner)
    }
}

// Kotlin sees SuspendLock.lock(Continuation) as a suspend fun; state machines that pass themselves call this form.
fun SuspendLock.lock(continuation: Continuation<Any?>): Any? =
    suspend { lock() }.startCoroutineUninterceptedOrReturn(continuation)
