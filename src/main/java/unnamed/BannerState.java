package unnamed;

/** The screen state ScreenContent kind 11 hands to the failure banner (RouteScreenLambda passes its RouteState). */
public interface BannerState {
}
