package unnamed;

import tm.takmyn.TakmynApp;

/**
 * The components TakmynApp builds in onCreate, looked up from the application (workers and
 * services started by the system reach the offline store and the repositories this way).
 */
public final class AppComponents {
    public static ComponentHolder2 get(TakmynApp app) {
        // TakmynApp keeps them in DrawableUtils.sharedState once built.
        return DrawableUtils.sharedState;
    }
}
