package unnamed;

import java.io.File;
import java.nio.charset.Charset;

// kotlin.io's File.readText / File.writeText.
public final class FileTexts {
    private FileTexts() {
    }

    public static String read(File file, Charset charset) {
        return kotlin.io.FilesKt.readText(file, charset);
    }

    public static void write(File file, String text, Charset charset) {
        kotlin.io.FilesKt.writeText(file, text, charset);
    }
}
