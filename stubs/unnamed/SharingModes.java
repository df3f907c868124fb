/* kotlinx.coroutines.flow.SharingStarted's start modes under an invented name: a = Eagerly. */
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingModes {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private SharingModes() {
    }
}
