package unnamed;

/**
 * How a navigation session sits on its route geometry (NavigationRequest.frame): whether it is
 * locked on the route, the off-route streak that unlocks it and the on-route fixes that re-lock it,
 * dead-reckoned drift, and the smoothed heading and snapped point shown on the map.
 * NavigationFixHandler updates it on every fix; NavigationController resets it on reroute.
 */
public final class FrameState {
    // Replaced by a new geometry when a reroute succeeds.
    public RouteProgress path;
    // Locked on the route.
    public boolean active;
    // Consecutive on-route reliable fixes while unlocked.
    public int misses;
    // Off-route evidence since the streak began, and when it began (elapsed realtime).
    public int streak;
    public long streakStart;
    // Every fix of the streak still matched the route heading.
    public boolean flagged;
    // The previous fix was off path by the road match, or by a heading turn.
    public boolean prevOffPath;
    public boolean prevTurn;
    // Metres advanced by dead reckoning since the last match, capped at 120.
    public double drift;
    // Elapsed realtime of the last reliable fix; negative before the first one.
    public long lastFastMillis = -1L;
    // Smoothed heading and point shown on the map; null until the first fix.
    public Double bearing;
    public LatLng2 snapPoint;

    // Good GPS: a reliable fix came within the last 4 s (the gap after which the handler also drops
    // the route's time base); only then does the handler trust the road matcher's point.
    public boolean gpsGood() {
        return this.lastFastMillis >= 0L && android.os.SystemClock.elapsedRealtime() - this.lastFastMillis <= 4000L;
    }

    public FrameState(RouteProgress path) {
        this.path = path;
    }

    // Radius within which a road match counts as on the route for a fix of this accuracy (metres):
    // the engine's jump gate max(25, 2.5 * accuracy), 50 m at the default accuracy of 20 m.
    public double toleranceFor(double accuracy) {
        return Math.max(25.0, 2.5 * accuracy);
    }
}
