/*
 * Declares five navigation tab constants in a fixed declaration order.
 */
package unnamed;

public enum NavigationTab {
    SEARCH,
    ROUTES,
    FRIENDS,
    FAVORITES,
    PROFILE
}
