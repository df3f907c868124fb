package unnamed;

import androidx.datastore.preferences.core.Preferences;

/** androidx.datastore.preferences.core.Preferences.Pair under its shrunk name; holds the real pair. */
public final class op3 {
    public final Preferences.Pair<Object> pair;

    public op3(np3 key, Object value) {
        this.pair = new Preferences.Pair<>(key.key, value);
    }
}
