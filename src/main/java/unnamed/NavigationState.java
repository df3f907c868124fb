/*
 * Lists the six navigation and location-sharing states, from active navigation down to idle.
 */
package unnamed;

public enum NavigationState {
    NAVIGATION,
    FOREGROUND_MOVING,
    FOREGROUND_STILL,
    BACKGROUND_SHARING_FAST,
    BACKGROUND_SHARING_IDLE,
    IDLE;

    NavigationState() {
    }
}
