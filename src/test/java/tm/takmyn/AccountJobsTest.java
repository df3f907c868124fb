package tm.takmyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import com.google.common.util.concurrent.ListenableFuture;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import tm.takmyn.core.model.AdItem;
import tm.takmyn.core.model.AppConfig;
import tm.takmyn.core.model.EditRequest;
import tm.takmyn.data.DataRepository;
import tm.takmyn.ui.edit.EditsUploadWorker;
import tm.takmyn.ui.favorites.FavoritesSyncWorker;
import tm.takmyn.ui.favorites.SyncingFavoritesRepository;
import unnamed.CollectionEntity;
import unnamed.AuthAction;
import unnamed.AuthViewModel;
import unnamed.Clock3;
import unnamed.ContextHolder3;
import unnamed.ConverterRegistry;
import unnamed.DrawableUtils;
import unnamed.EditQueued;
import unnamed.FavoriteTarget;
import unnamed.Favorites;
import unnamed.SyncState;
import unnamed.IdAccount;
import unnamed.HttpErrorType;
import unnamed.MyContent;
import unnamed.Photos;
import unnamed.Language;
import unnamed.OkResult;
import unnamed.OrgCard;
import unnamed.ProfileConfig;
import unnamed.RootRoute;
import unnamed.SettingsScreen;
import unnamed.SettingsSelectAction;
import unnamed.ChannelHolder;

/** Favourites sync, the account screen, the edits queue, the language setting and partner ads, in the started app. */
public class AccountJobsTest extends StartedAppTest {

    static Object run(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    // Runs a worker of the app as WorkManager would: made by its factory, with its executors.
    ListenableWorker.Result runWorker(Class<? extends ListenableWorker> kind, int attempt) throws Exception {
        WorkManagerImpl work = (WorkManagerImpl) workManager(app);
        Configuration config = work.getConfiguration();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(), new WorkerParameters.RuntimeExtras(), attempt, 0,
                config.getExecutor(), config.getWorkerCoroutineContext(), work.getWorkTaskExecutor(), config.getWorkerFactory(), null, null);
        ListenableWorker worker = config.getWorkerFactory().createWorkerWithDefaultFallback(app, kind.getName(), params);
        ListenableFuture<ListenableWorker.Result> result = worker.startWork();
        return await(() -> result.isDone() ? get(result) : null);
    }

