package unnamed;

import java.util.concurrent.TimeUnit;

// Stands for OkHttp's internal duration check (okhttp3.internal checkDuration) under another name: a
// timeout in ms, failing on a negative or too large one.
public final class Durations {
    private Durations() {
    }

    public static int checkDuration(String name, long duration, TimeUnit unit) {
        return okhttp3.internal._UtilJvmKt.checkDuration(name, duration, unit);
    }
}
