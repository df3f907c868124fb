package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/** androidx.core.content.ContextCompat.getMainExecutor under an invented name. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static Executor mainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
