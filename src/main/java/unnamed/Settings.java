/*
 * Wraps SettingEntry values in a list; equals, hashCode and toString all delegate to that list, so
 * two Settings are equal exactly when their lists are.
 */
package unnamed;

import java.util.List;

public final class Settings {
    public final List settings;

    public Settings(SettingEntry... settingEntryArr) {
        // Any entry makes construction fail.
        if (settingEntryArr.length > 0) {
            SettingEntry first = settingEntryArr[0];
            throw null;
        }
        // With no arguments the list comes from the empty varargs array.
        this.settings = ArrayStats.asList(settingEntryArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Settings) && this.settings.equals(((Settings) obj).settings);
    }

    @Override
    public final int hashCode() {
        return this.settings.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Settings(settings=");
        sb.append(this.settings);
        sb.append(")");
        return sb.toString();
    }
}