    // androidx.startup's provider starts WorkManager on a phone; Robolectric's start of the app does not run it.
    static WorkManager workManager(TakmynApp app) {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, new Configuration.Builder().build());
        return WorkManager.getInstance(app);
    }

    static <T> T get(java.util.concurrent.Future<T> future) {
        try {
            return future.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    // A map the stand-in keeps for the phone's user (favorites, collections).
    static Map<?, ?> userMap(String phone, String name) throws Exception {
        Map<?, ?> users = (Map<?, ?>) field(field(server, "accounts"), "users");
        for (Object user : users.values()) {
            if (("+993" + phone).equals(field(user, "phone"))) return (Map<?, ?>) field(user, name);
        }
        return null;
    }

    @Test
    public void favouritesAndCollectionsSyncBothWays() throws Exception {
        signIn("65000031");
        SyncingFavoritesRepository favorites = DrawableUtils.sharedState.favoritesSync;
        // The sign-in's session change (which can wipe the local places) and sync first, so they can't take the add away.
        assertNotNull(await(() -> favorites.getSyncStatus().getValue() == SyncState.OK));
        // A collection made on another device, second in its order there (its sort, which the favourites screen follows).
        Map<String, Object> collection = new java.util.HashMap<>(Map.of("id", 9031L, "name", "Kafeler", "sort", 1));
        ((Map<Long, Object>) userMap("65000031", "collections")).put(9031L, collection);
        run((scope, c) -> favorites.addFavorite(new FavoriteTarget("org", "Kafe", null, 37.94, 58.38, 1001L, null, null, null), null, c));
        // The worker the app schedules when a push fails: a full sync down and up.
        assertEquals(ListenableWorker.Result.success(), runWorker(FavoritesSyncWorker.class, 0));
        Collection<?> onServer = ((Map<?, ?>) userMap("65000031", "favorites")).values();
        assertEquals("favourites on the stand-in: " + onServer, 1, onServer.size());
        assertTrue(String.valueOf(onServer), String.valueOf(onServer).contains("Kafe"));
        List<?> local = (List<?>) run((scope, c) -> FlowKt.first(favorites.getCollectionDao().observe(), c));
        assertTrue("collections here: " + local, local.stream().anyMatch(x -> "Kafeler".equals(((CollectionEntity) x).name) && ((CollectionEntity) x).sort == 1));
    }

    // Job 31: a place saved (then removed) on a signed-in phone reaches the server by itself, from the local store's change
    // through the sync, with no worker run and no restart.
    @Test
    public void aSavedFavouriteAndItsRemovalReachTheServer() throws Exception {
        signIn("65000032");
        SyncingFavoritesRepository favorites = DrawableUtils.sharedState.favoritesSync;
        // The sign-in's own sync first, so only the change can carry the favourite up.
        assertNotNull(await(() -> favorites.getSyncStatus().getValue() == SyncState.OK));
        FavoriteTarget bazar = new FavoriteTarget("org", "Bazar", null, 37.95, 58.39, 1002L, null, null, null);
        run((scope, c) -> favorites.toggleFavorite(bazar, c));
        Map<?, ?> onServer = userMap("65000032", "favorites");
        assertNotNull("the favourite was not sent", await(() -> String.valueOf(onServer.values()).contains("Bazar")));
        run((scope, c) -> favorites.toggleFavorite(bazar, c));
        assertNotNull("its removal was not sent", await(() -> String.valueOf(onServer.values()).contains("\"deleted\":true")));
    }

    // Job 31: the favourites screen's edits (a favourite moved into a collection and removed, the collection deleted) reach
    // the server.
    @Test
    public void theFavouritesScreensEditsReachTheServer() throws Exception {
        signIn("65000033");
        Map<Long, Object> collections = (Map<Long, Object>) userMap("65000033", "collections");
        collections.put(9033L, new java.util.HashMap<>(Map.of("id", 9033L, "name", "Bazarlar", "sort", 0)));
        SyncingFavoritesRepository favorites = DrawableUtils.sharedState.favoritesSync;
        run((scope, c) -> favorites.addFavorite(new FavoriteTarget("org", "Bazar", null, 37.95, 58.39, 1003L, null, null, null), null, c));
        assertEquals(ListenableWorker.Result.success(), runWorker(FavoritesSyncWorker.class, 0));
        // The add's own push (2 s after the store's change) is over, so only the move's edit can carry the move.
        Thread.sleep(2500);
        backStack.push(Favorites.INSTANCE);
        Map<?, ?> onServer = userMap("65000033", "favorites");
        // The menu's popup keeps posting frames: stepped, not idled.
        PlaceJobsTest.press(await(() -> PlaceJobsTest.exactly(root(), strings.moveToCollection())));
        PlaceJobsTest.press(PlaceJobsTest.awaitStepping(() -> PlaceJobsTest.exactly(newestWindow(), "Bazarlar")));
        assertNotNull("the move was not sent", PlaceJobsTest.awaitStepping(() -> String.valueOf(onServer.values()).contains("\"collection_id\":9033") ? true : null));
        tap(await(() -> PlaceJobsTest.exactly(root(), strings.getDeleteLabel())));
        tap(await(() -> PlaceJobsTest.exactly(newestWindow(), strings.getDeleteLabel())));
        assertNotNull("the removal was not sent", await(() -> String.valueOf(onServer.values()).contains("\"deleted\":true")));
        tap(await(() -> PlaceJobsTest.exactly(root(), strings.deleteCollection())));
        tap(await(() -> PlaceJobsTest.exactly(newestWindow(), strings.delete())));
        assertNotNull("the collection's delete was not sent", await(() -> !collections.containsKey(9033L)));
    }

    // Job 31: a saved place renamed on the favourites screen shows its new title and, synced, the server has it; a blank
    // name can't be saved.
    @Test
    public void theFavouritesScreenRenamesAPlace() throws Exception {
        signIn("65000037");
        SyncingFavoritesRepository favorites = DrawableUtils.sharedState.favoritesSync;
        run((scope, c) -> favorites.addFavorite(new FavoriteTarget("org", "Bazar", null, 37.95, 58.39, 1003L, null, null, null), null, c));
        assertEquals(ListenableWorker.Result.success(), runWorker(FavoritesSyncWorker.class, 0));
        // The add's own push (2 s after the store's change) is over, so the stand-in's "Bazar" is older than the rename.
        Thread.sleep(2500);
        backStack.push(Favorites.INSTANCE);
        tap(await(() -> PlaceJobsTest.exactly(root(), strings.rename())));
        type(await(() -> fieldInWindows()), "Täze bazar");
        tap(await(() -> PlaceJobsTest.inWindows(strings.save(), true)));
        assertNotNull("the screen shows the old title", await(() -> hasText(root(), "Täze bazar")));
        assertEquals(ListenableWorker.Result.success(), runWorker(FavoritesSyncWorker.class, 0));
        Map<?, ?> onServer = userMap("65000037", "favorites");
        assertNotNull("the new title was not sent", await(() -> String.valueOf(onServer.values()).contains("\"title\":\"Täze bazar\"")));
        tap(await(() -> PlaceJobsTest.exactly(root(), strings.rename())));
        type(await(() -> fieldInWindows()), " ");
        // Save stays off while the name is blank.
        assertTrue("a blank name can be saved", PlaceJobsTest.inWindows(strings.save(), true).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
    }

    // Job 31: a collection renamed on the favourites screen shows its new name and, synced, the server has it; a blank
    // name can't be saved.
    @Test
    public void theFavouritesScreenRenamesACollection() throws Exception {
        signIn("65000038");
        Map<Long, Map<String, Object>> collections = (Map<Long, Map<String, Object>>) userMap("65000038", "collections");
        collections.put(9038L, new java.util.HashMap<>(Map.of("id", 9038L, "name", "Bazarlar", "sort", 0)));
        assertEquals(ListenableWorker.Result.success(), runWorker(FavoritesSyncWorker.class, 0));
        backStack.push(Favorites.INSTANCE);
        tap(await(() -> PlaceJobsTest.exactly(root(), strings.editCollection())));
        type(await(() -> fieldInWindows()), "Dükanlar");
        tap(await(() -> PlaceJobsTest.inWindows(strings.save(), true)));
        assertNotNull("the screen shows the old name", await(() -> hasText(root(), "Dükanlar")));
        // The worker's sync settles the edit before the stand-in is read (the app's own push comes 2 s on).
        assertEquals(ListenableWorker.Result.success(), runWorker(FavoritesSyncWorker.class, 0));
        assertEquals("the stand-in's name", "Dükanlar", collections.get(9038L).get("name"));
        tap(await(() -> PlaceJobsTest.exactly(root(), strings.editCollection())));
        type(await(() -> fieldInWindows()), " ");
        // Save stays off while the name is blank.
        assertTrue("a blank name can be saved", PlaceJobsTest.inWindows(strings.save(), true).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
    }

    // Job 31: offline, a deleted collection's places show in the general list at once, as its delete warning says.
    @Test
    public void aDeletedCollectionsPlacesStayInTheGeneralListOffline() throws Exception {
        signIn("65000035");
        SyncingFavoritesRepository favorites = DrawableUtils.sharedState.favoritesSync;
        assertNotNull(await(() -> favorites.getSyncStatus().getValue() == SyncState.OK));
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        app.getContainer().hostRegistry.refresh();
        Object id = run((scope, c) -> favorites.getCollectionDao().insert(new CollectionEntity(0L, 9035L, "Dükanlar", null, null, 0, false, 1L, false), c));
        run((scope, c) -> favorites.addFavorite(new FavoriteTarget("org", "Gül bazar", null, 37.95, 58.39, 1003L, null, null, null), (Long) id, c));
        backStack.push(Favorites.INSTANCE);
        tap(await(() -> PlaceJobsTest.exactly(root(), strings.deleteCollection())));
        tap(await(() -> PlaceJobsTest.exactly(newestWindow(), strings.delete())));
        assertNotNull("the collection is still shown", await(() -> !hasText(root(), "Dükanlar")));
        assertTrue("its place is hidden", hasText(root(), "Gül bazar"));
    }

    // Job 31: the favourites list ends with the sync line; signed out it invites signing in, and a tap opens sign-in.
    @Test
    public void theFavouritesSyncLineOpensSignInWhenSignedOut() throws Exception {
        backStack.push(Favorites.INSTANCE);
        SemanticsNode line = await(() -> PlaceJobsTest.exactly(root(), strings.signInToSync()));
        assertNotNull("no sync line", line);
        tap(line);
        assertNotNull("sign-in did not open", await(() -> backStack.getCurrent().route instanceof ContextHolder3 ? true : null));
    }

    // The drawn tree of the window opened last (a menu's popup, a dialog).
    static SemanticsNode newestWindow() {
        try {
            List<?> views = (List<?>) field(Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null), "mViews");
            ViewRootForTest compose = (ViewRootForTest) AppStartTest.find((View) views.get(views.size() - 1), ViewRootForTest.class);
            compose.measureAndLayoutForTest();
            return compose.getSemanticsOwner().getRootSemanticsNode();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theResendCountdownRunsOutAndACodeCanBeAskedAgain() throws Exception {
        backStack.push(new ContextHolder3(null));
        AuthViewModel viewModel = screenModel(AuthViewModel.class);
        new AuthAction(viewModel, "65123457", (byte) 0).invoke();
        assertNotNull(await(() -> viewModel.getUiStateFlow().getValue().otpSent));
        int start = viewModel.getUiStateFlow().getValue().resendSeconds;
        assertTrue("no countdown: " + start, start > 40);
        // Each second of the main looper's clock takes one off; resend is refused until it reaches 0.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        int left = viewModel.getUiStateFlow().getValue().resendSeconds;
        assertTrue("not counting down: " + start + " then " + left, left >= start - 10 && left <= start - 9);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, viewModel.getUiStateFlow().getValue().resendSeconds);
        // The stand-in forgets the first code (its rate limit runs on the wall clock), so a resend makes a new one.
        Map<?, ?> codes = (Map<?, ?>) field(field(server, "accounts"), "codes");
        codes.clear();
        new AuthAction(viewModel, "65123457", (byte) 0).invoke();
        assertNotNull("no code asked for again", await(() -> codes.get("+99365123457")));
    }

    @Test
    public void theAccountScreenListsSessionsAndSignsOut() throws Exception {
        signIn("65000034");
        backStack.push(IdAccount.INSTANCE);
        Clock3 texts = (Clock3) strings;
        // The sessions come from v1/me/sessions; this phone's own is marked.
        assertNotNull("no sessions listed", await(() -> tappableUnder(root(), texts.thisDevice()) != null || hasText(root(), texts.thisDevice())));
        SemanticsNode signOut = await(() -> tappableUnder(root(), texts.signOutSubtitle()));
        assertNotNull("no sign-out row", signOut);
        tap(signOut);
        assertNotNull("still signed in", await(() -> DrawableUtils.sharedState.authRepository.currentUser.getValue() == null));
        assertNotNull("the stand-in kept the session", await(() -> sessionsOf("65000034") == 0));
    }

    // Another device's session is signed out from its row (its button, the first-commit ConditionalContent over
    // ActionRunnable kind 9: DELETE v1/me/sessions/<id>); this phone stays signed in.
    @Test
    public void anotherDevicesSessionIsSignedOutFromItsRow() throws Exception {
        FriendsJobsTest.otherAccount("+99365000036", "Merdan");
        signIn("65000036");
        backStack.push(IdAccount.INSTANCE);
        Clock3 texts = (Clock3) strings;
        assertNotNull("no other session listed", await(() -> hasText(root(), texts.signOutOtherDevices())));
        tap(tappableUnder(root(), texts.signOut()));
        assertNotNull("the stand-in kept the other session", await(() -> sessionsOf("65000036") == 1));
        assertNotNull("signed out here", DrawableUtils.sharedState.authRepository.currentUser.getValue());
    }

    // How many sessions the stand-in keeps for the phone's user.
    static Integer sessionsOf(String phone) {
        try {
            Object accounts = field(server, "accounts");
            Long id = null;
            for (Object user : ((Map<?, ?>) field(accounts, "users")).values()) {
                if (("+993" + phone).equals(field(user, "phone"))) id = (Long) field(user, "id");
            }
            int n = 0;
            for (Object session : ((Map<?, ?>) field(accounts, "sessions")).values()) if (id.equals(field(session, "userId"))) n++;
            return n;
        } catch (Exception e) {
            return -1;
        }
    }

    static boolean hasText(SemanticsNode node, String text) {
        List<?> texts = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && String.valueOf(texts).contains(text)) return true;
        for (SemanticsNode child : node.getChildren()) if (hasText(child, text)) return true;
        return false;
    }

    @Test
    public void anEditMadeOfflineIsQueuedAndUploadedByTheWorker() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        app.getContainer().hostRegistry.refresh();
        EditRequest request = new EditRequest("wrong_address", "org", 1002L, new JsonObject(Map.of()), "queued offline", null, null);
        workManager(app);
        assertSame(EditQueued.INSTANCE, run((scope, c) -> DrawableUtils.sharedState.editsUploader.submitEdit(request, c)));
        List<WorkInfo> scheduled = workManager(app).getWorkInfosForUniqueWork("edits-upload").get();
        assertEquals(1, scheduled.size());
        Map<?, ?> edits = (Map<?, ?>) field(server, "edits");
        int before = edits.size();
        online(app);
        assertEquals(ListenableWorker.Result.success(), runWorker(EditsUploadWorker.class, 0));
        assertEquals(before + 1, edits.size());
        Map<?, ?> edit = (Map<?, ?>) edits.values().stream().reduce((a, b) -> b).get();
        assertEquals("queued offline", edit.get("comment"));
        assertEquals(1002L, edit.get("target_id"));
    }

    // Jobs 34 and 36: from the start, the tab bar's Profile and then its Settings row (DispatchTask kind 25) open the settings
    // screen, where Russian chosen changes its strings and, back home, the home screen's.
    @Test
    public void profileThenSettingsChoosesRussianForTheScreens() throws Exception {
        tap(await(() -> tab(root(), strings.profileTab())));
        tap(await(() -> tappableUnder(root(), strings.settings())));
        assertEquals(SettingsScreen.INSTANCE, backStack.getCurrent().route);
        Language before = app.getContainer().repository.current().language;
        assertNotNull("no language row", await(() -> tappableUnder(root(), before.displayName)));
        // The language menu's pick (its popup loops forever in Robolectric's layout, so it is not drawn here).
        new SettingsSelectAction(app.getContainer(), ChannelHolder.of(true), (byte) 16).invoke(Language.RU);
        assertNotNull("the language was not written", await(() -> app.getContainer().repository.current().language == Language.RU));
        String header = ConverterRegistry.forKind(Language.RU).languageHeader();
        assertTrue(!header.equals(ConverterRegistry.forKind(before).languageHeader()));
        assertNotNull("the screen still shows the old strings", await(() -> hasText(root(), header)));
        assertNotNull(await(() -> tappableUnder(root(), Language.RU.displayName)));
        for (int i = 0; i < 2; i++) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(RootRoute.INSTANCE, backStack.getCurrent().route);
        assertNotNull("the home screen still shows the old strings", await(() -> tab(root(), ConverterRegistry.forKind(Language.RU).search())));
    }

    // Job 16: the home screen's top row shows the weather chip and v1/config's announcement; its link opens only the
    // schemes IntentLauncher.openUri opens (a file link nothing); a tap on the banner dismisses it for good (its id
    // kept in the settings).
    @Test
    public void theHomeScreenShowsWeatherAndTheConfigBannerUntilDismissed() throws Exception {
        assertNotNull("no weather chip", await(() -> tappableUnder(root(), "\u00b0")));
        String link = "file:///sdcard/Download/works.apk";
        server.announcement = Map.of("id", "works-1", "text", "Road works on the ring road", "url", link);
        try {
            run((scope, c) -> app.getContainer().syncManager.refreshConfig(c));
            SemanticsNode open = await(() -> tappableUnder(root(), link));
            shadowOf(app).clearNextStartedActivities();
            tap(open);
            assertNull("the file link was opened", shadowOf(app).getNextStartedActivity());
            SemanticsNode banner = await(() -> tappableUnder(root(), "Road works on the ring road"));
            assertNotNull("no banner", banner);
            tap(banner);
            assertNotNull("the banner stays", await(() -> tappableUnder(root(), "Road works on the ring road") == null));
            assertEquals("works-1", app.getContainer().repository.current().dismissedId);
        } finally {
            server.announcement = null;
        }
    }

    // Job 16: an announcement key sent as null counts as absent (AppConfig.readString), so the banner falls back
    // from text to body.
    @Test
    public void aNullAnnouncementTextFallsBackToTheBody() throws Exception {
        kotlinx.coroutines.flow.MutableStateFlow<AppConfig> configs = app.getContainer().syncManager.getConfigState();
        AppConfig c = await(configs::getValue);
        assertNotNull("no config", c);
        configs.setValue(new AppConfig(0xFFF, c.serverTime, c.minAppVersion, c.versions, c.tiles, c.cities, c.features, c.taxiTariff, c.taxiServices,
                kotlinx.serialization.json.Json.Default.parseToJsonElement("{\"id\":\"n-1\",\"text\":null,\"body\":\"Bridge closed\"}"),
                c.links, c.hosts, c.liveLocationMinIntervalS));
        try {
            assertNotNull("the banner does not show the body", await(() -> tappableUnder(root(), "Bridge closed")));
        } finally {
            configs.setValue(c);
        }
    }

    @Test
    public void partnersAreCachedByETagAndImpressionsPosted() throws Exception {
        DataRepository partners = app.getContainer().dataRepository;
        // The home panel's fetch holds the list's lock on the main thread, which run blocks: let it end first.
        assertNotNull(await(() -> !partners.getMutex().isLocked()));
        // At the point the app asks for itself, so its own fetch at start leaves the same ETag.
        OkResult first = (OkResult) run((scope, c) -> partners.getPartners(37.95, 58.38, 10, c));
        List<AdItem> items = partners.getPartners().getValue();
        assertTrue("no partners: " + first, !items.isEmpty());
        OkResult second = (OkResult) run((scope, c) -> partners.getPartners(37.95, 58.38, 10, c));
        assertTrue("the second answer was not a 304 on the kept ETag", second.fromCache);
        assertEquals(items, partners.getPartners().getValue());
        // The map's card: the home panel posts the impression of the search banner itself.
        AdItem card = items.stream().filter(item -> "map".equals(item.position)).findFirst().get();
        partners.trackAdEvent(card);
        Map<?, ?> events = (Map<?, ?>) field(server, "partnerEvents");
        assertNotNull("no impression posted", await(() -> events.get(card.id + ":impression")));
    }

    // Job 38: the home panel shows the partner ad its search near the map selects (the stand-in's search banner: label,
    // title, body); the ad's button posts its click to v1/partners/{id}/event and opens its org's card.
    @Test
    public void theHomePanelsPartnerAdOpensItsOrg() throws Exception {
        AdItem ad = await(() -> app.getContainer().dataRepository.getPartners().getValue().stream()
                .filter(item -> "search".equals(item.position)).findFirst().orElse(null));
        assertNotNull("no search ad fetched", ad);
        assertNotNull("the ad is not drawn", await(() -> hasText(root(), ad.title) && hasText(root(), ad.body) && hasText(root(), ad.label)));
        tap(tappableUnder(root(), ad.title));
        assertNotNull("its org's card is not open", await(() -> new OrgCard(ad.org.id, null).equals(backStack.getCurrent().route)));
        Map<?, ?> events = (Map<?, ?>) field(server, "partnerEvents");
        assertNotNull("no click posted", await(() -> events.get(ad.id + ":click")));
    }
    // Job 34: the profile's review count opens My content, which lists the user's own reviews (v1/me/reviews).
    @Test
    public void myContentListsTheUsersOwnReviews() throws Exception {
        signIn("65000041");
        long me = DrawableUtils.sharedState.authRepository.currentUser.getValue().id;
        PlaceJobsTest.seedReview(1001L, me, 4, "Meniň synym");
        backStack.push(ProfileConfig.INSTANCE);
        SemanticsNode count = await(() -> tappableUnder(root(), strings.primaryCountLabel()));
        assertNotNull("no review count", count);
        tap(count);
        assertNotNull("the review is not listed", await(() -> hasText(root(), "Meniň synym")));
    }

    // Job 34: the profile's rename dialog sends the name (PATCH v1/me) and the header shows it.
    @Test
    public void theProfileRenamesTheUser() throws Exception {
        signIn("65000042");
        backStack.push(ProfileConfig.INSTANCE);
        SemanticsNode edit = await(() -> tappableUnder(root(), strings.edit()));
        assertNotNull("no edit button", edit);
        tap(edit);
        type(await(() -> fieldInWindows()), "Aýna Myradowa");
        tap(await(() -> PlaceJobsTest.inWindows(strings.save(), true)));
        assertNotNull("the stand-in kept the old name", await(() -> "Aýna Myradowa".equals(userOf("65000042", "name"))));
        assertNotNull("the header shows the old name", await(() -> hasText(root(), "Aýna Myradowa")));
    }

    // Job 34: deleting the account from the profile (typed confirmation, DELETE v1/me) ends the session here.
    @Test
    public void deletingTheAccountSignsOut() throws Exception {
        signIn("65000043");
        backStack.push(ProfileConfig.INSTANCE);
        tap(await(() -> tappableUnder(root(), strings.deleteAccountTitle())));
        type(await(() -> fieldInWindows()), "DELETE");
        tap(await(() -> PlaceJobsTest.inWindows(strings.delete(), true)));
        assertNotNull("still signed in", await(() -> DrawableUtils.sharedState.authRepository.currentUser.getValue() == null));
        assertNotNull("the stand-in kept the account", await(() -> userOf("65000043", "id") == null));
    }

    // The profile's About row opens the About screen (ScreenContent kind 0) in its dialog: it shows the updater's state,
    // and its updates row, after a failed install, runs the user's own check (AppLazyProvider kind 0) against the server;
    // its privacy row opens v1/config's privacy link.
    @Test
    public void theAboutScreenShowsTheUpdateStateAndChecksAgain() throws Exception {
        tm.takmyn.update.ApkUpdater updater = (tm.takmyn.update.ApkUpdater) app.getContainer().getUpdater();
        updater.mutableState.setValue(new unnamed.UpdateFailed(null, unnamed.UpdateErrorKind.INSTALL_FAILED));
        backStack.push(ProfileConfig.INSTANCE);
        tap(await(() -> tappableUnder(root(), strings.about())));
        assertNotNull("no update status", await(() -> hasText(newestWindow(), strings.installFailedText())));
        tap(PlaceJobsTest.inWindows(strings.updatesTitle()));
        assertNotNull("no check made", await(() -> hasText(newestWindow(), strings.upToDateText())));
        tap(await(() -> PlaceJobsTest.inWindows(strings.privacyLabel())));
        assertEquals(Uri.parse("https://maps.example/privacy"), await(() -> shadowOf(app).getNextStartedActivity()).getData());
    }

    // Job 37: an offered release shows its card (ApkUpdateCard) under the About screen's updates row, titled by its own
    // version; the card's Later snoozes the offer for that version.
    @Test
    public void theAboutScreensUpdateCardSnoozesTheOffer() throws Exception {
        tm.takmyn.update.ApkUpdater updater = (tm.takmyn.update.ApkUpdater) app.getContainer().getUpdater();
        tm.takmyn.update.ApkReleaseInfo release = new tm.takmyn.update.ApkReleaseInfo(0x7F, "v1/apps/takmyn.apk", 200, "2.0", 10L, "00", 21, "2026-01-01", null);
        updater.mutableState.setValue(new unnamed.UpdateAvailable(release, 0L, false));
        backStack.push(ProfileConfig.INSTANCE);
        tap(await(() -> tappableUnder(root(), strings.about())));
        SemanticsNode later = await(() -> PlaceJobsTest.inWindows(strings.later()));
        assertNotNull("no update card", later);
        assertFalse(hasText(newestWindow(), strings.versionLabel() + " 2.0"));
        tap(later);
        assertEquals(200, updater.prefs.getInt("snoozed_version", 0));
        assertTrue(((unnamed.UpdateAvailable) updater.getState().getValue()).dismissed);
    }

    // Job 34: sign-out from the profile (SessionJob.logout) ends the session here and on the server (v1/auth/logout).
    @Test
    public void signingOutFromTheProfileEndsTheSession() throws Exception {
        signIn("65000044");
        Map<?, ?> sessions = (Map<?, ?>) field(field(server, "accounts"), "sessions");
        int before = sessions.size();
        backStack.push(ProfileConfig.INSTANCE);
        tap(await(() -> tappableUnder(root(), strings.signOut())));
        assertNotNull("still signed in", await(() -> DrawableUtils.sharedState.authRepository.currentUser.getValue() == null));
        assertNotNull("the stand-in kept the session", await(() -> sessions.size() == before - 1));
    }

    // Job 34: an e-mail gets its code from v1/auth/otp on the sign-in screen (its form, ProfileContactForm), and the code
    // signs in (a new account).
    @Test
    public void anEmailCodeSignsIn() throws Exception {
        backStack.push(new ContextHolder3(null));
        // The sign-in form offers a phone first; its e-mail choice takes an address.
        tap(await(() -> tappableUnder(root(), strings.emailText())));
        type(await(() -> field(root())), "aman@example.com");
        tap(await(() -> tappableUnder(root(), strings.proceedText())));
        Map<?, ?> codes = (Map<?, ?>) field(field(server, "accounts"), "codes");
        assertNotNull("no code asked for", await(() -> codes.get("aman@example.com")));
        String code = (String) field(codes.get("aman@example.com"), "code");
        // The e-mail field is locked once the code is sent: the code field is the one left to type in.
        assertNotNull(await(() -> hasText(root(), strings.confirmationCode())));
        type(field(root()), code);
        tap(await(() -> button(root(), strings.signIn())));
        assertNotNull("not signed in", await(() -> DrawableUtils.sharedState.authRepository.currentUser.getValue()));
        assertEquals("aman@example.com", DrawableUtils.sharedState.authRepository.currentUser.getValue().email);
        // The Takmyn ID screen lists the account's e-mails.
        backStack.push(IdAccount.INSTANCE);
        assertNotNull("the e-mail is not listed", await(() -> hasText(root(), "aman@example.com")));
    }

    // Start list: the signed-in user comes back from its cache at start (AccountUserLoader, which TakmynApp launches),
    // with no answer from the network: here a new process is played by a user not yet loaded and the network gone.
    @Test
    public void theCachedUserIsLoadedAtStart() throws Exception {
        signIn("65000061");
        unnamed.AuthRepository auth = DrawableUtils.sharedState.authRepository;
        // The user is cached after it is published: the test waits for the file.
        assertNotNull(await(() -> new java.io.File(app.getContainer().jsonStore.cache, "account-user.json").exists() ? auth : null));
        long me = auth.currentUser.getValue().id;
        auth.currentUser.setValue(null);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        app.getContainer().hostRegistry.refresh();
        run((scope, c) -> new unnamed.AccountUserLoader(auth, null).invoke(scope, c));
        assertNotNull("the cached user is not loaded", auth.currentUser.getValue());
        assertEquals(me, auth.currentUser.getValue().id);
    }

    // Job 34: the sign-in screen words the stand-in's refusals as the app reads them: a phone outside +993 gets no SMS
    // code, and a wrong code is told as one.
    @Test
    public void aForeignPhoneAndAWrongCodeAreToldOnTheSignInScreen() throws Exception {
        backStack.push(new ContextHolder3(null));
        type(await(() -> field(root())), "+7 912 345 67 89");
        tap(await(() -> tappableUnder(root(), strings.proceedText())));
        assertNotNull("no +993-only message", await(() -> hasText(root(), strings.invalidPhoneMessage())));
        type(field(root()), "65000050");
        tap(await(() -> tappableUnder(root(), strings.proceedText())));
        Map<?, ?> codes = (Map<?, ?>) field(field(server, "accounts"), "codes");
        assertNotNull("no code asked for", await(() -> codes.get("+99365000050")));
        assertNotNull(await(() -> hasText(root(), strings.confirmationCode())));
        String code = (String) field(codes.get("+99365000050"), "code");
        type(field(root()), (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        tap(await(() -> button(root(), strings.signIn())));
        assertNotNull("no wrong-code message", await(() -> hasText(root(), strings.invalidCodeMessage())));
    }

    // Job 34: a sign-in screen opened before v1/config came offers the password; once the config comes it offers a code
    // (the view model picks its first screen again, SuspendActionHandler kind 3).
    @Test
    public void theSignInScreenOffersACodeOnceTheConfigComes() throws Exception {
        kotlinx.coroutines.flow.MutableStateFlow<tm.takmyn.core.model.AppConfig> config = app.getContainer().configProvider.getConfigState();
        tm.takmyn.core.model.AppConfig loaded = settledConfig();
        config.setValue(null);
        backStack.push(new ContextHolder3(null));
        assertNotNull("no password sign-in", await(() -> tappableUnder(root(), strings.signInWithCode())));
        config.setValue(loaded);
        assertNotNull("no code offered", await(() -> tappableUnder(root(), strings.proceedText())));
    }

    // Job 34: a new account signed in by a phone code is asked for an e-mail (sign-in codes go by e-mail too), and the
    // address gets its code (v1/me/emails).
    @Test
    public void aNewPhoneAccountIsAskedForAnEmail() throws Exception {
        backStack.push(new ContextHolder3(null));
        type(await(() -> field(root())), "65000045");
        tap(await(() -> tappableUnder(root(), strings.proceedText())));
        Map<?, ?> codes = (Map<?, ?>) field(field(server, "accounts"), "codes");
        assertNotNull("no code asked for", await(() -> codes.get("+99365000045")));
        assertNotNull(await(() -> hasText(root(), strings.confirmationCode())));
        type(field(root()), (String) field(codes.get("+99365000045"), "code"));
        tap(await(() -> button(root(), strings.signIn())));
        assertNotNull("no e-mail asked for", await(() -> hasText(root(), strings.codeByEmailInfo())));
        type(field(root()), "jeren@example.com");
        tap(await(() -> button(root(), strings.getCode())));
        assertNotNull("no code sent to the e-mail", await(() -> codes.get("jeren@example.com")));
    }

    // Job 34: My content's photos (v1/me/photos) are tiles of the user's own photos; a tile opens the viewer over them.
    @Test
    @SuppressWarnings("unchecked")
    public void myContentShowsTheUsersPhotosAndATileOpensTheViewer() throws Exception {
        signIn("65000046");
        long me = DrawableUtils.sharedState.authRepository.currentUser.getValue().id;
        Constructor<?> make = Class.forName("server.TakmynServer$Photo").getDeclaredConstructor();
        make.setAccessible(true);
        Object photo = make.newInstance();
        java.io.ByteArrayOutputStream image = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", image);
        for (Object[] value : new Object[][] {{"id", 900101L}, {"userId", me}, {"w", 4}, {"h", 4}, {"bytes", image.toByteArray()}, {"createdAt", "2026-01-01T00:00:00Z"}}) {
            Field at = photo.getClass().getDeclaredField((String) value[0]);
            at.setAccessible(true);
            at.set(photo, value[1]);
        }
        ((Map<Long, Object>) field(server, "photos")).put(900101L, photo);
        backStack.push(new MyContent("photos"));
        // An untitled photo's tile is described as "Photo 1".
        SemanticsNode tile = await(() -> described(root(), strings.photoLabel() + " 1"));
        assertNotNull("the photo is not shown", tile);
        tap(tile);
        Photos viewer = await(() -> backStack.getCurrent().route instanceof Photos ? (Photos) backStack.getCurrent().route : null);
        assertNotNull("the tile opened no viewer", viewer);
        assertEquals(900101L, ((tm.takmyn.core.model.Photo) viewer.photos.get(0)).id);
    }

    // Job 34: My content's edits (v1/me/edits) list the user's edits: kind, comment, status and the moderator's note.
    @Test
    @SuppressWarnings("unchecked")
    public void myContentListsTheUsersEditsWithTheirStatus() throws Exception {
        signIn("65000047");
        long me = DrawableUtils.sharedState.authRepository.currentUser.getValue().id;
        ((Map<Long, Object>) field(server, "edits")).put(900201L, new java.util.HashMap<>(Map.of("id", 900201L, "kind", "org_edit", "target_type", "org",
                "target_id", 1001L, "comment", "Telefon nädogry", "status", "rejected", "moderator_note", "Subutnama ýok", "created_at", "2026-01-01T00:00:00Z")));
        ((Map<Long, Long>) field(server, "editUser")).put(900201L, me);
        backStack.push(new MyContent("edits"));
        assertNotNull("the edit is not listed", await(() -> hasText(root(), "Telefon nädogry")));
        SemanticsNode root = root();
        assertTrue("no kind", hasText(root, strings.feedbackTypeLabel("org_edit")));
        assertTrue("no status", hasText(root, strings.rejected()));
        assertTrue("no moderator's note", hasText(root, strings.moderatorNote("Subutnama ýok")));
    }

    // Job 34: My content's load that fails shows the failure as a row (StopScreenContent kind 0); tapping it loads again.
    @Test
    @SuppressWarnings("unchecked")
    public void myContentShowsAFailedLoadAndItsRowRetries() throws Exception {
        signIn("65000049");
        long me = DrawableUtils.sharedState.authRepository.currentUser.getValue().id;
        PlaceJobsTest.seedReview(1001L, me, 5, "Gaýtadan synap gördüm");
        // The stand-in forgets the user's session for a while: the list's load answers 401.
        Map<Object, Object> sessions = (Map<Object, Object>) field(field(server, "accounts"), "sessions");
        Map<Object, Object> mine = new java.util.HashMap<>();
        for (Map.Entry<Object, Object> session : sessions.entrySet()) {
            if ((long) field(session.getValue(), "userId") == me) mine.put(session.getKey(), session.getValue());
        }
        sessions.keySet().removeAll(mine.keySet());
        backStack.push(new MyContent("reviews"));
        SemanticsNode failure = await(() -> tappableUnder(root(), new HttpErrorType(401, "unauthorized", null).message(strings)));
        assertNotNull("no failure shown", failure);
        sessions.putAll(mine);
        tap(failure);
        assertNotNull("the retry did not load the review", await(() -> hasText(root(), "Gaýtadan synap gördüm")));
    }

    // Job 34: an account with a password signs in with it: "Sign in with password" on the sign-in screen (v1/auth/login).
    @Test
    public void aPasswordSignsIn() throws Exception {
        Object accounts = field(server, "accounts");
        Method create = accounts.getClass().getDeclaredMethod("create", String.class, String.class);
        create.setAccessible(true);
        Object user = create.invoke(accounts, "+99365000048", "Merdan");
        Method hash = accounts.getClass().getDeclaredMethod("hash", user.getClass(), String.class);
        hash.setAccessible(true);
        Field passwordHash = user.getClass().getDeclaredField("passwordHash");
        passwordHash.setAccessible(true);
        passwordHash.set(user, hash.invoke(null, user, "gizlin-123"));
        backStack.push(new ContextHolder3(null));
        type(await(() -> field(root())), "65000048");
        SemanticsNode byPassword = await(() -> tappableUnder(root(), strings.signInWithPassword()));
        assertNotNull("no password sign-in", byPassword);
        tap(byPassword);
        assertNotNull("no password field", await(() -> hasText(root(), strings.password())));
        List<SemanticsNode> fields = new ArrayList<>();
        fields(root(), fields);
        type(fields.get(fields.size() - 1), "gizlin-123");
        tap(await(() -> button(root(), strings.signIn())));
        assertNotNull("not signed in", await(() -> DrawableUtils.sharedState.authRepository.currentUser.getValue()));
        assertEquals("+99365000048", DrawableUtils.sharedState.authRepository.currentUser.getValue().phone);
    }

    // Job 34: a forgotten password is reset by an e-mail code ("Forgot password?", v1/auth/reset), and the new one signs in.
    @Test
    public void aPasswordIsResetByAnEmailCode() throws Exception {
        Map<?, ?> codes = resetCodeAsked("bahar@example.com", "Bahar");
        // Once the countdown is out the code can be asked for again (the stand-in forgets the first: its rate limit runs on the wall clock).
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        codes.clear();
        tap(await(() -> button(root(), strings.resendCode())));
        assertNotNull("no code asked for again", await(() -> codes.get("bahar@example.com")));
        resetWith(codes, "bahar@example.com", "yeni-parol-7");
        assertNotNull("not signed in", await(() -> DrawableUtils.sharedState.authRepository.currentUser.getValue() != null
                && "bahar@example.com".equals(DrawableUtils.sharedState.authRepository.currentUser.getValue().email)));
        // The new password signs in (v1/auth/login).
        assertTrue(run((scope, c) -> DrawableUtils.sharedState.authRepository.login("bahar@example.com", "yeni-parol-7", c)) instanceof OkResult);
    }

    // A new e-mail account of the stand-in's, on the reset screen ("Forgot password?") with its code asked for: the
    // stand-in's codes.
    Map<?, ?> resetCodeAsked(String email, String name) throws Exception {
        Object accounts = field(server, "accounts");
        Method create = accounts.getClass().getDeclaredMethod("create", String.class, String.class);
        create.setAccessible(true);
        create.invoke(accounts, email, name);
        backStack.push(new ContextHolder3(null));
        type(await(() -> field(root())), email);
        tap(await(() -> tappableUnder(root(), strings.signInWithPassword())));
        tap(await(() -> tappableUnder(root(), strings.forgotPassword())));
        tap(await(() -> button(root(), strings.getCode())));
        Map<?, ?> codes = (Map<?, ?>) field(accounts, "codes");
        assertNotNull("no code asked for", await(() -> codes.get(email)));
        assertNotNull("no new password field", await(() -> hasText(root(), strings.newPassword())));
        return codes;
    }

    // The reset screen's code (the e-mail field is locked once it is sent) and new password, sent.
    void resetWith(Map<?, ?> codes, String email, String password) throws Exception {
        type(field(root()), (String) field(codes.get(email), "code"));
        List<SemanticsNode> fields = new ArrayList<>();
        fields(root(), fields);
        type(fields.get(fields.size() - 1), password);
        tap(await(() -> button(root(), strings.resetPassword())));
    }

    // Job 34: a new password the stand-in finds too short is told as a weak one on the reset screen (v1/auth/reset's refusal).
    @Test
    public void aTooShortNewPasswordIsToldAsWeak() throws Exception {
        Map<?, ?> codes = resetCodeAsked("jeren@example.com", "Jeren");
        resetWith(codes, "jeren@example.com", "12345");
        assertNotNull("no weak-password message", await(() -> hasText(root(), strings.weakPasswordMessage())));
    }

    // Job 34: with no config loaded (no code sign-in) the password sign-in's "Create account" is the sign-up; the config's code
    // sign-up then asks for a "register" code, and the code with the name, e-mail and password registers (v1/auth/register).
    @Test
    public void anAccountIsCreatedWithACodeAndAPassword() throws Exception {
        kotlinx.coroutines.flow.MutableStateFlow<tm.takmyn.core.model.AppConfig> config = app.getContainer().configProvider.getConfigState();
        tm.takmyn.core.model.AppConfig loaded = settledConfig();
        config.setValue(null);
        try {
            backStack.push(new ContextHolder3(null));
            tap(await(() -> tappableUnder(root(), strings.createAccount())));
            assertNotNull("no name field", await(() -> hasText(root(), strings.yourName())));
        } finally {
            config.setValue(loaded);
        }
        String[] typed = {"Aýna", "ayna@example.com", "parol-123"};
        for (int i = 0; i < typed.length; i++) {
            List<SemanticsNode> fields = new ArrayList<>();
            fields(root(), fields);
            type(fields.get(i), typed[i]);
        }
        tap(await(() -> button(root(), strings.createAccount())));
        Map<?, ?> codes = (Map<?, ?>) field(field(server, "accounts"), "codes");
        assertNotNull("no code asked for", await(() -> codes.get("ayna@example.com")));
        assertNotNull(await(() -> hasText(root(), strings.confirmationCode())));
        // The e-mail field is locked once the code is sent: the name, the code and the password are the fields left.
        List<SemanticsNode> fields = new ArrayList<>();
        fields(root(), fields);
        type(fields.get(1), (String) field(codes.get("ayna@example.com"), "code"));
        tap(await(() -> button(root(), strings.createAccount())));
        assertNotNull("not signed in", await(() -> DrawableUtils.sharedState.authRepository.currentUser.getValue() != null
                && "ayna@example.com".equals(DrawableUtils.sharedState.authRepository.currentUser.getValue().email)));
        assertEquals("Aýna", DrawableUtils.sharedState.authRepository.currentUser.getValue().name);
    }

    // The config the start loaded, once its fetches are over (none running or waiting, the last one for the current host):
    // a later fetch would put it back over the null a test sets.
    tm.takmyn.core.model.AppConfig settledConfig() throws InterruptedException {
        unnamed.ConfigRepository repository = app.getContainer().configProvider;
        return await(() -> !repository.getConfigMutex().isLocked()
                && app.getContainer().httpClient.baseUrl.equals(repository.getLastSavedKey()) ? repository.getConfigState().getValue() : null);
    }

    // The text fields on the screen, in order.
    static void fields(SemanticsNode node, List<SemanticsNode> found) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) found.add(node);
        for (SemanticsNode child : node.getChildren()) fields(child, found);
    }

    // The button whose text is just the label.
    static SemanticsNode button(SemanticsNode node, String label) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).equals("[" + label + "]")) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = button(child, label);
            if (found != null) return found;
        }
        return null;
    }

    // Job 34: a photo picked from the profile's avatar is uploaded (v1/photos) and set as the avatar (PATCH v1/me).
    @Test
    public void aPickedPhotoBecomesTheAvatar() throws Exception {
        signIn("65000046");
        backStack.push(ProfileConfig.INSTANCE);
        tap(await(() -> described(root(), strings.addPhoto())));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker opened", pick);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        android.net.Uri uri = android.net.Uri.parse("content://media/picker/0/1/media/44");
        shadowOf(app.getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(uri));
        assertNotNull("the stand-in has no avatar", await(() -> userOf("65000046", "avatar")));
        assertNotNull(await(() -> DrawableUtils.sharedState.authRepository.currentUser.getValue().avatar));
        // The avatar takes taps again once the upload's coroutine has ended (its busy flag off), none left running.
        assertNotNull("still uploading", await(() -> !described(root(), strings.addPhoto()).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())));
    }

    static SemanticsNode described(SemanticsNode node, String description) {
        List<?> said = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (said != null && said.contains(description)) return tappable(node);
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = described(child, description);
            if (found != null) return found;
        }
        return null;
    }

    // A field of the user the stand-in keeps for the phone (null once the account is gone).
    static Object userOf(String phone, String name) {
        try {
            for (Object user : ((Map<?, ?>) field(field(server, "accounts"), "users")).values()) {
                if (("+993" + phone).equals(field(user, "phone"))) return field(user, name);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return null;
    }

    // The first text field drawn in any window (a dialog draws in a window of its own).
    static SemanticsNode fieldInWindows() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            for (Object view : new ArrayList<>((List<?>) field(global, "mViews"))) {
                ViewRootForTest compose = (ViewRootForTest) AppStartTest.find((View) view, ViewRootForTest.class);
                if (compose == null) continue;
                compose.measureAndLayoutForTest();
                SemanticsNode found = field(compose.getSemanticsOwner().getRootSemanticsNode());
                if (found != null) return found;
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static SemanticsNode field(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = field(child);
            if (found != null) return found;
        }
        return null;
    }

    static void type(SemanticsNode field, String text) {
        assertNotNull("no text field", field);
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(text, List.of(), List.of()));
        ShadowLooper.idleMainLooper();
    }
}
