/*
 * Robolectric tests that start the app against a local TakmynServer, open MainActivity through an
 * ActivityController and check what it shows. The cases are the composed map, the screen a link
 * opens, the back stack after saved state, system back, the tab bar, home and work links, and a
 * search whose row opens an org card. Route checks read the back stack held as mapController in
 * the activity's MapSearchViewModel. Drawn-UI checks walk the Compose semantics tree with row and
 * shows after measureAndLayoutForTest. Waits poll by idling the main looper and sleeping, capped
 * at 200 rounds.
 */
package tm.takmyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import org.junit.After;
import org.junit.AfterClass;
import org.robolectric.android.controller.ActivityController;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.maps.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.util.List;
import java.util.concurrent.TimeUnit;
import server.TakmynServer;
import unnamed.ConverterRegistry;
import unnamed.ExtendedContext;
import unnamed.Favorites;
import unnamed.FriendsItem;
import unnamed.FavoriteTarget;
import unnamed.LocationRequest2;
import unnamed.MapSearchViewModel;
import unnamed.OrgCard;
import unnamed.OrgDetailViewModel;
import unnamed.OrgUiState;
import unnamed.ProfileConfig;
import unnamed.ParsedLink;
import tm.takmyn.core.model.RubricRef;
import unnamed.RubricHolder;
import unnamed.RubricItem;
import unnamed.SearchParams;
import unnamed.NavBackStack;
import unnamed.RepositoryCompanion;
import unnamed.RootRoute;
import unnamed.RoutePlanner;
import unnamed.StopItem;

