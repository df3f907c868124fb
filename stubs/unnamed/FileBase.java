package unnamed;

import java.io.File;

// kotlin.io.FileSystemException (file, other file, reason): the base of the shrunk kotlin.io file errors.
public class FileBase extends kotlin.io.FileSystemException {
    public FileBase(File file, File other, String reason) {
        super(file, other, reason);
    }
}
