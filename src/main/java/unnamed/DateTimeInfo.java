package unnamed;

import java.time.Instant;
import java.time.ZonedDateTime;

/** A timestamp seen as local date and time in the timetable's zone (DateTimes.zone, as ServiceTime), for timetable lookups (hour of day, weekday). */
public final class DateTimeInfo {
    public final ZonedDateTime dateTime;

    public DateTimeInfo(long timestampMs) {
        this.dateTime = Instant.ofEpochMilli(timestampMs).atZone(DateTimes.zone);
    }

    // The second of the day, as TransitDetailsLoader rounds the current time to whole minutes.
    public final int secondOfDay() {
        return this.dateTime.toLocalTime().toSecondOfDay();
    }

    // TimeFormatUtils.findValueAt's name for the same clock reading: it rounds it to whole minutes and
    // looks the timetable up in seconds of the day, as findNextDeparture does.
    public final int minuteOfDay() {
        return secondOfDay();
    }
}
