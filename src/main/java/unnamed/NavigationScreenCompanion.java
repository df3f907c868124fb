package unnamed;

/** The companion object of NavigationScreen (Kotlin source); it holds nothing the screen reads. */
public final class NavigationScreenCompanion {
}
