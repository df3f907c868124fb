package unnamed;

/**
 * What a point picked on the map is for: a route point, or the saved home or work place
 * (RouteViewModel's PointKind names the same three).
 */
public enum PickPurpose {
    POINT,
    HOME,
    WORK
}
