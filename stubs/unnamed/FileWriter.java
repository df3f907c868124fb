package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

// kotlin.io's file extensions under the callers' name: File.deleteRecursively().
public final class FileWriter {
    private FileWriter() {
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
    // File.copyTo(target, overwrite = true): the target is replaced by a fresh copy.
    public static File copy(File source, File target) {
        return FilesKt.copyTo(source, target, true, 8192);
    }
}
