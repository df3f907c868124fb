package unnamed;

import android.os.SystemClock;

// TileCacheInterceptor's clock: monotonic milliseconds for its retry deadline.
public final class TimestampProvider implements Action2 {
    public final byte kind;

    public TimestampProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
