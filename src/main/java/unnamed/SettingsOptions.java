package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The option keys SettingsRowsContent's radio list (kind 1) offers, the selected one kept in its state. Which keys
 * they are is data of the lost code that no use tells (the tables' optionLabels, read at the same index, are empty
 * too), so none is written and the list draws no rows.
 */
public final class SettingsOptions {
    public static final List<String> KEYS = Collections.emptyList();

    private SettingsOptions() {
    }
}
