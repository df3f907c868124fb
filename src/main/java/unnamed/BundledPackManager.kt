package unnamed

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileNotFoundException
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tm.takmyn.core.model.PackFileInfo
import tm.takmyn.nav.voice.VoicePackStore
import tm.takmyn.offline.OfflineStore
import tm.takmyn.offline.PackDiskMeta
import tm.takmyn.offline.PackMetaStore

// The packs the app ships in its assets (bundled-packs/index.json, read by BundledPacksLoader): BundleInstallJob installs
// them into the pack storage once per bundle version, marked by the ".bundle" file there (OfflinePacksLoader skips it).
class BundledPackManager(val storage: PackRegistry2, @JvmField val host: Host) {
    /** Where the bundle is read from: the app's assets. */
    class Host(@JvmField val context: Context)

    /** The bundled index, read from the assets on first use (BundledPacksLoader mode 2); null when the app ships none. */
    val packs: kotlin.Lazy<BundleEntry?> = lazy { BundledPacksLoader(this, 2).invoke() as BundleEntry? }

    val state = MutableStateFlow(BundledPacksState())

    private var refresh: Job? = null

    /**
     * Runs the install in the storage's scope (at start, and again from DispatchLambda2 kind 15 with [force]); a run
     * under way is replaced, so two never copy into the same pack at once.
     */
    @Synchronized
    fun startRefresh(force: Boolean) {
        refresh?.cancel()
        refresh = storage.scope.launch(Dispatchers.IO) { installBundle(force) }
    }

    /**
     * Copies the bundle's pack files into the storage: each file's url is its path beside the index in the assets. A
     * file already there at its version is kept; one the assets lack counts as missing bytes, one that fails its
     * sha256 or the copy as failed. Each pack that got a file is recorded (pack-meta.json, no updatedAt, so the
     * catalog's update replaces it) and the storage rescans.
     */
    suspend fun ensureInstalled(bundle: BundleEntry): BundledPacksState = withContext(Dispatchers.IO) {
        var installed = 0
        var missing = 0L
        var failed = 0
        for (pack in bundle.packs.filterIsInstance<PackDefinition>()) {
            val dir = storage.resolvePackDir(pack.id)
            val old = PackMetaStore.readMeta(dir)
            val versions = HashMap<Any?, Any?>(old?.fileVersions ?: emptyMap<Any?, Any?>())
            val sums = HashMap<Any?, Any?>(old?.fileSha256 ?: emptyMap<Any?, Any?>())
            var copied = 0
            for (file in pack.files.filterIsInstance<PackFileInfo>()) {
                val target = File(dir, PackFileNames.fileNameFor(file.type))
                if (target.isFile && file.version != null && versions[file.type] == file.version) continue
                try {
                    copy(file, target)
                    versions[file.type] = file.version
                    sums[file.type] = file.sha256
                    copied++
                } catch (e: FileNotFoundException) {
                    missing += file.size
                } catch (e: Exception) {
                    Log.w("BundledPacks", "Bundled ${pack.id}/${file.type} not installed: ${e.message}")
                    failed++
                }
            }
            if (copied == 0) continue
            installed += copied
            PackMetaStore.writeMeta(
                dir,
                PackDiskMeta(pack.id, bundle.version, pack.name, pack.names, pack.kind, pack.detail, pack.bbox, null,
                    System.currentTimeMillis(), versions, sums, sums, emptyMap<String, Int>(), emptyMap<String, Long>()),
            )
            storage.forgetPack(pack.id)
        }
        if (installed > 0) storage.rescan()
        // The bundle's voices, a voice pack zip each, go into the voice packs as a downloaded one does; one at its version is kept.
        val voicePacks = (ComposeFieldBinder.controller as MapController3).packStore
        for (voice in bundle.voices.filterIsInstance<PackFileInfo>()) {
            if (voice.version != null && VoicePackStore.loadPack(File(voicePacks.voiceDir, voice.type))?.manifest?.version == voice.version) continue
            val zip = File(host.context.cacheDir, "bundled-${voice.type}.zip")
            try {
                copy(voice, zip)
                voicePacks.checkPackFileNamed(zip, voice.type).getOrThrow()
                installed++
            } catch (e: FileNotFoundException) {
                missing += voice.size
            } catch (e: Exception) {
                Log.w("BundledPacks", "Bundled voice ${voice.type} not installed: ${e.message}")
                failed++
            } finally {
                zip.delete()
            }
        }
        BundledPacksState(installedFiles = installed, missingBytes = missing, failed = failed)
    }

    // Copied beside the target under a ".bundle" name (which the pack listings skip), checked, then moved over it.
    private fun copy(file: PackFileInfo, target: File) {
        target.parentFile.mkdirs()
        val part = File(target.parentFile, target.name + ".bundle")
        try {
            host.context.assets.open("bundled-packs/" + file.url).use { input -> part.outputStream().use { input.copyTo(it) } }
            val sha = file.sha256
            if (sha != null && OfflineStore.sha256(part) != sha.trim().lowercase()) throw IllegalStateException("sha256 mismatch")
            if (!part.renameTo(target)) part.copyTo(target, true)
        } finally {
            part.delete()
        }
    }

    /** Back to idle, with no outcome (BundledPacksLoader modes 0 and 1). */
    fun resetState() {
        state.value = BundledPacksState()
    }

    /** Marks [version] installed, so later starts skip the bundle. */
    fun recordBundle(version: String) = File(storage.dir, ".bundle").writeText(version)

    companion object {
        /** Each object of [array] read by [reader] (MultiCaseMapper kind 2: a PackDefinition); none without the array. */
        @JvmStatic
        fun parseEntries(array: JSONArray?, reader: MultiCaseMapper): List<Any?> =
            if (array == null) emptyList() else List(array.length()) { reader.e(array.getJSONObject(it)) }

        /** A bundled voice: one file (size, url in the assets, sha256, version) under its id. */
        @JvmStatic
        fun parseEntry(json: JSONObject, id: String): Any = PackFileParser.fromJson(json, id)
    }
}

/** The pack directory under the name the bundle install reads it by. */
val PackRegistry2.dir: File get() = packsDir

/** The bundled index: its id (the bundle's version), the packs and the voices it ships (BundledPacksLoader builds it). */
class BundleEntry(val version: String, val packs: List<*>, val voices: List<*>)

/** A bundle install's state and outcome; incomplete while files failed or bytes are missing, so it runs again next time. */
data class BundledPacksState(
    val status: Status = Status.Idle, val installedFiles: Int = 0, val missingBytes: Long = 0L, val failed: Int = 0,
) {
    enum class Status { Idle, Installing, Failed }

    fun isIncomplete(): Boolean = failed > 0 || missingBytes > 0L
}
