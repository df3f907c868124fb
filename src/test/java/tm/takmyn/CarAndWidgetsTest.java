package tm.takmyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.net.Uri;
import android.widget.TextView;
import androidx.car.app.HandshakeInfo;
import androidx.car.app.ScreenManager;
import androidx.car.app.versioning.CarAppApiLevels;
import androidx.car.app.SessionInfo;
import androidx.car.app.testing.SessionController;
import androidx.car.app.SurfaceContainer;
import androidx.car.app.testing.TestAppManager;
import androidx.car.app.testing.TestCarContext;
import androidx.car.app.testing.navigation.TestNavigationManager;
import androidx.lifecycle.Lifecycle;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.concurrent.TimeUnit;
import tm.takmyn.car.TakmynCarAppService;
import tm.takmyn.core.model.OrgShort;
import tm.takmyn.offline.OfflineStore;
import tm.takmyn.update.ApkReleaseInfo;
import tm.takmyn.update.ApkUpdater;
import tm.takmyn.update.UpdateInstallReceiver;
import tm.takmyn.widget.QuickWidget;
import tm.takmyn.widget.SearchWidget;
import androidx.car.app.OnDoneCallback;
import androidx.car.app.model.GridItem;
import androidx.car.app.model.OnClickDelegate;
import androidx.car.app.model.Row;
import androidx.car.app.model.SearchTemplate;
import androidx.car.app.navigation.model.MapWithContentTemplate;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.car.app.navigation.model.PanModeDelegate;
import unnamed.AlertCategoriesScreen;
import unnamed.CarMapController;
import unnamed.CarPlace;
import unnamed.ConverterRegistry;
import unnamed.DrawableUtils;
import unnamed.GpsFix;
import unnamed.Language;
import unnamed.LaunchTarget;
import unnamed.MapFollowMode;
import unnamed.NavigationScreen;
import unnamed.NavigationSession;
import unnamed.PlaceListScreen;
import unnamed.RoutePreviewScreen;
import unnamed.SettingsUpdate;
import unnamed.UpdateAvailable;
import unnamed.UpdateErrorKind;
import unnamed.UpdateFailed;

