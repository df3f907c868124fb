package unnamed;

/**
 * How the car map's camera moves: following the position north up, following it along the
 * heading, or left where the user put it.
 */
public enum CameraMode {
    FOLLOW,
    HEADING,
    FREE
}
