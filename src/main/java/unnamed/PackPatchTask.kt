/*
 * Downloads a patch for one pack file and applies it to the current copy of that file. The output
 * goes to a hidden ".patching" file, which is returned. A failed download deletes the part file
 * and rethrows. The downloaded patch and its .etag sidecar are deleted whether or not applying
 * succeeds.
 */
package unnamed

import android.util.Log
import java.io.File
import java.util.Locale
import tm.takmyn.core.model.PackFilePatch
import tm.takmyn.offline.OfflineStore

internal class PackPatchTask(
    private val patch: PackFilePatch,
    private val offlineManager: OfflineStore,
    private val packId: String,
    private val packInfo: PackFileEntity,
    private val callback: Function2<*, *, *>
) {
    suspend operator fun invoke(): File {
        val targetEtag = patch.size
        val resultSize = packInfo.newHash
        val targetHash = packInfo.oldHash
        val targetName = packInfo.name
        // The checksum is trimmed and lowercased with Locale.ROOT, so it feeds both the part-file
        // suffix and the download check in one form.
        val patchHash = patch.checksum.trim().lowercase(Locale.ROOT)
        val dir = offlineManager.packRegistry.resolvePackDir(packId)
        dir.mkdirs()

        val patchName = PackRegistry.fileNameFor(targetName)
        val partFile = File(
            dir,
            "${patchName}.patch.${Strings.randomSuffix(12, patchHash)}.part"
        )
        // Earlier part files for this name are removed, except the one just named.
        OfflineStore.removeStaleParts(dir, patchName, partFile.name)

        val patchFile = try {
            offlineManager.downloadPatch(
                packId,
                ETag(size = targetEtag, hash = patch.url, sha256 = patchHash),
                partFile,
                true,
                this.callback
            )
        } catch (error: DownloadException) {
            // Only DownloadException cleans up here; the error is still passed on to the caller.
            partFile.delete()
            throw error
        }

        val resultFile = File(dir, ".${patchName}.patching")
        try {
            PatchApplier.applyPatch(
                offlineManager.packRegistry.getPackFile(packId, targetName),
                patchFile,
                resultFile,
                this.packInfo.name,
                targetHash,
                resultSize
            )
        } finally {
            // This runs even if applyPatch throws, so leftover patch data never lingers after an
            // attempt.
            patchFile.delete()
            File(dir, "${partFile.name}.etag").delete()
        }
        Log.i(
            "PackManager",
            "Patched $packId/$targetName " +
                "$targetHash -> $resultSize with $targetEtag bytes"
        )
        return resultFile
    }
}
