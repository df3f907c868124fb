package unnamed;

/**
 * What NavigationService last put in its notification: the step key, its session and route
 * version, and the smallest distance seen to it (NaN when none yet).
 */
public final class StepNotificationState {
    public long sessionId;
    public int routeVersion;
    public double distance;
    public String key;
}
