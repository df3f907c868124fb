package unnamed;

/**
 * A camera or road event ahead: its type, speed limit and metres to it. The Turkmen formatter
 * reads them as kind, speedLimit and distance, the Russian one as type, limit and distanceM.
 */
public final class CameraInstruction implements Maneuver2 {
    public final String type;
    public final String kind;
    public final Integer limit;
    public final Integer speedLimit;
    public final int distanceM;
    public final int distance;

    public CameraInstruction(String type, Integer limit, int distanceM) {
        this.type = type;
        this.kind = type;
        this.limit = limit;
        this.speedLimit = limit;
        this.distanceM = distanceM;
        this.distance = distanceM;
    }
}
