/* androidx.work's pieces under their shrunk names, as the Kotlin files of package unnamed use them:
 * ei2 = Logger (e = get, seen as ei2.Log whose d is error with a throwable; g = tagWithPrefix), jf2 = ListenableWorker
 * (b = startWork), mp5 = WorkSpec, if2 = ListenableWorker.Result. */
package unnamed

import androidx.work.ListenableWorker
import androidx.work.Logger

object ei2 {
    @JvmStatic fun e(): Log = Log(Logger.get())

    @JvmStatic fun g(tag: String): String = Logger.tagWithPrefix(tag)

    /** WorkManager's logger under the member name its callers use. */
    class Log(@JvmField val logger: Logger) {
        fun d(tag: String, message: String, throwable: Throwable) = logger.error(tag, message, throwable)
    }
}

typealias jf2 = ListenableWorker

fun ListenableWorker.b() = startWork()

typealias mp5 = androidx.work.impl.model.WorkSpec

typealias if2 = ListenableWorker.Result
