package tm.takmyn.nav.voice

import android.net.Uri
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import tm.takmyn.core.model.PacksResponse
import tm.takmyn.core.model.VoicePackInfo
import tm.takmyn.offline.OfflineStore
import unnamed.AppContainer
import unnamed.ErrorHelper
import unnamed.Failure
import unnamed.Language
import unnamed.PackTooLargeException
import unnamed.Success
import unnamed.VoicePackEntry
import unnamed.Versions
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipFile

/**
 * Keeps the voice packs installed under `filesDir/voice`, drops street-name
 * packs that no longer match the active voices and languages, and downloads
 * street-name packs advertised by the server catalog.
 */
class VoicePackStore(val context: AppContainer) {
    /** Street-name packs advertised by the last catalog fetch; null before any fetch. */
    @Volatile
    var catalogInfos: List<VoicePackInfo>? = null

    @Volatile
    var loadJob: Job? = null

    @JvmField val voiceDir: File = File(context.appContext.filesDir, "voice")
    val installedPacks: MutableStateFlow<List<VoicePackEntry>> = MutableStateFlow(emptyList())
    val installedPacksFlow: StateFlow<List<VoicePackEntry>> = installedPacks.asStateFlow()
    val catalogState: MutableStateFlow<Any?> = MutableStateFlow(null)
    val catalogFlow: StateFlow<Any?> = catalogState.asStateFlow()
    val mutex: Mutex = Mutex()
    private val installLock: Mutex = Mutex()

    // One lock per pack id, created on first use.
    val pendingDownloads: ConcurrentHashMap<String, Mutex> = ConcurrentHashMap()
    val infosState: MutableStateFlow<Map<String, Any>> = MutableStateFlow(emptyMap())
    val infosFlow: StateFlow<Map<String, Any>> = infosState.asStateFlow()
    val loading: AtomicBoolean = AtomicBoolean(false)
    val downloadingKeys: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()

    // Built on first use; redirects are followed by hand in fetchFollowingRedirects.
    val clientLazy: Lazy<OkHttpClient> = lazy {
        // Both switches must stay off, or OkHttp would follow a redirect to a host that
        // parseDownloadUrl never checked.
        OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build()
    }

    fun findPack(language: Language, id: String?): VoicePackEntry? {
        // The id "tts" never resolves to an installed pack.
        if (id == "tts") {
            return null
        }
        val packs = installedPacks.value.filter { pack ->
            pack.manifest.language == language.code && !pack.manifest.isStreets()
        }
        // When id is null or not installed, the first non-street pack of the language is used. The
        // order follows the directory listing, which is not sorted.
        return packs.firstOrNull { pack -> pack.manifest.id == id } ?: packs.firstOrNull()
    }

    /** Removes the pack [id] from disk under its per-pack lock and reloads the installed packs. */
    suspend fun ensureDownloaded(id: String) {
        // Ids that do not match the language-tag pattern return without deleting anything.
        if (!VoicePackManifest.languageTagPattern.matches(id)) {
            return
        }
        lockFor(id).withLock {
            withContext(Dispatchers.IO) {
                File(voiceDir, id).deleteRecursively()
            }
            reloadPacks()
        }
    }

