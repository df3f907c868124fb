package unnamed;

/** The companion object of NavigationTripUpdater (Kotlin source); it holds nothing the updater reads. */
public final class NavigationTripUpdaterCompanion {
}
