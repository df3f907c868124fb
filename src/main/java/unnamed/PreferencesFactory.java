/*
 * Exposes one create entry point, which always throws UnsupportedOperationException instead of
 * building anything.
 */
package unnamed;

// Creates preferences (TaskRunner kind 23).
public final class PreferencesFactory {
    public static Object create(PreferencesFactory factory) {
        throw new UnsupportedOperationException("what the factory creates");
    }
}
