/*
 * Value holder for one day number with its lists of intervals and breaks, with equality, hashing
 * and toString over all three fields.
 */
package unnamed;

import java.util.List;

public final class DaySchedule {
    public final int day;
    public final List intervals;
    public final List breaks;

    public DaySchedule(int day, List intervals, List breaks) {
        this.day = day;
        this.intervals = intervals;
        this.breaks = breaks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof DaySchedule) && this.day == ((DaySchedule) obj).day && this.intervals.equals(((DaySchedule) obj).intervals) && this.breaks.equals(((DaySchedule) obj).breaks)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies day's hash by 31, combines it with intervals through HashUtils.combine, then
        // adds the hash of breaks; lists compare by their elements, so schedules with equal lists
        // hash alike.
        return this.breaks.hashCode() + HashUtils.combine(Integer.hashCode(this.day) * 31, 31, this.intervals);
    }

    @Override
    public final String toString() {
        return "DaySchedule(day=" + this.day + ", intervals=" + this.intervals + ", breaks=" + this.breaks + ")";
    }
}
