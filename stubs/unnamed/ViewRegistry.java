package unnamed;

import java.util.WeakHashMap;

// androidx.core ViewCompat's per-view map (private in the library); inlined ViewCompat calls read it
// only to load ViewCompat, so an empty map of our own serves them.
public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}
