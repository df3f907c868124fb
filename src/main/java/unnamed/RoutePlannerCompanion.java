package unnamed;

/**
 * RoutePlanner2's Kotlin companion object (RoutePlanner2.Companion); the planner's callers use its
 * static findRoute, so the companion carries no members of its own.
 */
public final class RoutePlannerCompanion {
}