/** Android Auto, the home-screen widgets, the updater's install receiver and the pack update's schedule, on the started app. */
public class CarAndWidgetsTest extends StartedAppTest {
    @Test
    public void aCarNavigateIntentPreviewsRoutesPansZoomsStartsNavigationAndReportsARoadEvent() throws Exception {
        fixAtGraphCentre();
        TestCarContext carContext = startCar(new Intent("androidx.car.app.action.NAVIGATE", Uri.parse("geo:0,0?q=37.9475,58.390(Bazar)")));
        // The host turns auto drive on: navigation then drives itself along the route.
        TestNavigationManager host = carContext.getCarService(TestNavigationManager.class);
        host.getNavigationManagerCallback().onAutoDriveEnabled();
        // The host's surface: the car map draws on it, with its style loaded.
        carContext.getCarService(TestAppManager.class).getSurfaceCallback()
                .onSurfaceAvailable(new SurfaceContainer(new Surface(new SurfaceTexture(0)), 800, 480, 160));
        CarMapController carMap = (CarMapController) session.session.mapController;
        assertNotNull("no car map", await(() -> carMap.style));
        // The host's visible area (what its cards leave free of the surface): the car map's camera keeps inside it.
        carContext.getCarService(TestAppManager.class).getSurfaceCallback().onVisibleAreaChanged(new Rect(300, 0, 800, 480));
        assertEquals(300.0, carMap.cameraPadding(false)[0], 0);

        ScreenManager screens = carContext.getCarService(ScreenManager.class);
        assertTrue("no route preview: " + screens.getTop(), screens.getTop() instanceof RoutePreviewScreen);
        RoutePreviewScreen preview = (RoutePreviewScreen) screens.getTop();
        assertNotNull("no routes: " + preview.state, await(() -> preview.state instanceof RoutePreviewScreen.RoutesState));
        // The host's pan mode on the preview's map: the map stops following, and follows again after.
        MapFollowMode following = carMap.followMode;
        PanModeDelegate pan = ((MapWithContentTemplate) preview.onGetTemplate()).getMapController().getPanModeDelegate();
        pan.sendPanModeChanged(true, DONE);
        ShadowLooper.idleMainLooper();
        assertEquals(MapFollowMode.FREE, carMap.followMode);
        // The host's pinch there (twice the size, no focal point): the map zooms in one step.
        double zoom = carMap.map.getCameraPosition().zoom;
        carContext.getCarService(TestAppManager.class).getSurfaceCallback().onScale(-1, -1, 2);
        assertEquals(zoom + 1, carMap.map.getCameraPosition().zoom, 1e-9);
        pan.sendPanModeChanged(false, DONE);
        ShadowLooper.idleMainLooper();
        assertEquals(following, carMap.followMode);
        preview.startNavigation();
        assertTrue("not navigating: " + screens.getTop(), screens.getTop() instanceof NavigationScreen);
        assertNotNull(screens.getTop().onGetTemplate());
        // The trip reaches the host, and the simulated drive's fixes move the position along the route.
        assertNotNull("no trip sent", await(() -> !host.getTripsSent().isEmpty()));
        assertTrue("no simulated drive", app.getContainer().locationProvider.simulating);
        GpsFix start = app.getContainer().locationProvider.getCurrentFix().getValue();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNotNull("not driving", await(() -> app.getContainer().locationProvider.getCurrentFix().getValue() != start));
        // The phone's task removed while the car session lives: the navigation goes on.
        Robolectric.buildService(tm.takmyn.nav.NavigationService.class).create().get().onTaskRemoved(null);
        assertNotNull("navigation stopped", ((unnamed.MapController3) unnamed.ComposeFieldBinder.controller).navigator.getState().getValue());

        // The report action's alert grid: a tapped category reaches the server, at the navigation's position (not the
        // trip's destination).
        click(((NavigationTemplate) screens.getTop().onGetTemplate()).getActionStrip().getActions().get(1).getOnClickDelegate());
        AlertCategoriesScreen report = (AlertCategoriesScreen) screens.getTop();
        assertNotNull(report.onGetTemplate());
        Map<?, ?> events = (Map<?, ?>) field(server, "roadEvents");
        click(((GridItem) report.buildItemList().getItems().get(0)).getOnClickDelegate());
        assertEquals("not reported where the car drives", 37.9406, report.listener.lat, 2e-3);
        assertNotNull("no report sent", await(() -> events.values().stream().anyMatch(e -> fieldOf(e, "kind").equals("accident")
                && (double) fieldOf(e, "lat") == report.listener.lat)));
        assertNotNull("report screen left open", await(() -> screens.getTop() instanceof NavigationScreen));
        // The host stops the navigation (as when another app starts one), the report open again: the car leaves both
        // screens as its own stop does.
        click(((NavigationTemplate) screens.getTop().onGetTemplate()).getActionStrip().getActions().get(1).getOnClickDelegate());
        assertTrue(screens.getTop() instanceof AlertCategoriesScreen);
        host.getNavigationManagerCallback().onStopNavigation();
        assertFalse("navigation left open: " + screens.getTop(),
                screens.getTop() instanceof NavigationScreen || screens.getTop() instanceof AlertCategoriesScreen);

        // The trip went into the route history: the start screen's recent places offer the place.
        screens.popToRoot();
        click(((NavigationTemplate) screens.getTop().onGetTemplate()).getActionStrip().getActions().get(1).getOnClickDelegate());
        PlaceListScreen recent = (PlaceListScreen) screens.getTop();
        assertNotNull("not in recent places", await(() -> !recent.loading
                && recent.places.stream().anyMatch(p -> ((CarPlace) p).title.equals("Bazar"))));
    }

