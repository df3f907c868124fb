package unnamed;

import java.util.Calendar;

/** The clock time of an arrival (epoch millis) as the notification shows it: local "HH:mm". */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String formatDuration(long epochMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(epochMillis);
        return String.format(java.util.Locale.ROOT, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }
}
