package unnamed;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public final class DateTimes {
    /**
     * A fixed +05:00 offset with no daylight-saving changes.
     */
    public static final ZoneOffset zone;

    static {
        ZoneOffset zoneOffset = ZoneOffset.ofHours(5);
        zoneOffset.getClass();
        zone = zoneOffset;
    }

    // The same fixed offset under the name ApiService reads.
    public static final ZoneOffset offset = zone;

    // The same fixed offset under the name the announcement check (SuspendTaskLambda) reads.
    public static final ZoneOffset DEFAULT_OFFSET = zone;

    public static ZonedDateTime now() {
        ZonedDateTime zonedDateTime = ZonedDateTime.now(zone);
        zonedDateTime.getClass();
        return zonedDateTime;
    }

    public static String format2(ZonedDateTime at) {
        // The instant is shifted to +05:00 first, so 10:00Z prints as 15:00+05:00.
        String string = at.withZoneSameInstant(zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        string.getClass();
        return string;
    }

    // Accepts text with an offset first, then falls back to a local date-time in the fixed zone.
    public static ZonedDateTime parse(String str) {
        String str2 = str;
        // Null, blank and unparseable text all return null; no parse exception escapes.
        if (str2 == null || StringChecks.isBlank(str2)) {
            return null;
        }
        try {
            return OffsetDateTime.parse(str2).atZoneSameInstant(zone);
        } catch (DateTimeParseException e) {
            try {
                return LocalDateTime.parse(str2).atZone(zone);
            } catch (DateTimeParseException localError) {
                return null;
            }
        }
    }

    // ISO text at the fixed offset, the name ApiService calls.
    public static String format(ZonedDateTime at) {
        return format2(at);
    }

    // The partners repository's name for parse.
    public static ZonedDateTime parseDateTime(String str) {
        return parse(str);
    }
}
