package unnamed;

import android.util.Log;

// Kotlin's string template inlined into a Log.w call: prefix + message under the given tag.
public final class LogHelper {
    private LogHelper() {
    }

    public static void logWithTag(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }

    public static void warn(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }
}
