package unnamed;

/** The route card's arrival clock: now plus the route's duration, as "HH:mm" (TimeFormatter). */
public final class UnitConversions {
    private UnitConversions() {
    }

    public static String arrivalAfter(double durationS) {
        return TimeFormatter.formatDuration(System.currentTimeMillis() + (long) (durationS * 1000.0));
    }
}
