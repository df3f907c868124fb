/*
 * Lists the three follow states a map can be in.
 */
package unnamed;

public enum MapFollowMode {
    FOLLOW,
    NAVIGATION,
    FREE
}
