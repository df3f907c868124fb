package unnamed;

import java.util.Set;

/**
 * One interval of a route schedule (OfflineDirectory.matchCurrentHours): on the ISO week days in days,
 * from start to end in minutes after midnight (end below start runs past midnight), with value the
 * interval's headway in minutes (null when the entry gives none).
 */
public final class OpeningInterval {
    public final Set days;
    public final int start;
    public final int end;
    public final Double value;

    public OpeningInterval(Set days, int start, int end, Double value) {
        this.days = days;
        this.start = start;
        this.end = end;
        this.value = value;
    }
}
