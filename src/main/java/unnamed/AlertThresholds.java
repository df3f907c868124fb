package unnamed;

/**
 * The distances at which the navigation fix handler announces a maneuver, by travel mode: far (0 =
 * no far alert) and mid announcements with the distance, the near one without it, and merge, within
 * which the next maneuver is chained into the near announcement.
 */
public final class AlertThresholds {
    public final double far;
    public final double mid;
    public final double near;
    public final double merge;

    public AlertThresholds(double far, double mid, double near, double merge) {
        this.far = far;
        this.mid = mid;
        this.near = near;
        this.merge = merge;
    }
}
