package unnamed;

/**
 * The saved-places sync line ending the saved places' list (ScreenContent kind 1, ItemsBuilder's "sync" item). The
 * tables' sync texts are read nowhere else and each matches one state: sign-in prompt, syncing, no internet, failed, synced.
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

    // The review card (ScreenContent kind 9): the review, strings, two flags, and its open/react/share/edit/menu/reply actions.
    public static void reviewCard(tm.takmyn.core.model.Review review, ExtendedContext strings, boolean showPlace, boolean own,
            Function0 onOpen, Function1 onReact, Function0 onShare, Function0 onEdit, Function0 onMenu, Function0 onReply,
            Modifier2 modifier, Composer composer, int changed, int defaults) {
        // The author and the rating in stars over the text; a tap opens the review, the trailing button its menu.
        String author = review.user == null ? "" : TextChecks.isBlank(review.user.userName) ? strings.noName() : review.user.userName;
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < review.rating; i++) {
            stars.append('\u2605');
        }
        kotlin.jvm.functions.Function2<Object, Object, Object> menuIcon = (c, ch) -> {
            ContainerDrawer.icon(androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                    null, null, 0L, c, 0, 12);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> trailing = (c, ch) -> {
            CharUtils.iconButton(onMenu, null, true, null, null, menuIcon, c, 0, 30);
            return kotlin.Unit.INSTANCE;
        };
        // The text takes up to four lines, as the list's rows (AppStateAccess.showReview) do.
        AppUi.listItem(author + "  " + stars, modifier, review.text, null, trailing, null, 4, onOpen, composer, 0, 0);
    }
}
