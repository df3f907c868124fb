package unnamed;

/**
 * The app's back stack (NavBackStack) under the shrunk name the screens type it by when they capture it:
 * they only hand it on or pop it.
 */
public interface cy2 {
    void popToRoot();

    // The one-entry pop under the name the removal bodies call it by (NavBackStack.popToRoot drops only the top entry).
    default void a() {
        popToRoot();
    }
}