    static Object fieldOf(Object owner, String name) {
        try {
            return field(owner, name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aCarSearchLeadsToARoutePreviewAndTheStartScreenToRecentAndSavedPlaces() throws Exception {
        TestCarContext carContext = startCar(new Intent("androidx.car.app.action.NAVIGATE", Uri.parse("geo:0,0?q=Lale")));
        ScreenManager screens = carContext.getCarService(ScreenManager.class);

        // The query's place list, its first row: the route preview.
        PlaceListScreen found = (PlaceListScreen) screens.getTop();
        assertNotNull("no search results", await(() -> !found.loading && !found.places.isEmpty()));
        // The car map leaves the position to show the results' markers.
        CarMapController carMap = (CarMapController) session.session.mapController;
        assertNotNull("map not fitted to the results", await(() -> carMap.lastBounds));
        CarPlace picked = (CarPlace) found.places.get(0);
        click(((Row) found.buildItemList().getItems().get(0)).getOnClickDelegate());
        assertTrue("no route preview: " + screens.getTop(), screens.getTop() instanceof RoutePreviewScreen);
        // Opened before any fix, the preview asks for the location, and plans once a fix comes.
        RoutePreviewScreen preview = (RoutePreviewScreen) screens.getTop();
        assertNotNull("no location asked: " + preview.state, await(() -> preview.state instanceof RoutePreviewScreen.ErrorState));
        fixAtGraphCentre();
        assertNotNull("no routes: " + preview.state, await(() -> preview.state instanceof RoutePreviewScreen.RoutesState));

        // The pick went into the search history: the start screen's recent places offer it.
        screens.popToRoot();
        click(((NavigationTemplate) screens.getTop().onGetTemplate()).getActionStrip().getActions().get(1).getOnClickDelegate());
        PlaceListScreen recent = (PlaceListScreen) screens.getTop();
        assertNotNull("pick not in recent places", await(() -> !recent.loading
                && recent.places.stream().anyMatch(p -> ((CarPlace) p).title.equals(picked.title))));

        // Back on the start screen, favourites list home and work; the host's pan mode on its map stops the following.
        screens.popToRoot();
        ((NavigationTemplate) screens.getTop().onGetTemplate()).getPanModeDelegate().sendPanModeChanged(true, DONE);
        ShadowLooper.idleMainLooper();
        assertEquals(MapFollowMode.FREE, carMap.followMode);
        click(((NavigationTemplate) screens.getTop().onGetTemplate()).getActionStrip().getActions().get(0).getOnClickDelegate());
        PlaceListScreen saved = (PlaceListScreen) screens.getTop();
        assertNotNull("saved places not loaded", await(() -> !saved.loading));
        assertEquals(2, saved.buildItemList().getItems().size());
    }

    // The start screen's search, before any text, offers the rubrics (after the recent points); a rubric lists the places
    // of the rubric and its sub-rubrics: food's cafes and restaurants, whose names don't say "food".
    @Test
    public void aCarCategoryListsItsRubricsPlaces() throws Exception {
        LaunchTarget search = startCarSearch();
        assertNotNull("no categories", await(() -> !search.getCategories().isEmpty()));
        int row = search.getRecent().size() + search.getCategories().stream().map(c -> c.id).collect(Collectors.toList()).indexOf("food");
        click(((Row) ((SearchTemplate) search.onGetTemplate()).getItemList().getItems().get(row)).getOnClickDelegate());
        PlaceListScreen food = (PlaceListScreen) search.screenManager().getTop();
        assertNotNull("category not loaded", await(() -> !food.loading));
        for (String rubric : new String[]{"cafe", "restaurant"}) {
            assertTrue("no " + rubric + " in food: " + food.places,
                    food.places.stream().anyMatch(p -> ((OrgShort) ((CarPlace) p).item).rubricSlug.equals(rubric)));
        }
    }

    // Job 18: the car search's categories (PlaceSearchRepository.loadRubrics) carry each rubric's own icon from v1/rubrics,
    // the built-in one only for a rubric without one: the stand-in's supermarket has "grocery".
    @Test
    public void aCarCategoryCarriesItsRubricsIcon() throws Exception {
        LaunchTarget search = startCarSearch();
        assertNotNull("no categories", await(() -> !search.getCategories().isEmpty()));
        assertEquals("grocery", search.getCategories().stream().filter(c -> c.id.equals("supermarket")).findFirst().orElseThrow().icon);
    }

    // A result picked in the car search goes into the search history; a language change loads its route preview
    // again (CollectorAdapter 17) and, back on the search, runs the query again (CollectorAdapter 19).
    @Test
    public void aCarSearchPickIsRememberedAndItsPreviewAndQueryRunAgainInTheNewLanguage() throws Exception {
        LaunchTarget search = startCarSearch();
        ((SearchTemplate) search.onGetTemplate()).getSearchCallbackDelegate().sendSearchSubmitted("Lale", DONE);
        assertNotNull("no results", await(() -> !search.getResults().isEmpty()));
        java.util.List<CarPlace> before = search.getResults();
        fixAtGraphCentre();
        ScreenManager screens = search.screenManager();
        click(((Row) ((SearchTemplate) search.onGetTemplate()).getItemList().getItems().get(0)).getOnClickDelegate());
        RoutePreviewScreen preview = (RoutePreviewScreen) screens.getTop();
        assertNotNull("no routes: " + preview.state, await(() -> preview.state instanceof RoutePreviewScreen.RoutesState));
        Object routes = preview.state;

        Language other = app.getContainer().settings.current().language == Language.RU ? Language.TK : Language.RU;
        app.getContainer().settings.runAsync(new SettingsUpdate((byte) 27, other.code));
        assertNotNull("routes not loaded again", await(() -> preview.state != routes && preview.state instanceof RoutePreviewScreen.RoutesState));
        screens.pop();
        assertNotNull("not searched again", await(() -> search.getResults() != before && !search.getResults().isEmpty()));

        screens.popToRoot();
        click(((NavigationTemplate) screens.getTop().onGetTemplate()).getActionStrip().getActions().get(1).getOnClickDelegate());
        PlaceListScreen recent = (PlaceListScreen) screens.getTop();
        assertNotNull("pick not in recent places", await(() -> !recent.loading
                && recent.places.stream().anyMatch(p -> ((CarPlace) p).title.equals(before.get(0).title))));
    }

    // The car map's road events go through its sync loop every 15 s (SyncCoroutine's syncLoop, ScopedTask kind 14):
    // an event that expires leaves the car map then.
    @Test
    public void anExpiredRoadEventLeavesTheCarMapOnTheNextSync() throws Exception {
        TestCarContext carContext = startCar(new Intent());
        carContext.getCarService(TestAppManager.class).getSurfaceCallback()
                .onSurfaceAvailable(new SurfaceContainer(new Surface(new SurfaceTexture(0)), 800, 480, 160));
        CarMapController carMap = (CarMapController) session.session.mapController;
        assertNotNull("no car map", await(() -> carMap.style));
        // Far from the map's area, so no fetch of that area replaces it; it expires a second from now.
        String expires = java.time.Instant.ofEpochMilli(System.currentTimeMillis() + 1_000).toString();
        app.getContainer().roadEvents().upsert(new tm.takmyn.core.model.RoadEvent(511, 990L, "accident", null, 40.5, 61.5, 0, null, expires),
                System.currentTimeMillis());
        carMap.renderEvents();
        assertFalse("not on the car map", carMap.getEventsLayer().events.isEmpty());
        Thread.sleep(1_100);
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertNotNull("the expired event is still on the car map", await(() -> carMap.getEventsLayer().events.isEmpty()));
    }

    // The car map's style load is StyleLoadHandler kind 0's, which adds the images its puck and place layers name: the
    // position puck among them, from the puck art the code names by number (public.xml).
    @Test
    public void theCarMapsStyleTakesThePositionPuck() throws Exception {
        TestCarContext carContext = startCar(new Intent());
        carContext.getCarService(TestAppManager.class).getSurfaceCallback()
                .onSurfaceAvailable(new SurfaceContainer(new Surface(new SurfaceTexture(0)), 800, 480, 160));
        CarMapController carMap = (CarMapController) session.session.mapController;
        assertNotNull("no puck in the car map's style", await(() -> carMap.style != null ? carMap.style.getImage("car-puck-arrow") : null));
    }

    NavigationSession session;

    // The car started on no intent and its start screen's search action pressed: the search screen.
    LaunchTarget startCarSearch() {
        ScreenManager screens = startCar(new Intent()).getCarService(ScreenManager.class);
        click(((NavigationTemplate) screens.getTop().onGetTemplate()).getActionStrip().getActions().get(2).getOnClickDelegate());
        return (LaunchTarget) screens.getTop();
    }

    // A fix near the centre of the stand-in's road graph, fed in as the car's simulated drive feeds its fixes.
    void fixAtGraphCentre() {
        app.getContainer().locationProvider.ingestSimulated(gpsFix(37.9406, 58.3750));
    }

    // The host's handshake at the newest car API level this library speaks, and the session and its screens started on the intent.
    TestCarContext startCar(Intent intent) {
        TestCarContext carContext = TestCarContext.createCarContext(app);
        carContext.updateHandshakeInfo(new HandshakeInfo("test.host", CarAppApiLevels.getLatest()));
        session = (NavigationSession) Robolectric.setupService(TakmynCarAppService.class).onCreateSession(SessionInfo.DEFAULT_SESSION_INFO);
        new SessionController(session, carContext, intent).moveToState(Lifecycle.State.RESUMED);
        // app-testing moves the session alone; a host moves the screens' lifecycle with it.
        carContext.getLifecycleOwner().getRegistry().setCurrentState(Lifecycle.State.RESUMED);
        return carContext;
    }

    static final OnDoneCallback DONE = new OnDoneCallback() {};

    // The host's tap on a car template's action or row.
    static void click(OnClickDelegate delegate) {
        delegate.sendClick(DONE);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void widgetsAreRedrawnInTheNewLanguage() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int search = widgets.createWidget(SearchWidget.class, R.layout.widget_search);
        int quick = widgets.createWidget(QuickWidget.class, R.layout.widget_quick);
        assertEquals(strings.searchHint(), text(widgets, search, R.id.widget_search_hint));

        // The settings' language menu writes the setting so.
        Language other = app.getContainer().settings.current().language == Language.RU ? Language.TK : Language.RU;
        app.getContainer().settings.runAsync(new SettingsUpdate((byte) 27, other.code));
        String hint = ConverterRegistry.forKind(other).searchHint();
        assertNotEquals(strings.searchHint(), hint);
        assertNotNull("search widget not redrawn", await(() -> hint.equals(text(widgets, search, R.id.widget_search_hint))));
        assertEquals(ConverterRegistry.forKind(other).home(), text(widgets, quick, R.id.widget_quick_home));
    }

    static String text(ShadowAppWidgetManager widgets, int widget, int id) {
        return String.valueOf(((TextView) widgets.getViewFor(widget).findViewById(id)).getText());
    }

    @Test
    public void installStatusAndCancelReachTheUpdater() throws Exception {
        ApkUpdater updater = UpdateInstallReceiver.findUpdateManager(app);
        assertNotNull("no updater", updater);
        ApkReleaseInfo release = new ApkReleaseInfo(0x7F, "v1/apps/takmyn.apk", 200, "2.0", 10L, "00", 21, "2026-01-01", null);
        updater.latestRelease = release;
        updater.pendingSessionId = 42;
        UpdateInstallReceiver receiver = new UpdateInstallReceiver();

        // Another session's result is dropped; this session's storage failure is reported.
        receiver.onReceive(app, status(7, 6));
        assertFalse(updater.mutableState.getValue() instanceof UpdateFailed);
        receiver.onReceive(app, status(42, 6));
        assertTrue(updater.mutableState.getValue() instanceof UpdateFailed);
        assertEquals(UpdateErrorKind.STORAGE, ((UpdateFailed) updater.mutableState.getValue()).reason);

        // Cancelling the download offers the release again.
        receiver.onReceive(app, new Intent("tm.takmyn.update.ACTION_CANCEL_DOWNLOAD"));
        assertTrue(updater.mutableState.getValue() instanceof UpdateAvailable);
        assertEquals(release, ((UpdateAvailable) updater.mutableState.getValue()).release);
    }

    static Intent status(int session, int status) {
        return new Intent("tm.takmyn.update.ACTION_INSTALL_STATUS")
                .putExtra("android.content.pm.extra.SESSION_ID", session)
                .putExtra("android.content.pm.extra.STATUS", status);
    }

    // Job 8: the pack update that waits for a network (pack-reconnect-update) follows the Wi-Fi-only switch turned on.
    @Test
    public void aWaitingPackUpdateFollowsTheWifiOnlySwitch() throws Exception {
        androidx.work.WorkManager work = AccountJobsTest.workManager(app);
        OfflineStore store = DrawableUtils.sharedState.offlineStore;
        store.setWifiOnly(false);
        assertNotNull(await(() -> network(work) == NetworkType.CONNECTED));
        store.setWifiOnly(true);
        assertNotNull("still waits for any network", await(() -> network(work) == NetworkType.UNMETERED));
    }

    static NetworkType network(androidx.work.WorkManager work) {
        try {
            java.util.List<WorkInfo> infos = work.getWorkInfosForUniqueWork("pack-reconnect-update").get();
            return infos.stream().filter(i -> !i.getState().isFinished()).map(i -> i.getConstraints().getRequiredNetworkType()).findFirst().orElse(null);
        } catch (Exception e) {
            return null;
        }
    }
}
