package unnamed;

import android.util.Log;

// Kotlin's Log.i(tag, prefix + message) as the shrunk code calls it: the text parts, then the tag.
public final class Logging {
    private Logging() {
    }

    // TaskRunner run() kind 12 (built nowhere) asks for verbose logging under a tag it doesn't keep.
    public static boolean isLoggable(int level) {
        throw new UnsupportedOperationException("the log tag TaskRunner kind 12 checks is unknown");
    }

    public static int info(String prefix, String message, String tag) {
        return Log.i(tag, prefix + message);
    }
}
