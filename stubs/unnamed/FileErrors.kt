package unnamed

import java.io.File
import java.io.IOException

/** OkHttp's FileSystem.SYSTEM failure: an IOException with the message before the file's path. */
object FileErrors {
    @JvmStatic
    fun fail(file: File, message: String): Nothing = throw IOException(message + file)
}
