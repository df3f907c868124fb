package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Parses a routes.schedule value for OfflineDirectory.matchCurrentHours. Nothing in the app tells the
 * pack's format, so this reads the smallest one that fits the caller: entries separated by ';', each
 * "days HH:MM-HH:MM [minutes]", days as ISO numbers, ranges and lists ("1-5", "6,7"); days may be
 * left out for every day. Entries that don't parse are skipped; a null spec gives no intervals.
 */
public final class IntervalParser {
    private IntervalParser() {
    }

    public static List parse(String spec) {
        ArrayList intervals = new ArrayList();
        if (spec == null) {
            return intervals;
        }
        for (String entry : spec.split(";")) {
            String[] parts = entry.trim().split("\\s+");
            int at = parts.length > 0 && parts[0].indexOf(':') < 0 ? 1 : 0;
            if (parts.length <= at) {
                continue;
            }
            try {
                Set days = new LinkedHashSet();
                if (at == 0) {
                    for (int d = 1; d <= 7; d++) days.add(d);
                } else {
                    for (String item : parts[0].split(",")) {
                        int dash = item.indexOf('-');
                        int from = Integer.parseInt(dash < 0 ? item : item.substring(0, dash));
                        int to = dash < 0 ? from : Integer.parseInt(item.substring(dash + 1));
                        for (int d = from; d <= to; d++) days.add(d);
                    }
                }
                String[] times = parts[at].split("-");
                Double value = parts.length > at + 1 ? Double.valueOf(parts[at + 1]) : null;
                intervals.add(new OpeningInterval(days, minutes(times[0]), minutes(times[1]), value));
            } catch (RuntimeException e) {
                // A malformed entry is left out.
            }
        }
        return intervals;
    }

    private static int minutes(String time) {
        int colon = time.indexOf(':');
        return Integer.parseInt(time.substring(0, colon)) * 60 + Integer.parseInt(time.substring(colon + 1));
    }
}
