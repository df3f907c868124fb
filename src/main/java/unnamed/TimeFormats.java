package unnamed;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** The clock-time format departure labels use: shifted to the phone's zone, shown as hours and minutes. */
public final class TimeFormats {
    public static final ZoneId ZONE = ZoneId.systemDefault();
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("HH:mm");

    private TimeFormats() {
    }
}
