package unnamed;

import java.time.ZonedDateTime;

// The app's clock in its fixed zone (DateTimes.now) under the name OfflineDirectory's timetable check calls.
public final class TimeUtils {
    private TimeUtils() {
    }

    public static ZonedDateTime now() {
        return DateTimes.now();
    }
}
