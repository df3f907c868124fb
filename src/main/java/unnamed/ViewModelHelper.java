package unnamed;

/**
 * The saved-places sync line of the settings screen (ScreenContent kind 1). The tables' sync texts are read nowhere
 * else and each matches one state: sign-in prompt, syncing, no internet, failed, synced.
 */
public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    // Sync off means no account to sync with, so the line invites signing in (kind 1 makes that line open sign-in).
    public static String syncStatusText(SyncState state, boolean syncEnabled, ExtendedContext strings) {
        if (!syncEnabled) {
            return strings.signInToSync();
        }
        switch (state) {
            case RUNNING:
                return strings.syncing();
            case OFFLINE:
                return strings.noInternetWillSync();
            case ERROR:
                return strings.syncFailed();
            default:
                return strings.syncedWithAccount();
        }
    }
}
