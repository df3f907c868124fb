package unnamed;

import java.util.Set;

/**
 * One service window of a transit route's timetable: the week days it runs (1 = Monday to 7), its
 * start and end (minutes of the day; an end at or before the start runs past midnight) and the
 * headway between runs in minutes.
 */
public final class ServiceWindow {
    public final Set<Integer> days;
    public final int startMinute;
    public final int endMinute;
    public final double headway;

    public ServiceWindow(Set<Integer> days, int startMinute, int endMinute, double headway) {
        this.days = days;
        this.startMinute = startMinute;
        this.endMinute = endMinute;
        this.headway = headway;
    }
}
