package unnamed;

import android.util.Log;

// Kotlin's Log.i(tag, prefix + message) as the shrunk code calls it: the text parts, then the tag.
public final class Logging {
    private Logging() {
    }

    public static int info(String prefix, String message, String tag) {
        return Log.i(tag, prefix + message);
    }
}
