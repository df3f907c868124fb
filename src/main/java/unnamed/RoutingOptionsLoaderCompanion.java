package unnamed;

/** RoutingOptionsLoader's Kotlin companion: fromPreferences and AVOID_KEYS are its statics. */
public final class RoutingOptionsLoaderCompanion {
}
