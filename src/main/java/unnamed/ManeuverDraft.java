package unnamed;

/**
 * A maneuver while the leg is being built: its type, where it starts in the leg polyline, its street
 * and bearings, and the turn angle (positive to the right). Distance, time, the end index and a
 * roundabout's exit count are filled in as later segments are walked.
 */
public final class ManeuverDraft {
    public final String type;
    public final int startIndex;
    public final String streetName;
    public final Integer bearingBefore;
    public final Integer bearingAfter;
    public final int turnAngle;
    public int endIndex;
    public double distance;
    public double duration;
    public Integer exitCount;

    public ManeuverDraft(String type, int startIndex, String streetName, Integer bearingBefore, Integer bearingAfter, int turnAngle) {
        this.type = type;
        this.startIndex = startIndex;
        this.streetName = streetName;
        this.bearingBefore = bearingBefore;
        this.bearingAfter = bearingAfter;
        this.turnAngle = turnAngle;
        this.endIndex = startIndex;
    }
}
