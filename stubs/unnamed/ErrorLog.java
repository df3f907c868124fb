package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

// The throw helpers the shrunk code calls in place of `throw IllegalStateException(message)` (Kotlin's
// error()/check()) and `throw IllegalArgumentException(message)` (require()); log(prefix, message, tag)
// is a warning written to Logcat. The kinds built with a byte (new ErrorLog((byte) n)) are lambdas: kind 19 is the
// same as l8's (Arrangement.spacedBy's alignment, the speed-limit row's); the others are not here.
public final class ErrorLog implements kotlin.jvm.functions.Function2<Integer, androidx.compose.ui.unit.LayoutDirection, Integer> {
    // A kind built with a byte (BackgroundTaskCoroutine kind 6 passes kind 14 to the loader's fetch); its body is not known.
    public final byte kind;

    public ErrorLog(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return new l8(kind).invoke(size.intValue(), layoutDirection);
    }

    public static void fail(String message) { throw new IllegalStateException(message); }

    public static void error(String message) { throw new IllegalStateException(message); }

    public static void log(String message) { throw new IllegalStateException(message); }

    public static void log(String prefix, String message, String tag) { Log.w(tag, prefix + message); }

    public static void warn(String message) { throw new IllegalStateException(message); }

    public static void h(String message) { throw new IllegalStateException(message); }

    public static void illegalState(String message) { throw new IllegalStateException(message); }

    public static void throwIllegalState(String message) { throw new IllegalStateException(message); }

    public static void stateError(String message) { throw new IllegalStateException(message); }

    public static void report(String message) { throw new IllegalArgumentException(message); }

    public static void e(String message) { throw new IllegalArgumentException(message); }

    public static void illegalArgument(String message) { throw new IllegalArgumentException(message); }

    public static void throwIllegalArgument(String message) { throw new IllegalArgumentException(message); }

    public static void argumentError(String message) { throw new IllegalArgumentException(message); }

    public static void requireFailed(String message) { throw new IllegalArgumentException(message); }

    // Bitmap.Config constants of newer APIs, read through getters so older devices never load them.
    public static Bitmap.Config hardwareConfig() { return Bitmap.Config.HARDWARE; }

    public static Bitmap.Config wideGamutConfig() { return Bitmap.Config.RGBA_F16; }

    public static Bitmap.Config rgba1010102Config() { return Bitmap.Config.RGBA_1010102; }
}
