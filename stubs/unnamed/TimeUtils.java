package unnamed;

import java.time.ZonedDateTime;

// java.time's ZonedDateTime.now() (the device zone) under an invented name.
public final class TimeUtils {
    private TimeUtils() {
    }

    public static ZonedDateTime now() {
        return ZonedDateTime.now();
    }
}
