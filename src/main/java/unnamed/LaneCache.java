package unnamed;

/**
 * The car navigation screen's memory of the last step that came with lanes (its identity as a list),
 * so a later update of the same step without lanes gets them back from the step info.
 */
public final class LaneCache {
    public Object cachedLanes;
}
