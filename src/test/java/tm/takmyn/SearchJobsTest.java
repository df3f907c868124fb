package tm.takmyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import tm.takmyn.core.model.OrgDetails;
import tm.takmyn.core.model.OrgShort;
import tm.takmyn.core.model.PlaceRef;
import unnamed.BuildingUiState;
import unnamed.BuildingViewModel;
import unnamed.CheckedHolder;
import unnamed.ComponentHolder2;
import unnamed.DrawableUtils;
import unnamed.Language;
import unnamed.MapItem;
import unnamed.NavBackStack;
import unnamed.OfflineDirectory;
import unnamed.PackFileNames;
import unnamed.ParsedAddress;
import unnamed.PickPurpose;
import unnamed.PickerState;
import unnamed.RoutePlanner;
import unnamed.RouteViewModel;
import unnamed.RubricItem;
import unnamed.SearchParams;
import unnamed.SettingsScreen;
import unnamed.RouteDetailsState;
import unnamed.RouteDetailsViewModel;
import unnamed.RouteItem;
import unnamed.TransitList;
import unnamed.FriendsItem;
import unnamed.LatLng2;
import unnamed.MapSearchItem;
import unnamed.OrgCard;
import unnamed.ProfileConfig;
import unnamed.SearchItem;
import unnamed.UnknownLink;
import unnamed.TransitRouteDetailsViewModel;
import tm.takmyn.core.model.TransitRouteDetails;
import tm.takmyn.core.model.TransitRouteSummary;
import tm.takmyn.core.model.TransitVariant;
import tm.takmyn.core.model.VariantStop;

/** Search jobs in the started app: suggestions from the backend stand-in, and the offline directory of an installed pack. */
public class SearchJobsTest extends StartedAppTest {

    // Jobs 17 and 19: typing in the route's point search asks v1/suggest and its items come back as suggestions; a place
    // picked from them is kept in the search history, which the route screen's recent searches follow as it changes; the
    // settings' clear-history empties them there too.
    @Test
    public void historyClearedInSettingsLeavesNoRecentSearches() throws Exception {
        RouteViewModel viewModel = pointSearch("lale");
        PickerState sheet = suggestions(viewModel);
        assertFalse("the suggestions are not the server's", sheet.offline);
        assertNotNull("the cafe is not suggested: " + sheet.suggestions,
                sheet.suggestions.stream().filter(item -> String.valueOf(item).contains("Lale")).findFirst().orElse(null));
        viewModel.selectSearchItem((MapItem) sheet.suggestions.get(0));
        assertNotNull("the picked place is not among the recent searches",
                await(() -> viewModel.getRecentSearchesFlow().getValue().size() == 1));
        backStack.push(SettingsScreen.INSTANCE);
        tap(await(() -> JobScreensTest.row(root(), strings.lastItemTitle())));
        PlaceJobsTest.press(PlaceJobsTest.awaitStepping(() -> PlaceJobsTest.inWindows(strings.doneButton(), true)));
        SupportSQLiteDatabase db = app.getContainer().getDatabase().getOpenHelper().getWritableDatabase();
        assertNotNull("the search history was not cleared", await(() -> JobScreensTest.count(db, "search_history") == 0));
        assertNotNull("the route screen still lists the cleared searches: " + viewModel.getRecentSearchesFlow().getValue(),
                await(() -> viewModel.getRecentSearchesFlow().getValue().isEmpty()));
    }

