package tm.takmyn.offline

import android.content.Context
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.security.MessageDigest
import java.util.Observable
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import tm.takmyn.core.model.PackFileGz
import tm.takmyn.core.model.PackFileInfo
import tm.takmyn.core.model.PackFilePatch
import tm.takmyn.core.model.PackInfo
import tm.takmyn.core.model.PacksResponse
import tm.takmyn.R
import tm.takmyn.TakmynApp
import unnamed.AppContainer
import unnamed.ConverterRegistry
import unnamed.ForegroundProgressJob
import unnamed.OfflineItemCoroutine
import unnamed.MutableRef
import unnamed.PartProgress
import unnamed.Failure
import unnamed.GeoParser
import unnamed.OfflineStoreCompanion
import unnamed.PackFileNames
import unnamed.PackRegistry2
import unnamed.PackUpdateSupport
import unnamed.PackEntity
import unnamed.PackFileEntity
import unnamed.PackDownloadTask
import unnamed.PackFormat
import unnamed.PackPatchTask
import unnamed.PrimaryDao
import unnamed.refreshPageCache
import unnamed.Success
import unnamed.DownloadException
import unnamed.DownloadSource
import unnamed.ETag
import unnamed.PackFileException

/**
 * The offline map packs: the v1/packs catalog, downloads (whole, gzip, Brotli or binary patch), pause,
 * update, delete, the Wi-Fi-only switch and the periodic update. Files land in the pack
 * directories of [packRegistry], which rescans after every install or removal.
 */
