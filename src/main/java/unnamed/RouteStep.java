package unnamed;

// One step of a route's instructions (Maneuver); no member is read through it.
public interface RouteStep {
}
