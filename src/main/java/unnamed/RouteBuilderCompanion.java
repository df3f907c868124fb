package unnamed;

/**
 * RouteBuilder's Kotlin companion object (RouteBuilder.Companion); nothing reads a member of it,
 * so it carries none (as RoutePlannerCompanion).
 */
public final class RouteBuilderCompanion {
}
