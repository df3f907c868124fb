package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The app's JSON file cache: config per base URL, rubrics per language, partners, friends and the
 * signed-in user, one file per name under files/cache. Reads give null when a file is missing or
 * no longer decodes; writes go through CacheFileWriter (temp file, then rename).
 */
class AccountStore(app: Context) {
    @JvmField val cache: File = File(app.filesDir, "cache").also { it.mkdirs() }

    // One mutex per file name, taken by CacheFileWriter.
    @JvmField val cacheStore = ConcurrentHashMap<String, Mutex>()

    suspend fun <T> read(name: String, serializer: KSerializer<T>): T? = withContext(Dispatchers.IO) {
        val file = File(cache, fileName(name))
        if (!file.isFile) return@withContext null
        // A file left by an older schema is treated as absent.
        runCatching { JackrabbitFind.json.decodeFromString(serializer, file.readText(Charsets.UTF_8)) }.getOrNull()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> write(name: String, serializer: KSerializer<T>, value: T): Result<Unit> = withContext(Dispatchers.IO) {
        CacheFileWriter(this@AccountStore, fileName(name), serializer as KSerializer<Any?>, value).write()
    }

    // Drops a cached file (the friends list when the account changes).
    fun delete(name: String): Boolean = File(cache, fileName(name)).delete()

    // The same calls under the names the rubric and friends loaders use.
    suspend fun <T> saveJson(name: String, serializer: KSerializer<T>, value: T): Result<Unit> = write(name, serializer, value)

    suspend fun <T> readJsonFile(name: String, serializer: KSerializer<T>): T? = read(name, serializer)

    suspend fun <T> readCachedFiles(name: String, serializer: KSerializer<T>): T? = read(name, serializer)

    // The same calls under the names the edit queue uses (edits-queue.json, edits-rejected.json).
    suspend fun <T> load(name: String, serializer: KSerializer<T>): T? = read(name, serializer)

    suspend fun <T> save(name: String, serializer: KSerializer<T>, value: T): Result<Unit> = write(name, serializer, value)

    // Config files are keyed by base URL ("config-https://host/.json"): keep it one plain file name.
    private fun fileName(name: String): String = name.replace(Regex("[^A-Za-z0-9._-]"), "_")
}

/** The Json the file cache writes and reads: unknown keys are skipped so older files still load. */
object JackrabbitFind {
    @JvmField val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    fun <T> encode(serializer: KSerializer<T>, value: T): String = json.encodeToString(serializer, value)
}
