package unnamed;

/**
 * A zoom level ActionTask2 kind 6 hands to CloseUtils.compute (that kind is all that reads it; no
 * first-commit file builds it).
 */
public final class ZoomLevelState {
    public final double level;

    public ZoomLevelState(double level) {
        this.level = level;
    }
}
