package unnamed;

import java.util.concurrent.TimeUnit;

// Stands for OkHttp's internal duration check (okhttp3.internal checkDuration): a timeout in ms.
public final class sg5 {
    public static int b(String name, long duration, TimeUnit unit) {
        return okhttp3.internal._UtilJvmKt.checkDuration(name, duration, unit);
    }
}