    /** Downloads the pack advertised by [info], checks its SHA-256 and installs it. */
    suspend fun downloadPack(info: VoicePackInfo): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val temp = File.createTempFile("download", ".zip", context.appContext.cacheDir)
                try {
                    fetchFollowingRedirects(parseDownloadUrl(info.url)).use { response ->
                        if (response.code != 200) {
                            // Any status besides 200, such as 204 or 206, aborts the download.
                            error("Pack download failed (" + response.code + ")")
                        }
                        val body = response.body ?: error("Empty pack download")
                        FileOutputStream(temp).use { out ->
                            copyLimited(body.byteStream(), out, info.size)
                        }
                    }
                    val expected = info.sha256
                    // sha256 yields 64 lower-case hex digits, so an upper-case or malformed
                    // catalog hash is rejected rather than compared.
                    if (!SHA256_HEX.matches(expected) || sha256(temp) != expected) {
                        error("Pack checksum mismatch")
                    }
                    // Passing the catalog name means the archive must declare the id the catalog
                    // advertised.
                    checkPackFileNamed(temp, info.id).getOrThrow()
                } finally {
                    // This runs on every path, so neither a failed download nor a failed install
                    // leaves a temp file in the cache.
                    temp.delete()
                }
            }
        }
    }

    /**
     * Sends a GET and follows redirects by hand (at most 6 hops); every hop's
     * URL is checked by [parseDownloadUrl].
     */
    fun fetchFollowingRedirects(first: HttpUrl): Response {
        var current = first
        var hop = 0
        // At most 6 requests go out. If the sixth answer is still a redirect, its target is
        // checked but never fetched.
        while (hop < 6) {
            val request = Request.Builder()
                .url(current)
                .header("X-App-Version", "17")
                .build()
            val response = clientLazy.value.newCall(request).execute()
            when (response.code) {
                300, 301, 302, 303, 307, 308 -> Unit
                else -> return response
            }
            val location = response.header("Location")
            // Each redirect response is closed before the next hop so its connection is released.
            // The final response is returned open, and the caller closes it.
            response.close()
            // A relative Location such as "/p/x.zip" is resolved against the current hop's URL.
            val next = location?.let { current.resolve(it) } ?: error("Redirect without a location")
            current = parseDownloadUrl(next.toString())
            hop++
        }
        error("Too many redirects")
    }

    /** Copies the pack behind [uri] to a temporary file and installs it. */
    suspend fun fetchFromUri(uri: Uri): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val temp = File.createTempFile("import", ".zip", context.appContext.cacheDir)
                try {
                    val input = context.appContext.contentResolver.openInputStream(uri)
                        ?: error("Cannot open pack file")
                    input.use { stream ->
                        FileOutputStream(temp).use { out -> stream.copyTo(out) }
                    }
                    // No expected name is given here, so the pack installs under whatever id its
                    // manifest declares.
                    checkPackFile(temp).getOrThrow()
                } finally {
                    temp.delete()
                }
            }
        }
    }

    suspend fun checkPackFile(file: File): Result<Unit> {
        return checkPackFileNamed(file, null)
    }

    /**
     * Unpacks the pack archive [file] into the voice directory; when
     * [expectedName] is set, the pack's manifest id has to match it.
     */
    suspend fun checkPackFileNamed(file: File, expectedName: String?): Result<Unit> {
        return withContext(Dispatchers.IO) {
            val staging = File(voiceDir, ".staging")
            // One install at a time uses the staging directory.
            installLock.withLock { runCatching {
                // Clearing first keeps files from an earlier failed install out of this pack.
                staging.deleteRecursively()
                // The trailing separator makes the prefix check reject siblings such as
                // "voice/.staging2" and any entry that resolves to the staging directory itself,
                // so no entry is written outside it.
                val stagingRoot = staging.canonicalPath + File.separator
                ZipFile(file).use { zip ->
                    for (zipEntry in zip.entries()) {
                        val target = File(staging, zipEntry.name)
                        // ErrorHelper.log never returns, so one bad entry aborts the whole
                        // install; entries already written are removed with staging when the
                        // install fails.
                        if (!target.canonicalPath.startsWith(stagingRoot)) {
                            error("Invalid pack entry: " + zipEntry.name)
                        }
                        if (zipEntry.isDirectory) {
                            target.mkdirs()
                            continue
                        }
                        target.parentFile?.mkdirs()
                        zip.getInputStream(zipEntry).use { input ->
                            FileOutputStream(target).use { out -> input.copyTo(out) }
                        }
                    }
                }
                val entry = loadPack(staging) ?: error("Invalid pack")
                val id = entry.manifest.id
                if (expectedName != null && id != expectedName) {
                    error("Pack file does not match " + expectedName)
                }
                val target = File(voiceDir, id)
                // An existing directory with this id would make the rename fail, so the older copy
                // is removed first.
                target.deleteRecursively()
                if (!staging.renameTo(target)) {
                    error("Could not install pack " + id)
                }
                reloadPacks()
            }.onFailure { staging.deleteRecursively() } }
        }
    }

    /** Rescans the voice directory into [installedPacks]. */
    suspend fun reloadPacks() {
        return withContext(Dispatchers.IO) {
            // listFiles gives null when the directory does not exist, which becomes an empty list.
            // Directories that fail loadPack are dropped.
            val dirs = voiceDir.listFiles()?.filter { it.isDirectory }.orEmpty()
            installedPacks.value = dirs.mapNotNull { loadPack(it) }
        }
    }

    /** Fetches the server catalog; returns null on success, else the failure's error. */
    suspend fun fetchCatalog(): Any? {
        val client = context.api.client
        val result = client.execute(
            client.buildRequest("GET", "v1/packs", emptyList(), null),
            PacksResponse.serializer()
        )
        return when (result) {
            is Success -> {
                catalogState.value = (result.value as PacksResponse).voices
                catalogInfos = (result.value as PacksResponse).voiceStreets as List<VoicePackInfo>
                null
            }
            is Failure -> result.error
        }
    }

    /** Installed street packs whose kind is [language]. */
    fun installedPacksFor(language: String): ArrayList<VoicePackEntry> {
        return installedPacks.value.filterTo(ArrayList()) { pack ->
            pack.manifest.isStreets() && pack.manifest.voice == language
        }
    }

    /**
     * Removes installed street packs whose language is not in [languages] or
     * whose kind is not an installed notification pack. With [force], also
     * downloads the catalog's street packs for those languages and voices that
     * are missing or older than the catalog's version, one at a time.
     */
    suspend fun syncPacks(languages: Set<String?>, force: Boolean) {
        mutex.withLock {
            val installedNotification = installedPacks.value
                .filter { pack -> !pack.manifest.isStreets() }
                .map { it.manifest.id }
                .toSet()
            val streetPacks = installedPacks.value.filter { pack -> pack.manifest.isStreets() }
            for (streets in streetPacks) {
                // A street pack stays only if its language is wanted and its kind is an installed
                // notification pack. This removal runs whether or not force is set.
                if (streets.manifest.language in languages && streets.manifest.voice in installedNotification) {
                    continue
                }
                ensureDownloaded(streets.manifest.id)
            }
            // Without force, or with no languages or no notification packs, only the removal above
            // happens.
            if (!force || languages.isEmpty() || installedNotification.isEmpty()) {
                return
            }
            if (catalogInfos == null) {
                // If this fetch fails, catalogInfos stays null and nothing is downloaded.
                fetchCatalog()
            }
            val wanted = (catalogInfos ?: emptyList()).filter { info ->
                info.kind == "streets" && info.voice in installedNotification && info.lang in languages
            }
            for (info in wanted) {
                // This is read anew on each pass, since every successful download reloads
                // installedPacks.
                val installed = installedPacks.value.firstOrNull { it.manifest.id == info.id }
                // An equal version counts as current, so only strictly newer catalog versions are
                // downloaded.
                if (installed != null && Versions.parse(installed.manifest.version) >= Versions.parse(info.version)) {
                    continue
                }
                val error = downloadPack(info).exceptionOrNull()
                // A failed download is only logged, and the remaining packs are still tried.
                if (error != null) {
                    Log.w("VoicePacks", "Street names " + info.name + ": " + error.message)
                }
            }
        }
    }

    /** Parses [url] and accepts it only when the offline allowlist trusts it. */
    fun parseDownloadUrl(url: String): HttpUrl {
        val parsed = url.toHttpUrlOrNull() ?: error("Invalid voice download URL")
        if (OfflineStore.isAllowed(parsed, context.serverConfig.isAppServer(parsed))) {
            return parsed
        }
        // Only the scheme and host go into the message, so the path and query of a rejected URL
        // are not logged.
        error("Untrusted voice download URL: " + parsed.scheme + "://" + parsed.host)
    }

    fun lockFor(id: String): Mutex {
        // computeIfAbsent is atomic, so concurrent callers for one id get the same Mutex. Entries
        // are never removed.
        return pendingDownloads.computeIfAbsent(id) { Mutex() }
    }

    companion object {
        @JvmField
        val SHA256_HEX = Regex("^[0-9a-f]{64}$")

        /** Copies [input] to [output], failing once more than [limit] bytes were read. */
        @JvmStatic
        fun copyLimited(input: InputStream, output: FileOutputStream, limit: Long): Long {
            val buffer = ByteArray(32768)
            var total = 0L
            while (true) {
                val read = input.read(buffer)
                if (read < 0) {
                    return total
                }
                total += read.toLong()
                // The chunk that crosses the limit is not written. With a limit of 100 and two
                // 64-byte reads, the total reaches 128 and the file keeps only the first 64 bytes.
                // Exactly limit bytes are accepted.
                if (total > limit) {
                    throw PackTooLargeException("too large")
                }
                output.write(buffer, 0, read)
            }
        }

        /** Parses [url]; the result is not used. */
        @JvmStatic
        fun validateUrl(url: String) {
            url.toHttpUrlOrNull()
        }

        /** Reads the pack in [dir]; null when its manifest is missing, too large, invalid or unreadable. */
        @JvmStatic
        fun loadPack(dir: File): VoicePackEntry? {
            return try {
                val manifestFile = File(dir, "manifest.json")
                // The manifest is capped at 524288 bytes (512 KiB) before it is read into memory.
                if (!manifestFile.isFile || manifestFile.length() > 524288L) {
                    Log.w("VoicePacks", "Voice pack " + dir.name + ": missing or oversized manifest")
                    return null
                }
                val manifest = VoicePackManifest.json.decodeFromString(
                    VoicePackManifest.serializer(),
                    manifestFile.readText(Charsets.UTF_8)
                )
                val problem = manifest.validate()
                if (problem != null) {
                    Log.w("VoicePacks", "Voice pack " + dir.name + ": " + problem)
                    return null
                }
                // Clips whose file is missing or empty are left out of the map instead of
                // rejecting the pack.
                val clips = manifest.clips.mapNotNull { (key, path) ->
                    val clip = File(dir, path).takeIf { it.isFile && it.length() > 0L }
                    clip?.let { key to it }
                }.toMap()
                // The size counts every file in the directory, manifest included.
                val size = dir.walk().filter { it.isFile }.sumOf { it.length() }
                VoicePackEntry(manifest, dir, clips, size)
            } catch (exception: Exception) {
                Log.w("VoicePacks", "Voice pack " + dir.name + " unreadable: " + exception.message)
                null
            }
        }

        /** Lower-case hex SHA-256 of [file]. */
        @JvmStatic
        fun sha256(file: File): String {
            val digest = MessageDigest.getInstance("SHA-256")
            FileInputStream(file).use { stream ->
                val buffer = ByteArray(65536)
                while (true) {
                    val read = stream.read(buffer)
                    if (read < 0) {
                        break
                    }
                    digest.update(buffer, 0, read)
                }
            }
            // A negative byte formats as its unsigned value, so -1 becomes "ff" and every byte
            // gives exactly two digits.
            return digest.digest().joinToString("") { "%02x".format(it) }
        }
    }
}

/** The voice settings screen's name for the pack store. */
typealias VoicePackRepository = VoicePackStore