/** The manifest's TakmynApp starts (container, background jobs) and MainActivity composes the main screen's map. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * One server is shared by every test in the class; it is started before the first and stopped
     * after the last.
     */
    static TakmynServer server;

    // The start jobs call the API: the backend stand-in on this machine answers them.
    @BeforeClass
    public static void startServer() throws Exception {
        server = TakmynServer.start(0);
        // The base URL comes from the running server, so it can only be set after start returns
        // and before any test opens an activity that calls the API.
        RepositoryCompanion.DEFAULT_BASE = server.baseUrl();
    }

    /**
     * Every test sets this controller, either through open or directly, because closeApp
     * dereferences it after each test.
     */
    ActivityController<MainActivity> opened;

    MainActivity open(ActivityController<MainActivity> controller) {
        // setup() drives the activity through create, start, resume and visible before the test
        // inspects it.
        opened = controller.setup();
        return opened.get();
    }

    // Closed after each test, as StartedAppTest does: a sheet left drawing stops later tests' screens from composing.
    @After
    public void closeApp() {
        // Teardown runs the lifecycle backwards from the resumed state that setup left.
        opened.pause().stop().destroy();
        // Runs the main-looper work that the teardown posted, so none of it leaks into the next
        // test.
        ShadowLooper.idleMainLooper();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Depth-first, pre-order search that returns the first view of the given class, the root
     * included, or null when none matches.
     */
    static View find(View view, Class<?> kind) {
        if (kind.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so the first match in drawing order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void appStartsAndMainActivityShowsTheMap() {
        TakmynApp app = (TakmynApp) RuntimeEnvironment.getApplication();
        StartedAppTest.online(app);
        MainActivity activity = open(Robolectric.buildActivity(MainActivity.class));
        // Lets the composition posted during setup run before the view tree is read.
        ShadowLooper.idleMainLooper();
        // The first child of the content frame is the view the activity installed as its content.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue("content is " + root, root instanceof ComposeView);
        // The MapView sits inside the ComposeView, so the recursive find is needed rather than a
        // direct child check.
        assertNotNull("no MapView in the main screen", find(root, MapView.class));
    }

    @Test
    public void aLinkTheActivityStartsWithOpensItsScreen() {
        // The path segment 5 is expected to become the StopItem's stopId 5L below.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("takmyn://stop/5"));
        MainActivity activity = open(Robolectric.buildActivity(MainActivity.class, link));
        ShadowLooper.idleMainLooper();
        // viewModel$delegate is the Kotlin lazy delegate behind the activity's viewModel property;
        // getValue returns the view model the activity uses.
        MapSearchViewModel viewModel = (MapSearchViewModel) activity.viewModel$delegate.getValue();
        assertEquals(5L, ((StopItem) viewModel.mapController.getCurrent().route).stopId);
    }

    // Job 4: the back stack goes into the activity's saved state; a MainActivity made again from it (the process ended
    // meanwhile, so a new view model) comes back on the screen that was open.
    @Test
    public void theBackStackComesBackFromTheSavedState() {
        // This controller is destroyed within the test, so it is not kept in opened; only the
        // recreated one is left for closeApp.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MapSearchViewModel before = (MapSearchViewModel) first.get().viewModel$delegate.getValue();
        before.mapController.push(new OrgCard(1001L, null));
        ShadowLooper.idleMainLooper();
        Bundle saved = new Bundle();
        // saveInstanceState writes the back stack into the bundle after stop; destroy then ends
        // this instance before the new one is built.
        first.pause().stop().saveInstanceState(saved).destroy();
        // A new controller builds a new activity with a new view model store, which is why the
        // view models must differ while the route survives through the bundle.
        opened = Robolectric.buildActivity(MainActivity.class).setup(saved);
        ShadowLooper.idleMainLooper();
        MapSearchViewModel after = (MapSearchViewModel) opened.get().viewModel$delegate.getValue();
        assertNotSame(before, after);
        ParsedLink route = after.mapController.getCurrent().route;
        assertTrue("restored on " + route, route instanceof OrgCard && ((OrgCard) route).cardId == 1001L);
    }

    // Job 4: the system back drops the top screen, as the screens' back arrows do, and the app stays open.
    @Test
    public void theSystemBackDropsTheTopScreen() {
        StartedAppTest.online((TakmynApp) RuntimeEnvironment.getApplication());
        MainActivity activity = open(Robolectric.buildActivity(MainActivity.class));
        NavBackStack backStack = ((MapSearchViewModel) activity.viewModel$delegate.getValue()).mapController;
        // One screen pushed above the root, so a single back press should land exactly on
        // RootRoute.
        backStack.push(new OrgCard(1001L, null));
        ShadowLooper.idleMainLooper();
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(RootRoute.INSTANCE, backStack.getCurrent().route);
        // The back press must be consumed by the navigation, not fall through to finishing the
        // activity.
        assertFalse("the activity closed", activity.isFinishing());
    }

    // Job 4: from the start, each tab tapped on the drawn tab bar opens its screen (the stack checkTransition gives it) and
    // is the selected one; the first tab goes back home.
    @Test
    public void eachTabOnTheDrawnBarOpensItsScreen() {
        TakmynApp app = (TakmynApp) RuntimeEnvironment.getApplication();
        StartedAppTest.online(app);
        MainActivity activity = open(Robolectric.buildActivity(MainActivity.class));
        ShadowLooper.idleMainLooper();
        NavBackStack backStack = ((MapSearchViewModel) activity.viewModel$delegate.getValue()).mapController;
        // Labels are taken in the app's current language so they match the text the tab bar
        // actually draws.
        ExtendedContext strings = ConverterRegistry.forKind(app.getContainer().repository.current().language);
        // The Compose host view implements ViewRootForTest, which gives access to the semantics
        // tree and forced layout.
        ViewRootForTest compose = (ViewRootForTest) find(activity.findViewById(android.R.id.content), ViewRootForTest.class);
        String[] tabs = {strings.route(), strings.friends(), strings.savedTab(), strings.profileTab(), strings.search()};
        // The two arrays are paired by index: for example, tabs[1], the friends label, must open a
        // FriendsItem, and the search label, tapped last, must return to RootRoute.
        Class<?>[] screens = {RoutePlanner.class, FriendsItem.class, Favorites.class, ProfileConfig.class, RootRoute.class};
        for (int i = 0; i < tabs.length; i++) {
            // Robolectric does not draw frames, so layout is forced before reading semantics.
            compose.measureAndLayoutForTest();
            SemanticsNode tab = StartedAppTest.tab(compose.getSemanticsOwner().getRootSemanticsNode(), tabs[i]);
            assertNotNull("no tab " + tabs[i], tab);
            StartedAppTest.tap(tab);
            assertTrue(tabs[i] + " opened " + backStack.getCurrent().route, screens[i].isInstance(backStack.getCurrent().route));
            // Laid out again after the tap, so the selected flag read next reflects the new route
            // rather than the old one.
            compose.measureAndLayoutForTest();
            tab = StartedAppTest.tab(compose.getSemanticsOwner().getRootSemanticsNode(), tabs[i]);
            assertTrue(tabs[i] + " is not selected", tab.getConfig().get(SemanticsProperties.INSTANCE.getSelected()));
        }
    }

    // Job 3: another map app's link reaches MainActivity, which plans the route it gives (a yandexnavi:// link's action is
    // read after its leading slashes).
    @Test
    public void anotherMapAppsLinkOpensTheRoutePlanner() {
        TakmynApp app = (TakmynApp) RuntimeEnvironment.getApplication();
        for (String other : new String[] {"yandexmaps://maps.yandex.ru/?pt=58.38,37.95", "google.navigation:ll=37.95,58.38"}) {
            // Each of the two other map apps' links must resolve to exactly one activity declared
            // by the app.
            assertEquals(other, 1, app.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse(other)), 0).size());
        }
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yandexnavi://build_route_on_map?lat_from=37.9&lon_from=58.3&lat_to=37.95&lon_to=58.38"));
        assertEquals(MainActivity.class.getName(), app.getPackageManager().queryIntentActivities(link, 0).get(0).activityInfo.name);
        MainActivity activity = open(Robolectric.buildActivity(MainActivity.class, link));
        ShadowLooper.idleMainLooper();
        ParsedLink route = ((MapSearchViewModel) activity.viewModel$delegate.getValue()).mapController.getCurrent().route;
        assertTrue("the link opened " + route, route instanceof RoutePlanner);
        // lat_from=37.9 in the link must arrive as from.lat 37.9, and lat_to=37.95 as to.lat; a
        // delta of 0 demands exact values.
        assertEquals(37.9, ((RoutePlanner) route).from.lat, 0);
        assertEquals(37.95, ((RoutePlanner) route).to.lat, 0);
    }

    // Jobs 3 and 10: takmyn://home (the quick widget's Home) plans the route to the saved home from where the user is;
    // takmyn://work, with no work saved, opens the favourites, where it is set.
    @Test
    public void homeAndWorkLinksRouteToTheSavedPlaceOrOpenTheFavourites() throws Exception {
        TakmynApp app = (TakmynApp) RuntimeEnvironment.getApplication();
        MainActivity activity = open(Robolectric.buildActivity(MainActivity.class));
        ShadowLooper.idleMainLooper();
        AccountJobsTest.run((scope, c) -> app.getContainer().tokenProvider.saveFavoritePlace("home",
                new FavoriteTarget("place", "Lale", null, 37.94, 58.38, null, null, null, null), c));
        NavBackStack backStack = ((MapSearchViewModel) activity.viewModel$delegate.getValue()).mapController;
        // onNewIntent hands the link to the running activity, as a link arriving while the app is
        // open would.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("takmyn://home")));
        RoutePlanner route = StartedAppTest.await(() -> backStack.getCurrent().route instanceof RoutePlanner ? (RoutePlanner) backStack.getCurrent().route : null);
        assertNotNull("takmyn://home opened " + backStack.getCurrent().route, route);
        assertEquals(37.94, route.to.lat, 0);
        assertNull(route.from);
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("takmyn://work")));
        assertNotNull("takmyn://work opened " + backStack.getCurrent().route, StartedAppTest.await(() -> backStack.getCurrent().route == Favorites.INSTANCE));
    }

    // The first drawn, tappable node (a result row) whose text holds the title.
    static SemanticsNode row(SemanticsNode node, String title) {
        // Nodes without a Text property yield null; String.valueOf on the list joins all its
        // texts, so a title split across several texts still matches.
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        // Only nodes with both a click action and text qualify, which skips labels nested inside
        // the row; the search is pre-order, so an outer row is found before its children.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts != null
                && String.valueOf(texts).contains(title)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = row(child, title);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aSearchShowsTheStandInsOrgsAndARowOpensItsCard() throws Exception {
        TakmynApp app = (TakmynApp) RuntimeEnvironment.getApplication();
        StartedAppTest.online(app);
        MainActivity activity = open(Robolectric.buildActivity(MainActivity.class));
        ShadowLooper.idleMainLooper();
        MapSearchViewModel viewModel = (MapSearchViewModel) activity.viewModel$delegate.getValue();
        // The home search bar's submit (ScreenContent kind 13's IME action).
        new RubricHolder(app.getContainer()).submitSearch(null, viewModel.mapController, "lale");
        SearchParams params = null;
        SemanticsNode row = null;
        // Each round advances the looper's clock by 20 ms and sleeps 10 ms of real time so
        // background network work can finish. The 200-round cap bounds the wait, and the loop ends
        // once a row is found.
        for (int i = 0; i < 200 && row == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            // The current back stack entry owns the ViewModelStore where the results screen keeps
            // its SearchParams.
            LocationRequest2 entry = (LocationRequest2) viewModel.mapController.getCurrent();
            // Every key is scanned because the store's keys are not fixed; if several SearchParams
            // were present, the last one seen is kept.
            for (String key : entry.viewModelStore.keys()) {
                if (entry.viewModelStore.get(key) instanceof SearchParams) params = (SearchParams) entry.viewModelStore.get(key);
            }
            // The drawn row is looked up only once results exist, since its title comes from the
            // first result.
            if (params != null && !params.uiState.getValue().results.isEmpty()) {
                ViewRootForTest compose = (ViewRootForTest) find(activity.findViewById(android.R.id.content), ViewRootForTest.class);
                // Compose lays out pending changes when the view draws, which Robolectric does not: lay out as a frame would.
                compose.measureAndLayoutForTest();
                row = row(compose.getSemanticsOwner().getRootSemanticsNode(), params.uiState.getValue().results.get(0).getTitle());
            }
        }
        assertTrue("the results screen is " + viewModel.mapController.getCurrent().route, viewModel.mapController.getCurrent().route instanceof RubricItem);
        assertNotNull("no search results", params);
        // The query "lale" is expected to return exactly two organisations from the server.
        assertEquals(String.valueOf(params.uiState.getValue()), 2, params.uiState.getValue().results.size());
        assertNotNull("no result row drawn for " + params.uiState.getValue().results, row);
        // The row's tap (onItemSelected) opens the org's card.
        row.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ShadowLooper.idleMainLooper();
        assertTrue("a row's tap opened " + viewModel.mapController.getCurrent().route, viewModel.mapController.getCurrent().route instanceof OrgCard);
        // The card loads the org's details (GET v1/orgs/{id}) and draws its rubric line.
        String rubric = null;
        ViewRootForTest compose = (ViewRootForTest) find(activity.findViewById(android.R.id.content), ViewRootForTest.class);
        // The loop continues until the rubric title is known and also drawn, or until 200 rounds
        // pass.
        for (int i = 0; i < 200 && (rubric == null || !shows(compose.getSemanticsOwner().getRootSemanticsNode(), rubric)); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            LocationRequest2 entry = (LocationRequest2) viewModel.mapController.getCurrent();
            for (String key : entry.viewModelStore.keys()) {
                if (entry.viewModelStore.get(key) instanceof OrgDetailViewModel) {
                    OrgUiState card = (OrgUiState) ((OrgDetailViewModel) entry.viewModelStore.get(key)).getUiStateFlow().getValue();
                    // The first rubric's title is the text the card is expected to show.
                    if (card.org != null) rubric = ((RubricRef) card.org.rubrics.get(0)).title;
                }
            }
            // Layout is forced each round so the next shows check sees the newest state.
            compose.measureAndLayoutForTest();
        }
        assertNotNull("the card's details never loaded", rubric);
        assertTrue("the card does not show its rubric " + rubric, shows(compose.getSemanticsOwner().getRootSemanticsNode(), rubric));
    }

    /**
     * Unlike row, this checks the whole subtree's text without requiring a click action, and it
     * stops at the first node whose joined text contains the string.
     */
    private static boolean shows(SemanticsNode node, String text) {
        if (String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(text)) return true;
        for (SemanticsNode child : node.getChildren()) {
            if (shows(child, text)) return true;
        }
        return false;
    }
}
