package unnamed;

/**
 * What AdActionRunner kinds 2 and 4 hand on to the permission flow and to AnimationFactory beside the search view
 * model; no file reads a member of it, and the screens that built those kinds are lost.
 */
public interface MapTuner {
}
