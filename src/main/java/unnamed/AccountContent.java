package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** A holder of shared helpers under one shrunk name; the callers reach each member statically. */
public final class AccountContent {
    // ContentLambda (built nowhere) recomposes a download item row with these; what the row shows is unknown.
    public static void ShowDownloadItem(ContentSource source, ExtendedContext theme, boolean enabled, boolean visible, boolean selected, Action2 onClick, Action2 onLongClick, Action2 onDismiss, Action2 onSubmit, Composer composer, int changed) {
        throw new UnsupportedOperationException("what ContentLambda's download item row shows is unknown");
    }

    // ConditionalContent kinds 0 and 1 (built nowhere) recompose a favourite's section card and a list's header with
    // these; the composables are lost (the favourites screen draws its own rows), so what they show is unknown.
    public static void SectionCard(ow1 icon, String title, FavoriteEntity entity, Modifier2 modifier, Action2 action, Action2 action2, Action2 action3, Object composer, int changed) {
        throw new UnsupportedOperationException("the favourites section card is lost");
    }

    public static void showListHeader(FavoriteEntity entity, java.util.List list, Action2 action, Action2 action2, Action2 action3, Action2 action4, Action2 action5, Object composer, int changed) {
        throw new UnsupportedOperationException("the favourites list header is lost");
    }

    private AccountContent() {
    }

    // The reviews list's summary (ComposableSlot mode 12): the average rating, when there is one, and the review count.
    // The org and the flag it is handed come from no file (ReviewList), so what it drew with them is not known.
    public static void OrgSummary(tm.takmyn.core.model.OrgDetails org, Double rating, int count, boolean selected, ExtendedContext strings, Composer composer, int changed) {
        String reviews = strings.reviewsCount(count);
        AppUi.sectionHeader(rating != null ? String.format("%.1f", rating) + " \u00b7 " + reviews : reviews, null, null, composer, 0, 6);
    }

    /*
     * The offline list's download of its packs (OfflineSyncAction; PackSyncAction's updateResultsIfReady), as
     * PackDownloadAction does for one pack: with the ask-before-mobile-data setting on, online and container.d.c(),
     * the confirm state takes the packs (its dialog's action, ActionRunnable kind 5, downloads them); else the runner
     * runs ActionTask kind 3, which downloads them now.
     */
    public static void processPacks(AppContainer container, ds4 settings, ds4 isOffline, InstallFlag confirmPacks, kotlin.jvm.functions.Function1 runner, gi0 scope, FriendCallback messages, ExtendedContext strings, tm.takmyn.offline.OfflineStore store, java.util.List packs) {
        if (((NotificationSettings) settings.getValue()).p && !((Boolean) isOffline.getValue()).booleanValue() && container.d.c()) {
            confirmPacks.setValue(packs);
        } else {
            runner.invoke(new ActionTask(scope, packs, messages, strings, store, (byte) 3));
        }
    }

    // kotlinx's CoroutineContext.isActive: EventBatcher flushes again only while its job runs.
    public static boolean isContextActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    private static androidx.compose.ui.graphics.vector.ImageVector editIcon;

    // material-icons' Icons.Filled.Edit (a pencil), built on first use and kept, as the library's getter does.
    public static androidx.compose.ui.graphics.vector.ImageVector getEditIcon() {
        if (editIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder((byte) 1);
            path.moveTo(3.0f, 17.25f).verticalLineTo(21.0f).horizontalLineToRelative(3.75f).lineTo(17.81f, 9.94f)
                    .lineToRelative(-3.75f, -3.75f).lineTo(3.0f, 17.25f).close();
            path.moveTo(20.71f, 7.04f).curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                    .lineToRelative(-2.34f, -2.34f).curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                    .lineToRelative(-1.83f, 1.83f).lineToRelative(3.75f, 3.75f).lineToRelative(1.83f, -1.83f).close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, new SolidColorBrush(ColorConstants.BLACK));
            editIcon = builder.build();
        }
        return editIcon;
    }

    // The offline items list's storage bar (SettingsScreenContent kind 1, which nothing builds yet).
    public static void StorageUsageBar(java.util.List stored, java.util.ArrayList items, ExtendedContext strings, Action2 onItem, Action2 onUsage, Object composer, int changed) {
        throw new UnsupportedOperationException("offline items storage bar: SettingsScreenContent kind 1 is not built");
    }

    // processPacks under the name PackSyncAction calls it by (one offline list row's pack).
    public static void updateResultsIfReady(AppContainer container, ds4 settings, ds4 isOffline, InstallFlag confirmPacks, kotlin.jvm.functions.Function1 runner, gi0 scope, FriendCallback messages, ExtendedContext strings, tm.takmyn.offline.OfflineStore store, java.util.List packs) {
        processPacks(container, settings, isOffline, confirmPacks, runner, scope, messages, strings, store, packs);
    }

    // The photo pager's taps (ViewRenderer kind 4, which nothing builds): the left third shows the previous photo, the
    // rest the next; how they move the pager is in no file.
    public static void showPrevious(AnimatableFloat pagerState, IntState imageIndex, IntState imagePair) {
        throw new UnsupportedOperationException("photo pager's previous photo: in no file");
    }

    public static void showNext(java.util.List images, java.util.List imagePaths, Action2 onLongPress, AnimatableFloat pagerState, IntState imageIndex, IntState imagePair) {
        throw new UnsupportedOperationException("photo pager's next photo: in no file");
    }
}
