package unnamed

import java.io.File
import java.io.IOException
import tm.takmyn.offline.OfflinePackManager
import kotlin.Pair

// The installer reads the store's application and pack registry under these names.
private val OfflinePackManager.app get() = container.app
private val OfflinePackManager.packStore get() = packRegistry

// The installed row: the same pack file with its local path and state replaced.
private fun PackFileEntity.copy(localPath: String, status: String) =
    PackFileEntity(packId, name, url, size, sha256, version, installedVersion, localPath, downloadedBytes, status)

// The registry's open databases of the pack are closed, so none reads a file while it is replaced (the
// install runs in the pack's download work, which stays).
private fun releasePack(app: tm.takmyn.TakmynApp, packId: String) {
    ContextHolder2.of(app.container).repository.evictPack(packId)
}

class OfflineRegionJob(
    private val owner: OfflinePackManager,
    private val packId: String,
    private val staged: ArrayList<Pair<PackFileEntity, File>>,
    private val stagingDir: File,
    private val epochMillis: Long,
) {
    suspend fun run(): List<PackFileEntity> {
        // The pack is released and forgotten before any of its files are moved.
        releasePack(owner.app, packId)
        val tileRegistry = owner.packStore
        tileRegistry.forgetPack(packId)
        val backups = ArrayList<Pair<File, File>>()
        val fresh = ArrayList<File>()
        return try {
            staged.map { (installed, stagedFile) ->
                val dest = tileRegistry.getPackFile(packId, installed.fileName)
                val hadPrevious = dest.exists()
                if (hadPrevious) {
                    val backup = File(stagingDir, ".bak-${dest.name}-$epochMillis")
                    // renameTo reports failure by returning false, so the throw is what triggers
                    // the rollback.
                    if (!dest.renameTo(backup)) {
                        throw IOException("Cannot stage existing ${dest.name}")
                    }
                    backups += dest to backup
                }
                if (!stagedFile.renameTo(dest)) {
                    throw IOException("Cannot install ${dest.name}")
                }
                if (!hadPrevious) fresh += dest
                installed.copy(
                    localPath = dest.absolutePath,
                    status = "ready"
                )
            }
        } catch (error: Exception) {
            // Roll back in reverse order so every replaced file gets its previous version again.
            for ((file, previous) in backups.asReversed()) {
                // The half-installed file is removed so the backup can be renamed back into place.
                file.delete()
                previous.renameTo(file)
            }
            // Files that had no previous version are removed again.
            for (file in fresh) file.delete()
            // The rescan makes the registry match the restored files.
            tileRegistry.rescan()
            throw error
        } finally {
            // This also runs on success, so no backup files remain after the install.
            for ((_, backup) in backups) {
                if (backup.exists()) {
                    backup.delete()
                }
            }
        }
    }
}
