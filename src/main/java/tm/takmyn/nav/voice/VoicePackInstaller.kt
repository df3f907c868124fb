package tm.takmyn.nav.voice

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.zip.ZipException
import java.util.zip.ZipInputStream
import unnamed.InvalidPackException
import unnamed.VoiceRouteCoroutine

/**
 * Installs a zip on disk as a verified pack. Business failures come back as a failed [Result];
 * cancellation and errors propagate. The staging directory is always removed afterwards.
 */
class VoicePackInstaller(
    private val manager: VoicePackStore,
    private val zipFile: File,
    private val expectedId: String?,
) {
    /**
     * Entries that are neither the manifest nor a clip path are skipped; an entry resolving
     * outside the staging directory fails the whole install.
     */
    suspend fun install(): Result<Any?> {
        val voiceDir = manager.voiceDir
        val pendingDownloads = manager.downloadingKeys
        voiceDir.mkdirs()
        // nanoTime plus a random UUID gives concurrent installs separate staging directories.
        val staging = File(voiceDir, ".install-${System.nanoTime()}-${UUID.randomUUID()}")
        // The name stays listed only while the staging directory exists, because the finally block
        // removes both.
        pendingDownloads += staging.name
        return try {
            installInto(staging)
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so it is rethrown here to keep cancellation
            // from becoming a failed Result.
            throw e
        } catch (e: Exception) {
            Result.failure(if (e is ZipException) InvalidPackException(e.message ?: "zip") else e)
        } finally {
            staging.deleteRecursively()
            pendingDownloads -= staging.name
        }
    }

    private suspend fun installInto(staging: File): Result<Any?> {
        staging.mkdirs()
        var entries = 0
        var total = 0L
        FileInputStream(zipFile).buffered().let(::ZipInputStream).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                entries++
                if (entries > 20_000) throw InvalidPackException("too many entries")
                if (entry.isDirectory) continue
                val name = entry.name
                val shaped = name == "manifest.json" || VoicePackManifest.clipPathPattern.matches(name)
                if (!shaped) continue
                val out = File(staging, name)
                // The trailing separator keeps a sibling such as a directory named after staging
                // plus a suffix from passing the prefix check.
                val root = staging.canonicalPath.trimEnd(File.separatorChar) + File.separatorChar
                if (!out.canonicalPath.startsWith(root)) throw InvalidPackException("bad path $name")
                out.parentFile?.mkdirs()
                // The manifest may take at most 512 KiB; the whole pack at most 60 MiB.
                val limit = if (name == "manifest.json") {
                    // The remaining budget shrinks with each clip. After 62,800,000 bytes the
                    // manifest may take only min(524,288, 114,560) = 114,560 bytes.
                    minOf(524_288L, 62_914_560L - total)
                } else {
                    62_914_560L - total
                }
                FileOutputStream(out).use { sink ->
                    total += VoicePackStore.copyLimited(zip, sink, limit)
                }
            }
        }
        val pack = VoicePackStore.loadPack(staging)
            ?: return Result.failure(InvalidPackException("no valid manifest"))
        val id = pack.manifest.id
        if (pack.files.isEmpty()) return Result.failure(InvalidPackException("no clips"))
        expectedId?.let { expected ->
            if (id != expected) {
                return Result.failure(InvalidPackException("manifest id $id does not match expected $expected"))
            }
        }
        // The id is only known once the manifest is read, so the pack is extracted into a
        // staging directory first; unless it is the expected id, the install runs under the per-id lock.
        val install = VoiceRouteCoroutine(manager, pack, staging, null, 5)
        if (expectedId == id) return install.run()
        val mutex = manager.lockFor(id)
        mutex.lock()
        return try {
            install.run()
        } finally {
            mutex.unlock()
        }
    }
}
