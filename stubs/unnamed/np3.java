package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * androidx.datastore.preferences.core.Preferences.Key under its shrunk name (a = name). The real
 * Key is final, so this holds one (key) for the real store; keys match by name, as the real ones do.
 */
public final class np3 {
    public final String a;
    public final Preferences.Key<Object> key;

    public np3(String name) {
        this.a = name;
        this.key = new Preferences.Key<>(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof np3 && this.a.equals(((np3) other).a);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public String toString() {
        return this.a;
    }
}