class OfflineStore(
    @JvmField val container: AppContainer,
    @JvmField val packRegistry: PackRegistry2,
    // The components' shared state (ComponentHolder2 passes it); the store reads nothing from it.
    @JvmField val sharedState: Any?,
) {
    /** Told the id of each pack installed or removed (OfflineCallback kind 0 rescans the registry). */
    @JvmField val observers = PackObservers()

    /** The observers under the name the install's tail (refreshPageCache) marks a pack changed by. */
    val changeTracker: PackObservers get() = observers

    @JvmField val downloader = Downloader()

    /** Last catalog read from v1/packs; null before the first successful fetch. */
    @JvmField val catalog = MutableStateFlow<List<PackInfo>?>(null)

    /** Live progress by pack id: bytes written and bytes expected. */
    @JvmField val progress = MutableStateFlow<Map<String, Pair<Long, Long>>>(emptyMap())

    /** Pack id to "queued", "downloading", "paused" or "error". Installed packs have no entry. */
    @JvmField val states = MutableStateFlow<Map<String, String>>(emptyMap())

    private val prefs = container.app.getSharedPreferences("offline_packs", Context.MODE_PRIVATE)

    /** The auto-update and Wi-Fi-only switches as one pair (OfflineSyncJob2 mode 0 collects it). */
    @JvmField val switches = MutableStateFlow(Pair(prefs.getBoolean("auto_update", true), prefs.getBoolean("wifi_only", true)))

    /** The switches read by the settings collectors (preferences.autoUpdate.isEnabled()). */
    @JvmField val preferences = Preferences()
    private val running = ConcurrentHashMap<String, Job>()

    /** The packs table: each pack's state, bytes and error outlive the process there (SuspendTask3 kind 3 reads it back). */
    @JvmField val packDao: PrimaryDao = container.getDatabase().getPrimaryDao()

    // Table writes run one at a time, in the order the states change.
    private val writes = Dispatchers.IO.limitedParallelism(1)

    // The registry's recovery of a corrupted pack (deleted by MultiActionCoroutine kind 9) ends here: it is downloaded again.
    init {
        packRegistry.flushPending(object : unnamed.Callback3 {
            override fun invoke(packId: Any?): Any? = downloader.enqueue(packId as String)
        })
    }

    // Redirects are not followed, so a pack file never comes from a host isAllowed did not check.
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build()
    }

    var wifiOnly: Boolean
        get() = prefs.getBoolean("wifi_only", true)
        set(value) {
            prefs.edit().putBoolean("wifi_only", value).apply()
            switches.value = Pair(autoUpdate, wifiOnly)
            schedulePeriodicUpdate(autoUpdate, value, ExistingWorkPolicy.REPLACE)
        }

    var autoUpdate: Boolean
        get() = prefs.getBoolean("auto_update", true)
        set(value) {
            prefs.edit().putBoolean("auto_update", value).apply()
            switches.value = Pair(autoUpdate, wifiOnly)
            schedulePeriodicUpdate(value, wifiOnly)
        }

    fun isInstalled(packId: String): Boolean = PackMetaStore.readMeta(packRegistry.resolvePackDir(packId)) != null

    /** Fetches the catalog; returns it, or null when the request failed. */
    suspend fun refresh(): List<PackInfo>? {
        val api = container.api.client
        val result = api.execute(api.buildRequest("GET", "v1/packs", emptyList(), null), PacksResponse.`$serializer`.INSTANCE)
        return when (result) {
            is Success -> {
                @Suppress("UNCHECKED_CAST")
                val packs = (result.value as PacksResponse).items as List<PackInfo>
                catalog.value = packs
                packs
            }
            is Failure -> null
            else -> null
        }
    }

    /**
     * Queues a pack; the download runs now, or once an allowed network is there (PackDownloadWorker). With [anyNetwork]
     * (the offer's download, confirmed for mobile data) it runs on the present network whatever the Wi-Fi-only switch.
     */
    fun download(packId: String, anyNetwork: Boolean = false) {
        setState(packId, "queued")
        val network = if (wifiOnly && !anyNetwork) NetworkType.UNMETERED else NetworkType.CONNECTED
        val request = OneTimeWorkRequest.Builder(PackDownloadWorker::class.java)
            .setInputData(workDataOf("pack" to packId, "updated_at" to catalogEntry(packId)?.updatedAt))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(network).build())
            .addTag("pack-download")
            .build()
        WorkManager.getInstance(container.app)
            .enqueueUniqueWork("pack-$packId", ExistingWorkPolicy.REPLACE, request)
    }

    /** Stops a download; the .part files stay, so the next download resumes where this one ended. */
    fun pause(packId: String) {
        WorkManager.getInstance(container.app).cancelUniqueWork("pack-$packId")
        running.remove(packId)?.cancel()
        setState(packId, "paused")
    }

    // The offline screen's delete: the pack's transfer stops and its state and progress go, then OfflineItemCoroutine kind 1
    // clears its work and table row (Coroutines.clearPackData) and disables, evicts and deletes its files.
    fun delete(packId: String) {
        running.remove(packId)?.cancel()
        setState(packId, null)
        progress.update { it - packId }
        (container.scope as CoroutineScope).launch(block = OfflineItemCoroutine(this, packId, null, 1) as suspend CoroutineScope.() -> Unit)
            .invokeOnCompletion { observers.markChanged(packId) }
    }

    /** The app OfflineItemCoroutine clears a pack's data in. */
    val app: TakmynApp get() = container.app

    // OfflineItemCoroutine kinds 0 and 3, from their own state machine: the pack brought to its catalog entry (processPack).
    fun refreshPacks(packId: String, continuation: Continuation<Any?>): Any? =
        suspend { (catalogEntry(packId) ?: refresh()?.firstOrNull { it.packId == packId })?.let { processPack(it, false) } }
            .startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Brings installed packs up to the catalog: with [onlyIfOlderThan] only packs whose catalog
     * updated_at differs from the installed one. Returns false when any pack failed.
     */
    suspend fun updatePacks(onlyIfOlderThan: Boolean): Boolean {
        val packs = refresh() ?: return false
        var ok = true
        for (pack in packs) {
            val meta = PackMetaStore.readMeta(packRegistry.resolvePackDir(pack.packId)) ?: continue
            if (onlyIfOlderThan && meta.updatedAt == pack.updatedAt) continue
            ok = install(pack, null) && ok
        }
        return ok
    }

    /**
     * The settings collectors' form (OfflineSyncCollector): with [queued] the update runs as PackUpdateWorker
     * once a network is there (Wi-Fi alone when [unmeteredOnly] and the Wi-Fi-only switch is on), else now.
     */
    suspend fun updatePacks(onlyIfOlderThan: Boolean, queued: Boolean, unmeteredOnly: Boolean): Boolean {
        if (!queued) return updatePacks(onlyIfOlderThan)
        WorkManager.getInstance(container.app).enqueueUniqueWork("pack-update-now", ExistingWorkPolicy.KEEP,
            PackUpdateSupport.buildPackUpdateRequest(unmeteredOnly && wifiOnly))
        return true
    }

    /**
     * Enqueues (or cancels) the unique periodic update, on Wi-Fi only when [unmeteredOnly]. One queued or running is kept (the
     * start's calls), unless the Wi-Fi-only switch turned ([policy] REPLACE): a waiting one then follows the switch.
     */
    fun schedulePeriodicUpdate(enabled: Boolean, unmeteredOnly: Boolean, policy: ExistingWorkPolicy = ExistingWorkPolicy.KEEP) {
        val work = WorkManager.getInstance(container.app)
        if (!enabled) {
            work.cancelUniqueWork("pack-reconnect-update")
            return
        }
        work.enqueueUniqueWork("pack-reconnect-update", policy, PackUpdateSupport.buildPackUpdateRequest(unmeteredOnly))
    }

    /** PackDownloadWorker's body: installs [packId] from the catalog, reporting progress as foreground info. */
    suspend fun runDownload(worker: CoroutineWorker, packId: String, updatedAt: String?, tags: Set<String>): ListenableWorker.Result {
        val pack = catalogEntry(packId)?.takeIf { updatedAt == null || it.updatedAt == updatedAt }
            ?: refresh()?.firstOrNull { it.packId == packId }
            ?: return ListenableWorker.Result.failure()
        running[packId]?.cancelAndJoin() // the downloader's install of the pack ends first: one writer of its part files
        return if (install(pack, worker)) ListenableWorker.Result.success()
        else if (worker.runAttemptCount < 4) ListenableWorker.Result.retry()
        else ListenableWorker.Result.failure()
    }

    /**
     * Fetches every file of [pack] that differs from the installed one beside it, then hands them to the install's tail
     * (refreshPageCache), which puts them in place and writes the ready row, the pack_files rows and pack-meta.json.
     */
    suspend fun install(pack: PackInfo, worker: CoroutineWorker?): Boolean = withContext(Dispatchers.IO) {
        val packId = pack.packId
        val dir = packRegistry.resolvePackDir(packId)
        dir.mkdirs()
        val old = PackMetaStore.readMeta(dir)
        @Suppress("UNCHECKED_CAST")
        val files = pack.files as List<PackFileInfo>
        val total = files.sumOf { it.size }
        states.update { it + (packId to "downloading") }
        // Written before the files, so the ready row the tail writes comes after it.
        withContext(writes) { packDao.upsert(entityOf(pack, total, downloadedBytes(packId), "downloading", null)) }
        var done = 0L
        // The fetched files with their pack_files rows, and the types that came by a patch (their counts go on).
        val staged = ArrayList<Pair<PackFileEntity, File>>()
        val kept = ArrayList<PackFileEntity>()
        val patchedTypes = HashSet<String>()
        val parts = PartProgress(files.map { it.size })
        val job = ForegroundProgressJob(parts, MutableRef(), this@OfflineStore, packId, worker, entityOf(pack, total, 0L, "downloading", null))
        try {
            for ((index, file) in files.withIndex()) {
                val target = File(dir, PackFileNames.fileNameFor(file.type))
                val current = old?.fileVersions?.get(file.type) as String?
                if (target.isFile && current != null && current == file.version) {
                    kept += PackFileEntity(packId, file.type, file.url, file.size, file.sha256, file.version, file.version, target.path, file.size, "ready")
                    done += file.size
                } else {
                    // Per file: patches applied since it last came whole, and when it did (PackUpdateSupport.findPatchFor's limits).
                    val patch = PackUpdateSupport.findPatchFor(file, current, target.isFile, old?.filePatchCount?.get(file.type) as Int? ?: 0,
                        old?.fileFullAt?.get(file.type) as Long?, System.currentTimeMillis())
                    val fresh = if (patch != null) patched(packId, file, patch, current!!, target) else null
                    parts.currentPart = index
                    parts.completedBytes = done
                    // Interruptible, so a pause (the work or job cancelled) ends the transfer where it is.
                    val result = fresh ?: file.gzip?.let { inflated(packId, file, it, job) }
                        ?: file.brotli?.let { inflated(packId, file, it, job, PackFormat.BROTLI) }
                        ?: runInterruptible { fetchFile(file, dir) { runBlocking { job.run(it) } } }
                    staged += PackFileEntity(packId, file.type, file.url, file.size, file.sha256, file.version, file.version, null, file.size, "downloading") to result
                    if (fresh != null) patchedTypes += file.type
                    done += file.size
                }
                publish(packId, done, total)
            }
            val now = System.currentTimeMillis()
            // A file kept at its version without a stored row (a bundled pack's) keeps its version and sha256 in the record.
            val stored = packDao.getFiles(packId)
            val previous = stored + kept.filter { file -> stored.none { it.name == file.name } }
            // The ready row's bytes: the pack's total, unless the row held more.
            refreshPageCache(this@OfflineStore, packId, entityOf(pack, total, total, "ready", now), 0L, total, pack.updatedAt, now,
                previous, old, dir, staged, patchedTypes)
            setState(packId, null)
            true
        } catch (e: Exception) {
            ensureActive() // paused: the pack stays paused, not failed
            Log.w("PackManager", "Pack $packId failed: ${e.message}")
            setState(packId, "error", e.message)
            false
        } finally {
            progress.update { it - packId }
        }
    }

    /** The patched file beside [target] (PackPatchTask), or null when the patch could not be used (the whole file is fetched then). */
    private suspend fun patched(packId: String, file: PackFileInfo, patch: PackFilePatch, current: String, target: File): File? =
        try {
            val installed = PackFileEntity(packId, file.type, file.url, file.size, file.sha256, file.version, current, target.path, target.length(), "downloading")
            PackPatchTask(patch, this, packId, installed, { _: Any?, _: Any? -> }).invoke()
        } catch (e: Exception) {
            Log.w("PackManager", "Patch of $packId/${file.type} failed, fetching it whole: ${e.message}")
            null
        }

    /**
     * A file by its gzip (or Brotli) form (PackDownloadTask kind 1): fetched into a part file of its sha256 that a later
     * attempt resumes, inflated and checked.
     */
    private suspend fun inflated(packId: String, file: PackFileInfo, gz: PackFileGz, job: ForegroundProgressJob, format: PackFormat = PackFormat.GZIP): File {
        val entity = PackFileEntity(packId, file.type, file.url, file.size, file.sha256, file.version, null, null, 0L, "downloading")
        val listener = object : unnamed.Function2<Any?, Any?, Any?> {
            override fun invoke(bytes: Any?, unused: Any?): Any? = runBlocking { job.run(bytes as Long) }
        }
        val task = PackDownloadTask(entity, this, packId, format, file.sha256, gz, listener, null)
        return suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(container.scope as CoroutineScope, it) } as File
    }

    /** Fetches a whole file. */
    private fun fetchFile(file: PackFileInfo, dir: File, onBytes: (Long) -> Unit): File {
        val part = File(dir, PackFileNames.fileNameFor(file.type) + ".part")
        fetch(file.url, part, null, true, onBytes)
        if (sha256(part) != file.sha256.trim().lowercase()) {
            part.delete()
            throw IllegalStateException("sha256 mismatch for ${file.type}")
        }
        return part
    }

    /** GETs [url] into [part], resuming from its length with a Range request; [onBytes] is told the bytes in [part]. */
    private fun fetch(url: String, part: File, sha: String?, resume: Boolean, onBytes: (Long) -> Unit) {
        val parsed = url.toHttpUrlOrNull() ?: throw IllegalStateException("Invalid pack URL")
        if (!isAllowed(parsed, container.serverConfig.isAppServer(parsed))) throw IllegalStateException("Untrusted pack URL: ${parsed.scheme}://${parsed.host}")
        val from = if (resume && part.isFile) part.length() else 0L
        val request = Request.Builder().url(parsed).apply { if (from > 0L) header("Range", "bytes=$from-") }.build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                // A range past the end of the part file: the part is dropped so the next attempt fetches it whole.
                if (response.code == 416 && from > 0L) part.delete()
                throw IllegalStateException("HTTP ${response.code} for ${parsed.encodedPath}")
            }
            val append = from > 0L && response.code == 206
            val body = response.body ?: throw IllegalStateException("Empty body")
            writeTo(body.byteStream(), part, append, onBytes)
        }
        if (sha != null && sha256(part) != sha.trim().lowercase()) {
            part.delete()
            throw IllegalStateException("sha256 mismatch for ${part.name}")
        }
    }

    private fun writeTo(input: InputStream, out: File, append: Boolean, onBytes: (Long) -> Unit) {
        FileOutputStream(out, append).use { output ->
            val buffer = ByteArray(65536)
            var written = if (append) out.length() else 0L
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                output.write(buffer, 0, n)
                written += n
                onBytes(written)
            }
        }
    }

    private fun publish(packId: String, written: Long, total: Long) {
        progress.update { it + (packId to Pair(written, total)) }
    }

    private fun setState(packId: String, state: String?, error: String? = null) {
        states.update { if (state == null) it - packId else it + (packId to state) }
        if (state != null) write { setState(packId, state, error) }
    }

    private fun write(block: suspend PrimaryDao.() -> Unit) {
        (container.scope as CoroutineScope).launch(writes) { packDao.block() }
    }

    private fun entityOf(pack: PackInfo, total: Long, done: Long, state: String, installedAt: Long?) =
        PackEntity(pack.detail, total, done, installedAt, pack.packId, pack.packName, pack.kind,
            pack.bbox?.joinToString(","), state, null, pack.updatedAt)

    fun dao(): PrimaryDao = packDao

    /** ForegroundProgressJob's notice of a worker's download on the "packs" channel: the pack's name and its bytes. */
    fun createForegroundInfo(worker: CoroutineWorker, key: String, label: String?, written: Long, total: Long): ForegroundInfo {
        PackUpdateSupport.ensureNotificationChannel(container.app)
        val strings = ConverterRegistry.forKind(container.preferences.current().language)
        val percent = if (total > 0L) (written * 100L / total).toInt().coerceIn(0, 100) else 0
        val notification = NotificationCompat.Builder(worker.applicationContext, "packs")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(strings.downloadingMap(label ?: key))
            .setContentText("${strings.formatSize(written)} / ${strings.formatSize(total)}")
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setProgress(100, percent, false)
            .build()
        return ForegroundInfo(key.hashCode(), notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    fun packDao(): PrimaryDao = packDao

    /** Sets [packId]'s live progress, or clears it when [written] is null. */
    fun updateProgress(packId: String, written: Long?, total: Long) {
        progress.update { if (written == null) it - packId else it + (packId to Pair(written, total)) }
    }

    /** Bytes of [packId] on disk, finished and partial files alike. */
    fun downloadedBytes(packId: String): Long =
        packRegistry.resolvePackDir(packId).listFiles()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

    /** The bytes a paused or failed pack holds on disk, as the offline packs list (OfflinePacksLoader) reads them. */
    fun partialBytes(packId: String): Long = downloadedBytes(packId)

    /** The packs table, under the name the offline packs list reads its pack_files rows by. */
    fun fileDao(): PrimaryDao = packDao

    /** The app's container, whose preferences give the offline packs list its language. */
    val core: AppContainer get() = container

    fun hasPartialFiles(packId: String): Boolean =
        packRegistry.resolvePackDir(packId).listFiles()?.any { it.name.endsWith(".part") } == true

    fun isComplete(packId: String): Boolean = isInstalled(packId)

    // OfflineStatusJob2 reads a pack as an offline region under these names: its bytes on disk, whether it is installed
    // and the packs table.
    fun sizeOf(packId: String): Long = downloadedBytes(packId)

    fun isReady(packId: String): Boolean = isInstalled(packId)

    fun regionDao(): PrimaryDao = packDao

    /**
     * The offline screen's action on a selected pack: records it in the packs table and queues its download,
     * unless it is installed at the catalog's version and [force] is off.
     */
    @JvmName("processPackSuspend") // the JVM name of the continuation-taking form below
    suspend fun processPack(pack: PackInfo, force: Boolean) {
        val meta = PackMetaStore.readMeta(packRegistry.resolvePackDir(pack.packId))
        if (!force && meta != null && meta.updatedAt == pack.updatedAt) return
        if (catalogEntry(pack.packId) == null) catalog.value = (catalog.value ?: emptyList()) + pack
        @Suppress("UNCHECKED_CAST")
        val total = (pack.files as List<PackFileInfo>).sumOf { it.size }
        withContext(writes) { packDao.upsert(entityOf(pack, total, downloadedBytes(pack.packId), "queued", null)) }
        download(pack.packId)
    }

    // MultiActionCoroutine kind 6 calls it from its own state machine, passing itself as the continuation.
    fun processPack(pack: PackInfo, force: Boolean, continuation: Continuation<Any?>): Any? =
        suspend { processPack(pack, force) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The pack storage under the name the pack file download reads it by. */
    val storage: PackRegistry2 get() = packRegistry

    /**
     * PackDownloadTask kind 1's fetch, in its continuation-taking form: GETs [source] into [part] (resuming it when
     * [resume]) and returns [part]; [listener] is told the bytes in [part]. Interruptible, so a pause ends the transfer.
     */
    @Suppress("UNCHECKED_CAST")
    fun download(packId: String, source: DownloadSource, part: File, resume: Boolean, listener: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        suspend {
            runInterruptible(Dispatchers.IO) {
                try {
                    fetch(source.url, part, null, resume) { (listener as Function2<Any?, Any?, Any?>)(it, null) }
                } catch (e: IllegalStateException) {
                    throw PackFileException("${source.fileName}: ${e.message}")
                }
                part
            }
        }.startCoroutineUninterceptedOrReturn(continuation)

    /** PackPatchTask's fetch: GETs the patch at [tag]'s URL into [part], checked against its sha256. */
    suspend fun downloadPatch(packId: String, tag: ETag, part: File, resume: Boolean, listener: Function2<*, *, *>): File =
        withContext(Dispatchers.IO) {
            try {
                fetch(tag.hash, part, tag.sha256, resume) { publish(packId, it, tag.size) }
            } catch (e: IllegalStateException) {
                throw DownloadException("Patch of $packId: ${e.message}", e)
            }
            part
        }

    /** Where a decompressed pack file of [type] is written before it replaces the installed one. */
    fun targetFile(packId: String, type: String, sha: String?): File =
        File(packRegistry.resolvePackDir(packId), "${PackFileNames.fileNameFor(type)}.${sha.orEmpty().take(12)}.tmp")

    private fun catalogEntry(packId: String): PackInfo? = catalog.value?.firstOrNull { it.packId == packId }

    /** Runs queued pack ids one at a time on the IO dispatcher (TakmynApp starts it once). */
    inner class Downloader {
        private val queue = Channel<String>(Channel.UNLIMITED)

        fun enqueue(packId: String) {
            setState(packId, "queued")
            queue.trySend(packId)
        }

        fun start(paused: Boolean): Job = (container.scope as CoroutineScope).launch(Dispatchers.IO) {
            if (paused) return@launch
            for (packId in queue) {
                // One download a pack: work WorkManager still holds for it (it reruns that itself) is left to it; where
                // the Wi-Fi-only switch bars the present network, the pack waits for Wi-Fi as any download (PackDownloadWorker).
                if (WorkManager.getInstance(container.app).getWorkInfosForUniqueWork("pack-$packId").get().any { !it.state.isFinished }) continue
                if (wifiOnly && metered()) { download(packId); continue }
                val pack = catalogEntry(packId) ?: refresh()?.firstOrNull { it.packId == packId } ?: continue
                val job = launch { install(pack, null) }
                running[packId] = job
                // Moved to mobile data with the switch on, the install stops and the pack waits for Wi-Fi as any download.
                val watch = object : ConnectivityManager.NetworkCallback() {
                    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                        if (wifiOnly && metered() && job.isActive) { job.cancel(); download(packId) }
                    }
                }
                connectivity().registerDefaultNetworkCallback(watch)
                try { job.join() } finally { connectivity().unregisterNetworkCallback(watch) }
                running.remove(packId)
            }
        }
    }

    private fun connectivity() = container.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun metered() = connectivity().isActiveNetworkMetered

    inner class Preferences {
        @JvmField val autoUpdate = Switch("auto_update")
    }

    /** One on/off setting of the packs' preferences (on unless set off). */
    inner class Switch(private val key: String) {
        fun isEnabled(): Boolean = prefs.getBoolean(key, true)
    }

    /** Notifies its observers with the id of each pack installed or removed. */
    class PackObservers : Observable() {
        fun markChanged(packId: String) {
            setChanged()
            notifyObservers(packId)
        }
    }

    companion object : OfflineStoreCompanion() {
        /** Pack file types that may be updated by a binary patch. */
        @JvmField val supportedTypes: Set<String> = setOf("tiles", "poi", "directory")
        @JvmField val sha256Check = GeoParser("^[0-9a-f]{64}$")
        @JvmField val SHA256_PATTERN = sha256Check

        @JvmStatic
        fun sha256(file: File): String {
            val digest = MessageDigest.getInstance("SHA-256")
            file.inputStream().use { input ->
                val buffer = ByteArray(65536)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    digest.update(buffer, 0, n)
                }
            }
            return digest.digest().joinToString("") { "%02x".format(it) }
        }

        /** removeStaleParts under the name the pack file download calls it by. */
        @JvmStatic
        fun clearPartials(dir: File, name: String, keep: String?) = removeStaleParts(dir, name, keep)
        /** "start-end/max" of a patch's version range (PackUpdateSupport.matchesVersionRange). */
        @JvmField val versionPattern = GeoParser("^(\\d+)-(\\d+)/(\\d+|\\*)$")

        /** https to the app server (or, with [appServer], the host given), http only to a local host. */
        @JvmStatic
        fun isAllowed(url: HttpUrl, appServer: Boolean): Boolean {
            val host = url.host.lowercase()
            val local = host == "10.0.2.2" || host == "localhost" || host == "127.0.0.1"
            if (url.scheme != "https") return url.scheme == "http" && local
            return appServer || host == "appserver.example" || host.endsWith(".appserver.example")
        }

        /** [path] when a file is there (RecordUsageJob's stored pack file path), else null. */
        @JvmStatic
        fun resolvePath(path: String?): String? = path?.takeIf { File(it).isFile }

        /** Deletes part files of [name] left by earlier attempts, except [keep]. */
        @JvmStatic
        fun removeStaleParts(dir: File, name: String, keep: String?) {
            dir.listFiles()?.forEach { f ->
                if (f.name.startsWith("$name.") && f.name.endsWith(".part") && f.name != keep) f.delete()
            }
        }

        /** Deletes the temporary, backup and part files of [name], except [keep]. */
        @JvmStatic
        fun removeStaleFiles(dir: File, name: String, keep: String?) {
            dir.listFiles()?.forEach { f ->
                val n = f.name
                val stale = (n.startsWith("$name.") && (n.endsWith(".part") || n.endsWith(".etag") || n.endsWith(".tmp"))) ||
                    n == ".$name.patching" || n.startsWith(".bak-$name")
                if (stale && n != keep) f.delete()
            }
        }
    }
}
