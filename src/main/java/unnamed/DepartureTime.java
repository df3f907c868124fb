package unnamed;

import java.time.ZonedDateTime;

/** A departure's time, null when the timetable gives none (ComposeLambda3 kind 18 labels it). */
public final class DepartureTime {
    public final ZonedDateTime departsAt;

    public DepartureTime(ZonedDateTime departsAt) {
        this.departsAt = departsAt;
    }
}
