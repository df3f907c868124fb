/*
 * Formats times of day as hours and minutes, and looks up a timetable's headway for a given
 * instant.
 */
package unnamed;

import java.util.List;

public final class TimeFormatUtils {
    public static String formatHours(double minutes) {
        String minutesStr;
        // The input is divided by 60 and floored before the hour split. For example, 3725.0 gives
        // 62, so hours is 1 and the remaining minutes are 2. floorMod keeps both parts
        // non-negative and wraps hours at 24.
        long totalMinutes = (long) Math.floor(minutes / 60.0);
        long hours = Math.floorMod(Math.floorDiv(totalMinutes, 60L), 24L);
        String hoursStr = Strings.padStart(2, String.valueOf(hours));
        long remainingMinutes = Math.floorMod(totalMinutes, 60L);
        return HashUtils.join(hoursStr, ":", minutesStr = Strings.padStart(2, String.valueOf(remainingMinutes)));
    }

    public static String formatMinutes(int minutes) {
        String minutesStr;
        String hoursStr;
        // The value wraps into one day first, so -30 becomes 1410, which gives hour 23 and minute
        // 30, and 1500 becomes 60, which gives hour 1 and minute 0.
        int nmm = Math.floorMod(minutes, 1440);
        int hours = nmm / 60;
        String string = Strings.padStart(2, String.valueOf((long) hours));
        int minuteOfHour = nmm % 60;
        return HashUtils.join(hoursStr = string, ":", minutesStr = Strings.padStart(2, String.valueOf((long) minuteOfHour)));
    }

    public static Double findValueAt(List<ServiceWindow> timetable, long timestampMs) {
        timetable.getClass();
        DateTimeInfo dateTimeInfo = new DateTimeInfo(timestampMs);
        int minutes = dateTimeInfo.minuteOfDay();
        // Rounded down to the whole minute, in seconds of the day (findActiveTimetableEntry's unit).
        double currentTime = minutes / 60 * 60.0;
        int dayOfWeek = dateTimeInfo.dateTime.getDayOfWeek().getValue();
        ServiceWindow timetableEntry = TransitUtils.findActiveTimetableEntry(timetable, currentTime, dayOfWeek);
        // null means no timetable entry is active at that time; otherwise the entry's headway is
        // returned.
        if (timetableEntry == null) return null;
        Double value = timetableEntry.headway;
        return value;
    }
}
