package tm.takmyn.offline;

import java.io.File;
import java.nio.charset.Charset;

import kotlinx.serialization.KSerializer;

import unnamed.AppJson;
import unnamed.FailureResult2;
import unnamed.FileTexts;
import kotlinx.serialization.json.Json;
import unnamed.TextCharsets;

/**
 * Reads and writes the pack-meta.json install record of a pack directory.
 */
public abstract class PackMetaStore {
    /**
     * Returns null for a missing file, an empty file, one over 262144 bytes (256 KiB), or any read
     * or decode failure. Catching Throwable also covers Errors.
     */
    public static final tm.takmyn.offline.PackDiskMeta readMeta(java.io.File dir) {
        Object fallback = null;
        Object result;
        try {
            File metaFile = new File(dir, "pack-meta.json");
            // A missing, empty or oversized file counts as no record.
            if (!metaFile.isFile() || metaFile.length() == 0L || metaFile.length() > 262144L) {
                return null;
            }
            Json json = AppJson.json;
            KSerializer serializer = (KSerializer) PackDiskMeta.Companion.serializer();
            result = (PackDiskMeta) json.decodeFromString(serializer, FileTexts.read(metaFile, TextCharsets.DEFAULT));
        } catch (Throwable e) {
            result = new FailureResult2(e);
        }
        return (PackDiskMeta) (!(result instanceof FailureResult2) ? result : fallback);
    }

    /**
     * Failures are swallowed, so the caller cannot tell whether the record was written. The result
     * of mkdirs is not checked either; a missing directory surfaces as a write failure.
     */
    public static final void writeMeta(java.io.File dir, tm.takmyn.offline.PackDiskMeta meta) {
        try {
            dir.mkdirs();
            File tempFile = new File(dir, ".pack-meta.json.tmp");
            File metaFile = new File(dir, "pack-meta.json");
            Json json = AppJson.json;
            PackDiskMeta.Companion companion = PackDiskMeta.Companion;
            String text = json.encodeToString((KSerializer) companion.serializer(), meta);
            Charset charset = TextCharsets.DEFAULT;
            // Written to a temp file first; if the rename fails the record is written in place.
            FileTexts.write(tempFile, text, charset);
            // The fallback encodes and writes the record directly to pack-meta.json, so that write
            // is not done through a rename.
            if (!tempFile.renameTo(metaFile)) {
                FileTexts.write(metaFile, json.encodeToString((KSerializer) companion.serializer(), meta), charset);
                tempFile.delete();
            }
        } catch (Throwable e) {
            // Write failures are ignored.
        }
    }
}
