package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses a routes.schedule value for OfflineDirectory.matchCurrentHours: the same timetable JSON that
 * TransitDetailsLoader and the offline transit planner read (TagParser), each service window an interval
 * with its headway as the value. A null or malformed spec gives no intervals.
 */
public final class IntervalParser {
    private IntervalParser() {
    }

    public static List parse(String spec) {
        ArrayList intervals = new ArrayList();
        for (ServiceWindow window : (List<ServiceWindow>) TagParser.parse(spec)) {
            intervals.add(new OpeningInterval(window.days, window.startMinute, window.endMinute, window.headway));
        }
        return intervals;
    }
}
