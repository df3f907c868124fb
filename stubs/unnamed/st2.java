package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * androidx.datastore.preferences.core.MutablePreferences under its shrunk name: a = asMap,
 * b = checkNotFrozen, c = get, f = set. The real class is final, so st2 extends its base
 * Preferences and hands every call to a real MutablePreferences (prefs), the one the real store
 * reads and writes; of() views the store's preferences as one.
 */
public final class st2 extends Preferences {
    public final MutablePreferences prefs;

    public st2(Map map, boolean startFrozen) {
        this(new MutablePreferences(map, startFrozen));
    }

    public st2(boolean startFrozen) {
        this(new LinkedHashMap(), startFrozen);
    }

    private st2(MutablePreferences prefs) {
        this.prefs = prefs;
    }

    /** The store's preferences as an st2: the same object when mutable (edits land in it), else a copy. */
    public static st2 of(Object preferences) {
        if (preferences instanceof st2) return (st2) preferences;
        if (preferences instanceof MutablePreferences) return new st2((MutablePreferences) preferences);
        return new st2(((Preferences) preferences).toMutablePreferences());
    }

    public final Map a() {
        return this.prefs.asMap();
    }

    public final void b() {
        this.prefs.checkNotFrozen$datastore_preferences_core();
    }

    public final Object c(np3 key) {
        return this.prefs.get(key.key);
    }

    public final void f(np3 key, Object value) {
        this.prefs.set(key.key, value);
    }

    // set and remove under the names DatabaseTask's settings edits (kinds 12-14, 27) call them by.
    public final void set(np3 key, Object value) {
        this.prefs.set(key.key, value);
    }

    public final Object remove(np3 key) {
        return this.prefs.remove(key.key);
    }

    @Override
    public <T> boolean contains(Preferences.Key<T> key) {
        return this.prefs.contains(key);
    }

    @Override
    public <T> T get(Preferences.Key<T> key) {
        return this.prefs.get(key);
    }

    @Override
    public Map<Preferences.Key<?>, Object> asMap() {
        return this.prefs.asMap();
    }
}
