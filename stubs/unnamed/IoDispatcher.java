package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

// Invented name for coroutine constants; a = SharingStarted.Eagerly (SessionSettings reads its
// state's value at any time, so the state is kept up to date without subscribers).
public final class IoDispatcher {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    // Dispatchers.IO under the name the APK updater's launches read (its work copies and checks
    // files).
    public static final kotlinx.coroutines.CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getIO();

    private IoDispatcher() {
    }
}