    // Job 17: the search input (takmyn://search) lists the recent searches (ViewRenderer kind 6), and a tap on one opens
    // the place it found.
    @Test
    public void theSearchInputListsARecentSearchAndOpensIt() throws Exception {
        RouteViewModel viewModel = pointSearch("lale");
        MapItem picked = (MapItem) suggestions(viewModel).suggestions.get(0);
        viewModel.selectSearchItem(picked);
        assertNotNull("the picked place is not among the recent searches",
                await(() -> viewModel.getRecentSearchesFlow().getValue().size() == 1));
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("takmyn://search")));
        tap(await(() -> tappableUnder(root(), picked.getTitle())));
        assertNotNull("the recent search did not open its place: " + backStack.getCurrent().route,
                await(() -> backStack.getCurrent().route instanceof OrgCard));
    }

    // Job 19: a long press on a recent search in the search input removes it from the history (DelayedTask variant 6,
    // through the input's RubricHolder), and its row goes.
    @Test
    public void aLongPressOnARecentSearchInTheInputRemovesIt() throws Exception {
        backStack.push(new OrgCard(1001L, null));
        SupportSQLiteDatabase db = app.getContainer().getDatabase().getOpenHelper().getWritableDatabase();
        assertNotNull("the org was not recorded", await(() -> JobScreensTest.count(db, "search_history") == 1));
        String title;
        try (android.database.Cursor rows = db.query("SELECT title FROM search_history")) {
            rows.moveToFirst();
            title = rows.getString(0);
        }
        backStack.popToRoot();
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("takmyn://search")));
        SemanticsNode row = await(() -> tappableUnder(root(), title));
        assertNotNull("no recent row", row);
        row.getConfig().get(SemanticsActions.INSTANCE.getOnLongClick()).getAction().invoke();
        assertNotNull("the entry is still in the history", await(() -> JobScreensTest.count(db, "search_history") == 0));
        assertNotNull("the row is still listed", await(() -> tappableUnder(root(), title) == null));
    }

    // Job 17: typing in the search input's field (ContentLambda7) lists the query's suggestions under it, and its
    // search key opens the query's results.
    @Test
    public void typingInTheSearchInputListsItsSuggestions() throws Exception {
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("takmyn://search")));
        SemanticsNode field = await(() -> EditJobsTest.withAction(root(), strings.whereTo(), false));
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("lale", List.of()));
        assertNotNull("the query's suggestions are not listed", await(() -> tappableUnder(root(), "Lale")));
        field.getConfig().get(SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();
        assertNotNull("the search key did not open the results: " + backStack.getCurrent().route,
                await(() -> backStack.getCurrent().route instanceof RubricItem));
    }

    // Job 3: another map app's route link lists its start first and its end last (Yandex's rtext, OSM's route); the
    // planner goes from the first to the last, and an rtext with no start (~point) goes from where the user is.
    @Test
    public void anotherMapAppsRouteLinkGoesFromItsFirstPointToItsLast() throws Exception {
        for (String link : new String[]{"yandexmaps://maps.yandex.ru/?rtext=37.90,58.30~37.95,58.38",
                "https://openstreetmap.org/directions?route=37.90,58.30;37.95,58.38", "yandexmaps://maps.yandex.ru/?rtext=~37.95,58.38"}) {
            backStack.push(SettingsScreen.INSTANCE);
            activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            RoutePlanner route = await(() -> backStack.getCurrent().route instanceof RoutePlanner ? (RoutePlanner) backStack.getCurrent().route : null);
            assertNotNull(link + " opened " + backStack.getCurrent().route, route);
            assertEquals(link, link.contains("=~") ? null : 37.90, route.from == null ? null : route.from.lat);
            assertEquals(link, 37.95, route.to.lat, 0);
        }
    }

    // Job 3: the app's own links and other map apps' links each open their screen (Google's api=1 links, a
    // google.navigation: destination, a yandexnavi:// point); takmyn://nav, once the device has a fix, opens navigation.
    @Test
    public void eachLinkKindOpensItsScreen() throws Exception {
        fixAt(37.935, 58.35);
        PlaceRef start = new PlaceRef(37.90, 58.30, null, null, null, null, false), end = new PlaceRef(37.95, 58.38, null, null, null, null, false);
        Object[][] links = {{"takmyn://transit/7", new RouteItem(7, null)}, {"takmyn://search", new SearchItem()},
                {"takmyn://friends", FriendsItem.INSTANCE}, {"takmyn://share-location", ProfileConfig.INSTANCE},
                {"takmyn://org/1001", new OrgCard(1001, null)}, {"takmyn://nav", new UnknownLink(null)},
                {"https://www.google.com/maps/dir/?api=1&origin=37.90,58.30&destination=37.95,58.38&travelmode=walking",
                        new RoutePlanner("pedestrian", List.of(), start, end)},
                {"https://www.google.com/maps/search/?api=1&query=37.95,58.38", new MapSearchItem(new LatLng2(37.95, 58.38), null, 4)},
                {"google.navigation:ll=37.95,58.38", new RoutePlanner(null, List.of(), null, end)},
                {"yandexnavi://show_point_on_map?lat=37.95&lon=58.38&desc=Bazar", new MapSearchItem(new LatLng2(37.95, 58.38), "Bazar", 4)}};
        for (Object[] link : links) {
            backStack.push(SettingsScreen.INSTANCE);
            activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse((String) link[0])));
            Object opened = await(() -> link[1].equals(backStack.getCurrent().route));
            assertNotNull(link[0] + " opened " + backStack.getCurrent().route, opened);
        }
    }

    // Job 3: another map app's map view (OSM's #map=zoom/lat/lon, Yandex's ll=lon,lat) moves the map there.
    @Test
    public void anotherMapAppsMapViewMovesTheMapThere() throws Exception {
        for (Object[] link : new Object[][]{{"https://openstreetmap.org/#map=15/37.96/58.39", 37.96, 58.39},
                {"yandexmaps://maps.yandex.ru/?ll=58.36,37.97", 37.97, 58.36}}) {
            activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse((String) link[0])));
            assertNotNull(link[0] + " left the map elsewhere", cameraAt((double) link[1], (double) link[2]));
        }
    }

    // Job 3: text shared to the app (ACTION_SEND) opens the map link it holds.
    @Test
    public void aSharedTextOpensTheMapLinkItHolds() throws Exception {
        activity.onNewIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Bazarda duşuşalyň: geo:37.95,58.38"));
        unnamed.MapSearchItem point = await(() -> backStack.getCurrent().route instanceof unnamed.MapSearchItem p ? p : null);
        assertNotNull("the share opened " + backStack.getCurrent().route, point);
        assertEquals(List.of(37.95, 58.38), List.of(point.point.lat, point.point.lon));
    }

    // Job 17: the results list asks v1/search for its next page once its end comes into sight (BackgroundTaskCoroutine
    // kind 15), and the page joins the shown results. The query's hits hold the stand-in's school, which ships no rating.
    @Test
    public void theResultsListsEndLoadsTheNextPage() throws Exception {
        backStack.push(new RubricItem(14, "a", null, null));
        SearchParams params = screenModel(SearchParams.class);
        assertNotNull("no results screen", params);
        assertNotNull("the first page did not come: " + params.uiState.getValue(), await(() -> !params.uiState.getValue().results.isEmpty()));
        assertTrue("the stand-in has no second page: " + params.uiState.getValue().total, params.uiState.getValue().total > 20);
        Object last = params.uiState.getValue().results.get(params.uiState.getValue().results.size() - 1).getKey();
        assertNotNull("the list is not drawn", await(() -> PlaceJobsTest.scrolledTo(root(), last)));
        assertNotNull("no next page at the list's end: " + params.uiState.getValue().results.size() + " of " + params.uiState.getValue().total,
                await(() -> params.uiState.getValue().results.size() > 20));
    }

    // Job 17: the results sheet's header (ComposeScreens.TitledSection, from EditScreenLambda's default kind) shows the
    // results' count under the query; a tap on it opens the search input at the query (BoundAction kind 16).
    @Test
    public void theResultsHeaderCountsTheResultsAndOpensTheInputAtTheQuery() throws Exception {
        backStack.push(new RubricItem(14, "Lale", null, null));
        SemanticsNode header = await(() -> tappableUnder(root(), strings.resultCountText(2)));
        assertNotNull("no header with the count", header);
        tap(header);
        assertEquals(new SearchItem("Lale"), await(() -> backStack.getCurrent().route instanceof SearchItem ? backStack.getCurrent().route : null));
    }

    // Job 17: back on the results from an org's branches, which drew their pins over the results', the map shows the
    // results' pins again (TaskContinuation kind 16 on entering the results).
    @Test
    public void backFromAnOrgsBranchesTheMapShowsTheResultsAgain() throws Exception {
        backStack.push(new RubricItem(14, "a", null, null));
        SearchParams params = screenModel(SearchParams.class);
        assertNotNull("the results are not on the map", await(() -> !params.uiState.getValue().results.isEmpty() && !pins().isEmpty()));
        List<Object> results = pins();
        backStack.push(new CheckedHolder(1001L, "Lale"));
        assertNotNull("the branches are not on the map", await(() -> !pins().isEmpty() && !pins().equals(results)));
        NavBackStack.popLast(backStack, route -> route instanceof RubricItem);
        assertNotNull("the map still shows the branches: " + pins(), await(() -> pins().containsAll(results)));
    }

    // Job 17: back home from the results, their pins leave the map (the results are no longer the top sheet).
    @Test
    public void backHomeFromTheResultsTheirPinsLeaveTheMap() throws Exception {
        backStack.push(new RubricItem(14, "a", null, null));
        assertNotNull("the results are not on the map", await(() -> !pins().isEmpty()));
        backStack.popToRoot();
        assertNotNull("the results' pins stay on the home map: " + pins(), await(() -> pins().isEmpty()));
    }

    // Job 17: zoomed out, the two Lale cafes (about 1 km apart) are one cluster of the results' source; a tap on it
    // zooms in to where it splits (12, the zoom above the one it formed at) and opens no card (SearchLayer.onHitTest).
    @Test
    public void aTapOnAClusterOfResultsZoomsInToWhereItSplits() throws Exception {
        backStack.push(new RubricItem(14, "Lale", null, null));
        assertNotNull("the results are not on the map", await(() -> pins().size() == 2 ? true : null));
        ShadowLooper.idleMainLooper();
        unnamed.ItemStorage map = app.getContainer().mapController();
        org.maplibre.android.geometry.LatLng middle = new org.maplibre.android.geometry.LatLng(37.9365, 58.3779);
        map.map.moveCamera(org.maplibre.android.camera.CameraUpdateFactory.newLatLngZoom(middle, 10.0));
        Object results = backStack.getCurrent().route;
        android.graphics.PointF at = map.map.getProjection().toScreenLocation(middle);
        RouteJobsTest.tapAt((org.maplibre.android.maps.MapView) AppStartTest.find(activity.findViewById(android.R.id.content),
                org.maplibre.android.maps.MapView.class), at.x, at.y);
        assertNotNull("the camera stayed at " + map.map.getCameraPosition().zoom + ", on " + backStack.getCurrent().route,
                await(() -> map.map.getCameraPosition().zoom == 12.0 ? true : null));
        assertEquals(results, backStack.getCurrent().route);
    }

    // The keys of the search pins on the map.
    List<Object> pins() {
        return ((List<?>) app.getContainer().mapController().searchLayer.items).stream().map(item -> (Object) ((MapItem) item).getKey()).toList();
    }

    // The route screen's point search with the query typed.
    RouteViewModel pointSearch(String query) throws Exception {
        backStack.push(new RoutePlanner("car", List.of(),
                new PlaceRef(37.935, 58.35, null, null, null, null, false), new PlaceRef(37.95, 58.41, null, null, null, null, false)));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        assertNotNull("no route screen", viewModel);
        viewModel.setPendingPoint(1, PickPurpose.POINT);
        viewModel.setSearchQuery(query);
        return viewModel;
    }

    // The search sheet once its suggestions have come.
    static PickerState suggestions(RouteViewModel viewModel) throws Exception {
        PickerState sheet = await(() -> {
            PickerState s = viewModel.getSheetState().getValue();
            return s != null && !s.loading && !s.suggestions.isEmpty() ? s : null;
        });
        assertNotNull("no suggestions: " + viewModel.getSheetState().getValue(), sheet);
        return sheet;
    }

    // Job 20: a building the backend doesn't know opens from the installed pack's directory (DirectoryLoader).
    @Test
    public void aBuildingCardComesFromThePacksDirectory() throws Exception {
        installDirectory();
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("takmyn://building/501")));
        ShadowLooper.idleMainLooper();
        BuildingViewModel viewModel = screenModel(BuildingViewModel.class);
        assertNotNull("no building card", viewModel);
        BuildingUiState state = await(() -> {
            BuildingUiState s = (BuildingUiState) viewModel.uiState.getValue();
            return s.details != null ? s : null;
        });
        assertNotNull("not loaded: " + viewModel.uiState.getValue(), state);
        assertEquals("Gulzar", state.details.name);
        assertEquals("Magtymguly 5", state.details.address);
        assertEquals("Kafe", state.details.rubricCounts.get(0).name);
    }

    // Job 15 offline: with the network gone, a long press inside a pack's building opens that building (GeoLocator).
    @Test
    public void withoutTheNetworkALongPressFindsThePacksBuilding() throws Exception {
        installDirectory();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(app.getFilesDir(), "packs/ashgabat/" + PackFileNames.fileNameFor("directory")).getPath(), null, 0);
        db.execSQL("UPDATE buildings SET geometry = ?", new Object[]{"{\"type\":\"Polygon\",\"coordinates\":[[[58.379,37.939],[58.381,37.939],[58.381,37.941],[58.379,37.941],[58.379,37.939]]]}"});
        db.close();
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), org.robolectric.shadows.ShadowNetworkCapabilities.newInstance());
        app.getContainer().hostRegistry.refresh();
        unnamed.ItemStorage map = app.getContainer().mapController();
        assertNotNull("the map's style never loaded", await(() -> map.isReady()));
        new unnamed.MapLongClickHandler(map).onMapLongClick(new org.maplibre.android.geometry.LatLng(37.9401, 58.3801));
        Object route = await(() -> backStack.getCurrent().route instanceof unnamed.BuildingItem ? backStack.getCurrent().route : null);
        assertNotNull("a long press opened " + backStack.getCurrent().route, route);
        assertEquals(501L, ((unnamed.BuildingItem) route).id);
    }

    // The org of a pack: by its id (the org loader, not the stop one), and by its search row, whose ref_id is the org's id.
    @Test
    public void thePacksDirectoryFindsAnOrgByIdAndBySearch() throws Exception {
        ComponentHolder2 components = installDirectory();
        OrgDetails org = (OrgDetails) AccountJobsTest.run((scope, continuation) ->
                components.offlineDirectory.getOrg(7L, Language.EN, continuation));
        assertNotNull("the org is not found by its id", org);
        assertEquals("Lale", org.name);
        List dbs = components.repository.directoryPacks;
        List found = OfflineDirectory.toResultItems(dbs, OfflineDirectory.searchItems(dbs,
                new ParsedAddress("lale", "lale", "", null, null, null), Language.EN, null, null, null, false), Language.EN, strings, null);
        assertFalse("the org is not found by search", found.isEmpty());
        assertEquals(7L, ((OrgShort) found.get(0)).id);
    }

    // Job 26: a line picked from the lines list opens the line's screen (RouteComposables.showRouteDetails, with its
    // DisposableEffect, EffectLambda kind 9, and its list, ChipHelper kind 14), which loads the line and lists its stops.
    @Test
    public void aLineFromTheListOpensItsScreen() throws Exception {
        backStack.push(new TransitList(null));
        TransitRouteDetailsViewModel lines = screenModel(TransitRouteDetailsViewModel.class);
        assertNotNull("no lines screen", lines);
        TransitRouteSummary first = await(() -> lines.stopsState.getValue().isEmpty() ? null : (TransitRouteSummary) lines.stopsState.getValue().get(0));
        assertNotNull("no lines loaded", first);
        // What would end the app on a phone (an exception thrown on the main thread, as from a screen's effect).
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            backStack.push(new RouteItem(first.id, null));
            RouteDetailsViewModel line = screenModel(RouteDetailsViewModel.class);
            assertNotNull("no line screen", line);
            assertEquals(first.id, line.route.routeId);
            // The line comes with its stops, which its screen lists.
            TransitRouteDetails details = await(() -> ((RouteDetailsState) line.state.getValue()).details);
            assertNotNull("the line did not load: " + line.state.getValue(), details);
            String stop = ((VariantStop) ((TransitVariant) details.variants.get(0)).stops.get(0)).stopName;
            assertNotNull("its stops are not listed", await(() -> RouteJobsTest.texts(root()).contains(stop)));
            // And its timetable, the schedule row.
            assertNotNull("its timetable is not shown: " + details.scheduleText,
                    await(() -> details.scheduleText != null && RouteJobsTest.texts(root()).contains(details.scheduleText)));
            // Its service window (the schedule element, as the screen decodes it): every day, first to last, its interval.
            com.google.gson.JsonObject sent = com.google.gson.JsonParser.parseString(String.valueOf(details.schedule)).getAsJsonArray().get(0).getAsJsonObject();
            String window = strings.formatTemplate(sent.get("headwayMin").getAsInt(), strings.getNextLabel(), sent.get("from").getAsString(), sent.get("to").getAsString());
            assertTrue("its service window is not shown: " + window, RouteJobsTest.texts(root()).contains(window));
            NavBackStack.popLast(backStack, route -> route instanceof TransitList);
            assertNotNull("the list is not drawn again", await(() -> RouteJobsTest.texts(root()).contains(first.ref)));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertTrue("the line screen crashed: " + crashes, crashes.isEmpty());
    }

    // A pack's directory (schema as OfflineDirectory and DirectoryLoader read it): the cafe Lale in the building Gulzar.
    ComponentHolder2 installDirectory() throws Exception {
        File dir = new File(app.getFilesDir(), "packs/ashgabat");
        dir.mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dir, PackFileNames.fileNameFor("directory")), null);
        db.execSQL("CREATE TABLE meta (key TEXT, value TEXT)");
        db.execSQL("INSERT INTO meta VALUES ('kind', 'city'), ('norm_version', '2')");
        db.execSQL("CREATE TABLE rubrics (id INTEGER, parent_id INTEGER, slug TEXT, name TEXT, name_tk TEXT, name_ru TEXT, name_en TEXT,"
                + " icon TEXT, color TEXT, is_quick INTEGER, sort INTEGER)");
        db.execSQL("INSERT INTO rubrics VALUES (1, NULL, 'cafe', 'Kafe', 'Kafe', 'Kafe', 'Kafe', 'cafe', '#aa5500', 1, 1)");
        db.execSQL("CREATE TABLE orgs (id INTEGER, name TEXT, name_tk TEXT, name_ru TEXT, name_en TEXT, rubric_id INTEGER, rubric_ids TEXT,"
                + " lat REAL, lon REAL, building_id INTEGER, address_tk TEXT, address_ru TEXT, address_en TEXT, address_extra TEXT, phones TEXT,"
                + " hours TEXT, rating REAL, reviews_count INTEGER, photo TEXT, is_verified INTEGER, status TEXT, attributes TEXT, rank INTEGER,"
                + " brand_id INTEGER, description_tk TEXT, description_ru TEXT, description_en TEXT, links TEXT)");
        db.execSQL("INSERT INTO orgs (id, name, name_tk, name_ru, name_en, rubric_id, lat, lon, building_id, address_tk, address_ru, address_en, status)"
                + " VALUES (7, 'Lale', 'Lale', 'Lale', 'Lale', 1, 37.94, 58.38, 501, 'Magtymguly 5', 'Magtymguly 5', 'Magtymguly 5', 'active')");
        db.execSQL("CREATE TABLE buildings (id INTEGER, name TEXT, name_tk TEXT, name_ru TEXT, name_en TEXT, address_tk TEXT, address_ru TEXT,"
                + " address_en TEXT, lat REAL, lon REAL, levels INTEGER, geometry TEXT, orgs_count INTEGER)");
        db.execSQL("INSERT INTO buildings VALUES (501, 'Gulzar', 'Gulzar', 'Gulzar', 'Gulzar', 'Magtymguly 5', 'Magtymguly 5', 'Magtymguly 5',"
                + " 37.94, 58.38, 4, NULL, 1)");
        db.execSQL("CREATE TABLE entrances (id INTEGER, building_id INTEGER, ref TEXT, kind TEXT, flats TEXT, lat REAL, lon REAL)");
        db.execSQL("CREATE TABLE search_items (id INTEGER PRIMARY KEY, kind TEXT, ref_id INTEGER, title_tk TEXT, title_ru TEXT, title_en TEXT,"
                + " subtitle_tk TEXT, subtitle_ru TEXT, subtitle_en TEXT, lat REAL, lon REAL, weight REAL, rubric_id INTEGER)");
        db.execSQL("INSERT INTO search_items VALUES (1, 'org', 7, 'Lale', 'Lale', 'Lale', 'Kafe', 'Kafe', 'Kafe', 37.94, 58.38, 10, 1)");
        db.execSQL("CREATE VIRTUAL TABLE search_fts USING fts4(norm)");
        db.execSQL("INSERT INTO search_fts (rowid, norm) VALUES (1, 'lale')");
        db.close();
        // What the offline store tells its observers once a pack is in place.
        ComponentHolder2 components = DrawableUtils.sharedState;
        components.offlineStore.observers.markChanged("ashgabat");
        assertNotNull("the pack's directory is not open", await(() -> !components.repository.directoryPacks.isEmpty()));
        return components;
    }
}
