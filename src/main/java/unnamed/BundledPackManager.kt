package unnamed

import android.content.Context
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.flow.MutableStateFlow

// The packs the app ships in its assets (bundled-packs/index.json, read by BundledPacksLoader): BundleInstallJob installs
// them into the pack storage once per bundle version, marked by the ".bundle" file there (OfflinePacksLoader skips it).
class BundledPackManager(val storage: PackRegistry2, @JvmField val host: Host) {
    /** Where the bundle is read from: the app's assets. */
    class Host(@JvmField val context: Context)

    /** The bundled index once read; null before, or when the app ships none. */
    val packs = MutableStateFlow<BundleEntry?>(null)

    val state = MutableStateFlow(BundledPacksState())

    // DispatchLambda2 kind 15 (which no app code builds) restarts the install after clearing its flag: what runs is not known.
    fun startRefresh(force: Boolean): Unit = throw UnsupportedOperationException("restarting the bundled packs install")

    /** Copies the bundle's pack files into the storage. */
    suspend fun ensureInstalled(bundle: BundleEntry): BundledPacksState =
        throw UnsupportedOperationException("where the bundled packs' files lie in the assets is unknown")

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
