/*
 * Serializes one value and writes it to a named file in the cache directory. A mutex per file
 * name, kept in the store's shared map, lets only one writer at a time touch that name. The text
 * goes to a temp file that is renamed over the target, and any exception comes back as a failed
 * Result.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.KSerializer

class CacheFileWriter(
    val cacheHolder: AccountStore,
    val fileName: String,
    val fileSerializer: KSerializer<Any?>,
    val fileValue: Any?,
) {
    suspend fun write(): Result<Unit> {
        // computeIfAbsent hands every writer of the same name one shared Mutex.
        val mutex = cacheHolder.cacheStore.computeIfAbsent(fileName) { Mutex() }
        mutex.lock()
        return try {
            val tempFile = File.createTempFile("$fileName.", ".tmp", cacheHolder.cache)
            try {
                tempFile.writeText(JackrabbitFind.encode(fileSerializer, fileValue), Charsets.UTF_8)
                val withName = File(cacheHolder.cache, fileName)
                if (!tempFile.renameTo(withName)) {
                    // Replace the existing file when a plain rename fails
                    withName.delete()
                    if (!tempFile.renameTo(withName)) {
                        error("Could not replace $fileName with the temp file")
                    }
                }
            } finally {
                // Only a failed write leaves the temp file here, because a successful rename has
                // already moved it.
                if (tempFile.exists()) {
                    tempFile.delete()
                }
            }
            Result.success(Unit)
        } catch (ex: Throwable) {
            Result.failure(ex)
        } finally {
            mutex.unlock()
        }
    }
}
