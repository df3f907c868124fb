package unnamed;

/** The map's tracking mode as the turn-by-turn panel reads it (TrackingMode is the one). */
public interface ConnectionMode {
    TrackingMode NONE = TrackingMode.NONE;
}
