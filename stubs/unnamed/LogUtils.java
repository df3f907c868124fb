package unnamed;

import android.util.Log;

/** android.util.Log.w with the message built from a prefix and a detail, as the Kotlin string template made it. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }

    // Log.e with the same prefix-and-detail message, for failures.
    public static void logError(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }
}
