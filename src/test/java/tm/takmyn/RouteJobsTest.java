package tm.takmyn;

import androidx.compose.ui.semantics.SemanticsActions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.platform.ViewRootForTest;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import static org.junit.Assert.assertNull;
import tm.takmyn.core.model.TaxiTariff;
import tm.takmyn.data.RouteHistoryCache;
import unnamed.RouteDetailsViewModel;
import unnamed.RouteHistoryEntity;
import unnamed.RouteItem;
import unnamed.TransitState;
import unnamed.TravelModeMapper;
import org.junit.Test;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import server.TakmynServer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import tm.takmyn.core.model.PlaceRef;
import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.StopDetails;
import tm.takmyn.core.model.TransitRoute;
import tm.takmyn.ui.edit.ReportForm;
import tm.takmyn.ui.edit.ReportFormViewModel;
import unnamed.CameraState;
import unnamed.ChannelHolder;
import unnamed.ConverterRegistry;
import unnamed.ExtendedContext;
import unnamed.Language;
import unnamed.SettingsSelectAction;
import unnamed.ItemStorage;
import unnamed.LatLng2;
import unnamed.MapViewModel;
import unnamed.PickPoint;
import unnamed.PickState;
import unnamed.ReportError;
import unnamed.RoutePlanner;
import unnamed.RouteViewModel;
import unnamed.RoutesLoaded;
import unnamed.StopDetailsViewModel;
import unnamed.StopItem;
import unnamed.TransitList;
import unnamed.TransitResult;
import unnamed.TransitRouteUi;
import unnamed.TransitRouteDetailsViewModel;
import tm.takmyn.core.model.TransitRouteSummary;
import unnamed.TransitStopState;

/** Route planning, transit stops and the point picker, in the started app against the backend stand-in. */
public class RouteJobsTest extends StartedAppTest {

    @Test
    public void aCarRouteRequestGivesRoutes() throws Exception {
        backStack.push(new RoutePlanner("car", List.of(),
                new PlaceRef(37.935, 58.35, null, null, null, null, false), new PlaceRef(37.95, 58.41, null, null, null, null, false)));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        assertNotNull("no route screen", viewModel);
        Object result = await(() -> viewModel.getRouteState().getValue().getResult() instanceof RoutesLoaded ? viewModel.getRouteState().getValue().getResult() : null);
        assertNotNull("no car routes: " + viewModel.getRouteState().getValue().getResult(), result);
        List<Route> routes = ((RoutesLoaded) result).getRoutes();
        assertNotEquals(0, routes.size());
        assertTrue("the routes are the server's", ((RoutesLoaded) result).getOnline());
        assertTrue("a route with no length", routes.get(0).distanceM > 0);
        // The map draws it: the route layer's source gets the route line.
        ItemStorage map = app.getContainer().mapController();
        assertNotNull("the route line never reached the map", await(() -> map.isReady()
                && !((GeoJsonSource) map.style.getSource("tk-routes")).querySourceFeatures(null).isEmpty() ? Boolean.TRUE : null));
        // The results sheet lists it (RouteScreenLambda kind 1); a tap on the selected card opens its steps.
        SemanticsNode card = await(() -> tappableUnder(root(), strings.formatDuration(routes.get(0).durationS)));
        assertNotNull("no route card: " + texts(root()), card);
        tap(card);
        assertNotNull("no steps: " + texts(root()), await(() -> texts(root()).contains(strings.stepByStep()) ? Boolean.TRUE : null));
        // The steps' header (ComposableScreenLambda kind 13) has a close button back to the list.
        SemanticsNode close = await(() -> tappableUnder(root(), strings.closeLabel()));
        assertNotNull("no close button: " + texts(root()), close);
        tap(close);
        assertNotNull("the steps stayed open", await(() -> !viewModel.getRouteState().getValue().detailed ? Boolean.TRUE : null));
    }

    // Job 26: the results sheet's list is SettingsScreenContent kind 2 (what ak4 builds): a LazyColumn that pads its rows
    // 24 dp on every side, so a route card stands 24 dp further inside the list than its own margin.
    @Test
    public void theResultsListPadsItsRoutesCards() throws Exception {
        backStack.push(new RoutePlanner("car", List.of(),
                new PlaceRef(37.935, 58.35, null, null, null, null, false), new PlaceRef(37.95, 58.41, null, null, null, null, false)));
        List<Route> routes = planned(screenModel(RouteViewModel.class));
        SemanticsNode card = await(() -> tappableUnder(root(), strings.formatDuration(routes.get(0).durationS)));
        assertNotNull("no route card: " + texts(root()), card);
        SemanticsNode list = card;
        while (!list.getConfig().contains(SemanticsProperties.INSTANCE.getIndexForKey())) list = list.getParent();
        // The list's 24 dp and the card's own 12 dp on either side.
        float inset = 36 * app.getResources().getDisplayMetrics().density;
        assertEquals(inset, card.getBoundsInRoot().getLeft() - list.getBoundsInRoot().getLeft(), 0.5f);
        assertEquals(inset, list.getBoundsInRoot().getRight() - card.getBoundsInRoot().getRight(), 0.5f);
    }

    // Job 25: the steps of a route through a via point (ScreenContent kind 10 for each row): the first leg's last step is
    // the arrival at the via point, and a tap on that step shows its spot on the map (ManeuverInfo kind 11).
    @Test
    public void aViaRoutesStepsArriveAtTheViaPoint() throws Exception {
        backStack.push(new RoutePlanner("car", List.of(new PlaceRef(37.94, 58.37, "B", null, null, null, false)),
                new PlaceRef(37.935, 58.35, "A", null, null, null, false), new PlaceRef(37.95, 58.41, "C", null, null, null, false)));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        List<Route> routes = planned(viewModel);
        SemanticsNode card = await(() -> tappableUnder(root(), strings.formatDuration(routes.get(0).durationS)));
        assertNotNull("no route card: " + texts(root()), card);
        tap(card);
        List<?> firstLeg = ((tm.takmyn.core.model.RouteLeg) routes.get(0).legs.get(0)).maneuvers;
        tm.takmyn.core.model.Maneuver legEnd = (tm.takmyn.core.model.Maneuver) firstLeg.get(firstLeg.size() - 1);
        SemanticsNode arrived = await(() -> PlaceJobsTest.scrolledTo(root(), "m-0-" + (firstLeg.size() - 1))
                ? tappableUnder(root(), strings.arrivedText()) : null);
        assertNotNull("no arrival at the via point: " + texts(root()), arrived);
        tap(arrived);
        assertNotNull("the map did not show the step", cameraAt(legEnd.lat, legEnd.lon));
    }

    // Plans A to D in the mode with the network gone, on an installed pack's road graph: A - B - C - D, two-way car
    // streets at 50 km/h. The route request fails on this side and the offline router answers.
    RoutesLoaded planOffline(String mode) throws Exception {
        File pack = new File(app.getFilesDir(), "packs/ashgabat");
        pack.mkdirs();
        Files.write(new File(pack, "graph.bin").toPath(), graph(new double[][]{{37.935, 58.35}, {37.94, 58.37}, {37.945, 58.39}, {37.95, 58.41}}));
        RouteViewModel viewModel = planWithoutTheNetwork(mode);
        RoutesLoaded result = await(() -> viewModel.getRouteState().getValue().getResult() instanceof RoutesLoaded ? (RoutesLoaded) viewModel.getRouteState().getValue().getResult() : null);
        assertNotNull("no offline " + mode + " route: " + viewModel.getRouteState().getValue().getResult(), result);
        return result;
    }

    // Takes the network away and opens the route planner from A to D in the mode.
    RouteViewModel planWithoutTheNetwork(String mode) throws Exception {
        dropTheNetwork();
        backStack.push(new RoutePlanner(mode, List.of(),
                new PlaceRef(37.935, 58.35, null, null, null, null, false), new PlaceRef(37.95, 58.41, null, null, null, null, false)));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        assertNotNull("no route screen", viewModel);
        return viewModel;
    }

    void dropTheNetwork() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        app.getContainer().hostRegistry.refresh();
    }

    // Job 26: with the network gone a transit plan comes from an installed pack's timetable, the stops, routes and
    // variants of its directory database (OfflineTransitRepository): line 7 runs all day from A to D. Its ride names the
    // line's kind and colour in their own places and carries the line's headway (10 min) and the wait for it, as a served
    // section does (TransitRouteBuilder from TransitRoutes' legs).
    @Test
    public void withoutTheServerThePacksTimetablePlansTransit() throws Exception {
        installTimetable();
        RouteViewModel viewModel = planWithoutTheNetwork("transit");
        TransitResult result = await(() -> viewModel.getRouteState().getValue().getResult() instanceof TransitResult ? (TransitResult) viewModel.getRouteState().getValue().getResult() : null);
        assertNotNull("no offline transit route: " + viewModel.getRouteState().getValue().getResult(), result);
        assertTrue("the routes are the timetable's", result.offline);
        tm.takmyn.core.model.TransitSection ride = ((TransitRoute) result.routes.get(0)).sections.stream()
                .filter(s -> s.route != null && "7".equals(s.route.ref)).findFirst().orElse(null);
        assertNotNull("line 7 is not ridden: " + ((TransitRoute) result.routes.get(0)).sections, ride);
        assertEquals("bus", ride.route.kind);
        assertEquals("#1E88E5", ride.route.color);
        assertEquals(10.0, ride.headwayMinutes, 0.0);
        assertTrue("a wait of " + ride.waitSeconds + " s for a bus every 10 min", ride.waitSeconds > 0 && ride.waitSeconds <= 600);
    }

    // Job 26: with v1/transit/routes failing, the lines list (SuspendTask kind 21) shows the pack's timetable's lines, and
    // a line that runs now (from 10 min ago for an hour, Ashgabat time; the host's zone is another) has its headway now (TimeFormatUtils.findValueAt).
    @Test
    public void withoutTheServerTheLinesListShowsThePacksLines() throws Exception {
        installTimetable();
        int now = java.time.LocalTime.now(unnamed.DateTimes.zone).toSecondOfDay() / 60;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(app.getFilesDir(), "packs/ashgabat/directory.sqlite").getPath(), null, 0);
        db.execSQL("UPDATE routes SET schedule = ?", new Object[]{"[{\"days\":[1,2,3,4,5,6,7],\"start\":" + (now + 1430) % 1440
                + ",\"end\":" + (now + 60) % 1440 + ",\"interval\":10}]"});
        db.close();
        dropTheNetwork();
        backStack.push(new TransitList(null));
        TransitRouteDetailsViewModel lines = screenModel(TransitRouteDetailsViewModel.class);
        assertNotNull("no lines screen", lines);
        assertNotNull("no lines from the pack: " + lines.state.getValue(), await(() -> lines.stopsState.getValue().stream()
                .map(r -> ((TransitRouteSummary) r).ref).toList().equals(List.of("7"))));
        assertEquals("the line runs now", Double.valueOf(10.0), ((TransitRouteSummary) lines.stopsState.getValue().get(0)).headwayNowMin);
        lines.selectKind("trolleybus");
        assertNotNull("the kind filter kept the bus line", await(() -> lines.stopsState.getValue().isEmpty()));
    }

    // The timetable of an installed pack: line 7, a bus all day from A (Gala) to D (Bazar).
    void installTimetable() {
        File pack = new File(app.getFilesDir(), "packs/ashgabat");
        pack.mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(pack, "directory.sqlite"), null);
        db.execSQL("CREATE TABLE stops (id INTEGER, name TEXT, lat REAL, lon REAL, kinds TEXT)");
        db.execSQL("CREATE TABLE routes (id INTEGER, ref TEXT, kind TEXT, color TEXT, name TEXT, schedule TEXT)");
        db.execSQL("CREATE TABLE variants (id INTEGER, route_id INTEGER, stop_ids TEXT)");
        db.execSQL("INSERT INTO stops VALUES (1, 'Gala', 37.935, 58.35, 'bus'), (2, 'Bazar', 37.95, 58.41, 'bus')");
        db.execSQL("INSERT INTO routes VALUES (7, '7', 'bus', NULL, NULL, '[{\"days\":[1,2,3,4,5,6,7],\"start\":0,\"end\":1440,\"interval\":10}]')");
        db.execSQL("INSERT INTO variants VALUES (70, 7, '1,2')");
        db.close();
    }

    @Test
    public void withoutTheServerTheOfflineGraphRoutesTheCar() throws Exception {
        RoutesLoaded result = planOffline("car");
        assertFalse("the route is the offline router's", result.getOnline());
        Route route = result.getRoutes().get(0);
        // The three streets, end to end (about 6 km).
        assertEquals(6000, route.distanceM, 1500);
    }

    // Job 25: with the network gone and no offline graph the failure banner says why (ScreenContent kind 11: the offline
    // route text RouteComposables2 gives that failure, not the generic "could not build a route"); with the network back
    // the planner loads the plan again by itself (RouteViewModel collects the network), a failure is kept only offline.
    @Test
    public void aFailedPlanLoadsByItselfOnceTheNetworkIsBack() throws Exception {
        RouteViewModel viewModel = planWithoutTheNetwork("car");
        SemanticsNode banner = await(() -> tappableUnder(root(), strings.linkedErrorText()));
        assertNotNull("no failure banner: " + texts(root()), banner);
        online(app);
        assertNotEquals(0, planned(viewModel).size());
    }

    // Job 25: under the no-internet failure the card (RouteComposables2.TransportModeContent) offers the offline maps,
    // which its text names (js kind 19); a tap opens them.
    @Test
    public void theNoInternetFailureOpensTheOfflineMaps() throws Exception {
        planWithoutTheNetwork("car");
        SemanticsNode button = await(() -> PlaceJobsTest.exactly(root(), strings.offlineMaps()));
        assertNotNull("no offline maps button: " + texts(root()), button);
        tap(button);
        assertNotNull("the offline maps did not open", await(() -> backStack.getCurrent().route instanceof unnamed.OfflineMaps ? true : null));
    }

    // A TKGR v1 graph of the points joined in a line (GraphFileReader, TkgrGraph): 128-byte header, 15 sections.
    static byte[] graph(double[][] points) {
        int nodes = points.length, edges = nodes - 1, adj = edges * 2;
        int[] sizes = {nodes * 4, nodes * 4, (nodes + 1) * 4, adj * 4, adj * 4, edges * 4, edges * 4, edges * 2, edges * 2, edges, edges, 1, 4, 0, 0};
        int total = 128;
        int[] offsets = new int[15];
        for (int i = 0; i < 15; i++) {
            offsets[i] = total;
            total += sizes[i];
        }
        ByteBuffer b = ByteBuffer.allocate(total).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0, 1380404052).putShort(4, (short) 1);
        int[] counts = {nodes, edges, adj, 0, 0, 1, 0};
        for (int i = 0; i < 7; i++) b.putInt(8 + i * 4, counts[i]);
        b.putInt(36, (int) (points[0][1] * 1e7)).putInt(40, (int) (points[0][0] * 1e7))
                .putInt(44, (int) (points[nodes - 1][1] * 1e7)).putInt(48, (int) (points[nodes - 1][0] * 1e7)).put(56, (byte) 60);
        for (int i = 0; i < 15; i++) b.putInt(60 + i * 4, offsets[i]);
        for (int n = 0; n < nodes; n++) {
            b.putInt(offsets[0] + n * 4, (int) Math.round(points[n][0] * 1e7));
            b.putInt(offsets[1] + n * 4, (int) Math.round(points[n][1] * 1e7));
        }
        // Node n holds edge n-1 backwards, then edge n forwards; edge e's directions are 2e (from its start) and 2e+1.
        int slot = 0;
        for (int n = 0; n < nodes; n++) {
            b.putInt(offsets[2] + n * 4, slot);
            if (n > 0) {
                b.putInt(offsets[3] + slot * 4, n - 1).putInt(offsets[4] + slot * 4, (n - 1) * 2 + 1);
                slot++;
            }
            if (n < edges) {
                b.putInt(offsets[3] + slot * 4, n + 1).putInt(offsets[4] + slot * 4, n * 2);
                slot++;
            }
        }
        b.putInt(offsets[2] + nodes * 4, slot);
        for (int e = 0; e < edges; e++) {
            double dLat = (points[e + 1][0] - points[e][0]) * 111320, dLon = (points[e + 1][1] - points[e][1]) * 111320 * Math.cos(Math.toRadians(points[e][0]));
            b.putInt(offsets[5] + e * 4, (int) (Math.hypot(dLat, dLon) * 10));
            b.putInt(offsets[6] + e * 4, 0);
            b.putShort(offsets[8] + e * 2, (short) 3);
            b.put(offsets[9] + e, (byte) 4);
            b.put(offsets[10] + e, (byte) 50);
        }
        return b.array();
    }

    @Test
    public void aStopShowsItsLines() throws Exception {
        backStack.push(new StopItem(501L, null, null));
        StopDetailsViewModel viewModel = screenModel(StopDetailsViewModel.class);
        assertNotNull("no stop screen", viewModel);
        StopDetails stop = await(() -> ((TransitStopState) viewModel.state.getValue()).stop);
        assertNotNull("the stop did not load: " + viewModel.state.getValue(), stop);
        assertEquals(501L, stop.stopId);
        assertNotEquals(0, stop.routes.size());
        // While the screen is shown it is loaded again every 60 s (autoRefreshLoop): a minute on, its arrivals have moved.
        // The screen's effect runs on the UI dispatcher, whose delays take real time.
        Object reloaded = null;
        for (int i = 0; i < 12 && reloaded == null; i++) reloaded = await(() -> !((TransitStopState) viewModel.state.getValue()).stop.equals(stop));
        assertNotNull("the stop was not reloaded", reloaded);
    }

    // Job 26: with the network gone a stop comes from the installed pack's timetable, and its screen says so above its
    // lines (the offline notice, ComposableChildLambda kind 13: the offline map's data, its intervals approximate).
    @Test
    public void withoutTheNetworkAStopsScreenSaysItIsThePacks() throws Exception {
        installTimetable();
        dropTheNetwork();
        backStack.push(new StopItem(1L, null, null));
        StopDetailsViewModel viewModel = screenModel(StopDetailsViewModel.class);
        TransitStopState state = await(() -> ((TransitStopState) viewModel.state.getValue()).stop == null ? null : (TransitStopState) viewModel.state.getValue());
        assertNotNull("the stop did not load: " + viewModel.state.getValue(), state);
        assertTrue("not the pack's: " + state, state.offline && state.fromPack);
        assertNotNull("no offline notice: " + texts(root()), await(() -> texts(root()).contains(strings.getPreviousLabel()) ? true : null));
    }

    // Job 26: the transit lists' rows open what they show: a line of the lines list its line (ListRenderer kind 6), a stop
    // of the line its stop (StopListRenderer), and a route at the stop that route at the variant calling there (kind 7).
    @Test
    public void theTransitRowsOpenTheirLinesAndStops() throws Exception {
        backStack.push(new TransitList(null));
        TransitRouteDetailsViewModel lines = screenModel(TransitRouteDetailsViewModel.class);
        TransitRouteSummary first = await(() -> lines.stopsState.getValue().isEmpty() ? null : (TransitRouteSummary) lines.stopsState.getValue().get(0));
        assertNotNull("no lines loaded", first);
        SemanticsNode lineRow = await(() -> tappableUnder(root(), first.name));
        assertNotNull("no line row: " + texts(root()), lineRow);
        tap(lineRow);
        RouteDetailsViewModel line = screenModel(RouteDetailsViewModel.class);
        assertEquals(first.id, line.route.routeId);
        assertNull(line.route.variantId);
        tm.takmyn.core.model.VariantStop second = await(() -> ((unnamed.RouteDetailsState) line.state.getValue()).selectedVariant() == null ? null
                : (tm.takmyn.core.model.VariantStop) ((unnamed.RouteDetailsState) line.state.getValue()).selectedVariant().stops.get(1));
        assertNotNull("the line did not load", second);
        SemanticsNode stopRow = await(() -> tappableUnder(root(), second.stopName));
        assertNotNull("no stop row: " + texts(root()), stopRow);
        tap(stopRow);
        StopDetailsViewModel stopScreen = screenModel(StopDetailsViewModel.class);
        assertEquals(second.stopId, ((StopItem) backStack.getCurrent().route).stopId);
        StopDetails stop = await(() -> ((TransitStopState) stopScreen.state.getValue()).stop);
        assertNotNull("the stop did not load", stop);
        // The rows are sorted by the next arrival, which moves with the clock: take the first route that has a row in sight.
        SemanticsNode routeRow = await(() -> {
            for (Object route : stop.routes) {
                SemanticsNode row = tappableUnder(root(), ((tm.takmyn.core.model.StopRoute) route).name);
                if (row != null) return row;
            }
            return null;
        });
        assertNotNull("no route row: " + texts(root()), routeRow);
        tap(routeRow);
        RouteItem opened = await(() -> backStack.getCurrent().route instanceof RouteItem && backStack.getCurrent().route != line.route
                ? (RouteItem) backStack.getCurrent().route : null);
        assertNotNull("the route row opened " + backStack.getCurrent().route, opened);
        assertTrue("not a route calling at the stop: " + opened.routeId + "/" + opened.variantId, stop.routes.stream().anyMatch(r ->
                ((tm.takmyn.core.model.StopRoute) r).routeId == opened.routeId && opened.variantId != null
                        && opened.variantId.equals(((tm.takmyn.core.model.StopRoute) r).variantId)));
    }

    // Job 26: a stop whose load failed (v1/transit/stops/{id} unknown to the stand-in for now) shows the error as a row,
    // whose tap (StopDetailsViewModel.retry) loads the stop again.
    @Test
    public void theStopsErrorRowLoadsTheStopAgain() throws Exception {
        Map<Long, Object> stops = (Map<Long, Object>) field(field(server, "geo"), "stopById");
        Object stop = stops.remove(504L);
        StopDetailsViewModel viewModel;
        SemanticsNode retry;
        try {
            backStack.push(new StopItem(504L, null, null));
            viewModel = screenModel(StopDetailsViewModel.class);
            String message = await(() -> ((TransitStopState) viewModel.state.getValue()).error).message(strings);
            retry = await(() -> tappableUnder(root(), message));
        } finally {
            stops.put(504L, stop);
        }
        assertNotNull("no error row: " + texts(root()), retry);
        tap(retry);
        assertNotNull("not loaded again", await(() -> ((TransitStopState) viewModel.state.getValue()).stop));
    }

    // Job 26: a line whose load failed (v1/transit/routes/{id} unknown to the stand-in for now) shows the error as a row,
    // whose tap (RouteDetailsViewModel.load) loads the line again.
    @Test
    public void aLinesErrorRowLoadsTheLineAgain() throws Exception {
        Map<Long, Object> lines = (Map<Long, Object>) field(field(server, "geo"), "lineById");
        Object line = lines.remove(2L);
        RouteDetailsViewModel viewModel;
        SemanticsNode retry;
        try {
            backStack.push(new RouteItem(2L, null));
            viewModel = screenModel(RouteDetailsViewModel.class);
            String message = await(() -> viewModel.state.getValue().error).message(strings);
            retry = await(() -> tappableUnder(root(), message));
        } finally {
            lines.put(2L, line);
        }
        assertNotNull("no error row: " + texts(root()), retry);
        tap(retry);
        assertNotNull("not loaded again", await(() -> viewModel.state.getValue().details));
    }

    // Job 26: a lines list whose load failed (v1/transit/routes unanswered by the stand-in for now, no pack to fall back on)
    // shows the error as a row, whose tap (TransitRouteDetailsViewModel.load) loads the lines again.
    @Test
    public void theLinesListsErrorRowLoadsTheLinesAgain() throws Exception {
        List<Object> routes = (List<Object>) field(server, "routes");
        int at = 0;
        while (!("GET".equals(field(routes.get(at), "method")) && "v1/transit/routes".equals(String.join("/", (String[]) field(routes.get(at), "pattern"))))) at++;
        Object list = routes.remove(at);
        TransitRouteDetailsViewModel lines;
        SemanticsNode retry;
        try {
            backStack.push(new TransitList(null));
            lines = screenModel(TransitRouteDetailsViewModel.class);
            String message = await(() -> ((TransitState) lines.state.getValue()).error).message(strings);
            retry = await(() -> tappableUnder(root(), message));
        } finally {
            routes.add(at, list);
        }
        assertNotNull("no error row: " + texts(root()), retry);
        tap(retry);
        assertNotNull("not loaded again", await(() -> ((TransitState) lines.state.getValue()).routes.isEmpty() ? null : true));
    }

    @Test
    public void aPointPickedOnTheMapGoesBackToTheReportForm() throws Exception {
        backStack.push(new ReportError("org", 1001L, null, null, false, null));
        ReportFormViewModel form = screenModel(ReportFormViewModel.class);
        assertNotNull("no report screen", form);
        // The form's "choose on map" opens the picker at the reported point (NavCallback).
        backStack.push(new PickPoint("report-point", strings.chooseOnMap(), new LatLng2(37.94, 58.38)));
        MapViewModel picker = screenModel(MapViewModel.class);
        assertNotNull("no pick screen", picker);
        // A tap on the map moves the camera there: the pin at the centre follows, and its place is looked up.
        MapView map = (MapView) AppStartTest.find(activity.findViewById(android.R.id.content), MapView.class);
        tapAt(map, map.getWidth() / 4f, map.getHeight() / 4f);
        LatLng2 centre = ((CameraState) app.getContainer().getSettings().cameraUpdates.state.getValue()).location;
        assertTrue("the tap did not move the map", Math.abs(centre.latitude - 37.94) > 1e-4);
        PickState picked = await(() -> {
            PickState state = (PickState) picker.state.getValue();
            return state.point != null && !state.loading && Math.abs(state.point.latitude - centre.latitude) < 1e-6 ? state : null;
        });
        assertNotNull("the picked point was not resolved: " + picker.state.getValue(), picked);
        assertNotNull("no address for the picked point", picked.title);
        SemanticsNode confirm = await(() -> tappableUnder(root(), strings.confirmLabel()));
        assertNotNull("no confirm button", confirm);
        tap(confirm);
        ReportForm filled = await(() -> ((ReportForm) form.formState.getValue()).point != null ? (ReportForm) form.formState.getValue() : null);
        assertNotNull("the form did not get the point", filled);
        assertEquals(centre.latitude, filled.point.lat, 1e-6);
        assertEquals(centre.longitude, filled.point.lon, 1e-6);
    }

    // The drawn texts of the node and all below it.
    static String texts(SemanticsNode node) {
        StringBuilder all = new StringBuilder(String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)));
        for (SemanticsNode child : node.getChildren()) all.append(' ').append(texts(child));
        return all.toString();
    }

    // Job 25: each travel-mode chip on the route screen names its own mode (routeTo, by the mode's key), in each language;
    // the screen is wide enough for the whole chip row (a lazy row draws only the chips in sight).
    @Test
    @Config(qualifiers = "w1000dp")
    public void theModeChipsNameTheirModesInEachLanguage() throws Exception {
        backStack.push(new RoutePlanner("car", List.of(), null, new PlaceRef(37.95, 58.41, null, null, null, null, false)));
        Language before = app.getContainer().repository.current().language;
        // The other two languages, then the one the app started in.
        for (int i = 1; i <= 3; i++) {
            Language language = Language.values()[(before.ordinal() + i) % 3];
            new SettingsSelectAction(app.getContainer(), ChannelHolder.of(true), (byte) 16).invoke(language);
            assertNotNull("the language was not written", await(() -> app.getContainer().repository.current().language == language));
            ExtendedContext names = ConverterRegistry.forKind(language);
            for (Object mode : TravelModeMapper.MODES) {
                String name = names.routeTo((String) mode);
                assertNotNull(language + ": no chip " + name + " in " + texts(root()), await(() -> tappableUnder(root(), name)));
            }
        }
    }

    // Job 19: a planned route is written to route_history, and the planner's history (what its screen lists) holds it.
    @Test
    public void aPlannedRouteGoesIntoThePlannersHistory() throws Exception {
        backStack.push(new RoutePlanner("car", List.of(), new PlaceRef(37.935, 58.35, "Gala", null, null, null, false),
                new PlaceRef(37.95, 58.41, "Bazar", null, null, null, false)));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        assertNotNull("no route screen", viewModel);
        RouteHistoryEntity entry = await(() -> viewModel.getHistoryFlow().getValue().isEmpty() ? null : viewModel.getHistoryFlow().getValue().get(0));
        assertNotNull("the planned route is not in the history", entry);
        assertEquals("car", entry.mode);
        assertEquals("Gala", entry.fromTitle);
        assertEquals("Bazar", entry.toTitle);
        assertEquals(2, RouteHistoryCache.decodeEntry(entry).size());
    }

    // Job 25, the planner's load as RouteBuilder3 sets it out: a plan that found routes sends route.build (POST v1/events);
    // two stops within 3 m of each other are not found, without asking the server.
    @Test
    public void aFoundPlanSendsItsBuildEventAndStopsOnTopOfEachOtherAreNotFound() throws Exception {
        java.util.Map<?, ?> counts = (java.util.Map<?, ?>) MapJobsTest.inner(server, "eventCounts");
        // The class's other plans send theirs to the same stand-in: this plan's is one more.
        int sent = counts.get("route.build") == null ? 0 : (Integer) counts.get("route.build");
        backStack.push(new RoutePlanner("car", List.of(), new PlaceRef(37.935, 58.35, null, null, null, null, false),
                new PlaceRef(37.95, 58.41, null, null, null, null, false)));
        planned(screenModel(RouteViewModel.class));
        assertNotNull("no route.build event", await(() -> counts.get("route.build") != null && (Integer) counts.get("route.build") > sent));
        backStack.push(new RoutePlanner("car", List.of(), new PlaceRef(37.935, 58.35, null, null, null, null, false),
                new PlaceRef(37.93501, 58.35, null, null, null, null, false)));
        RouteViewModel near = screenModel(RouteViewModel.class);
        Object result = await(() -> near.getRouteState().getValue().getResult() instanceof RoutesLoaded
                || near.getRouteState().getValue().getResult() instanceof unnamed.RoutePlanFailed ? near.getRouteState().getValue().getResult() : null);
        assertEquals(new unnamed.RoutePlanFailed(unnamed.PlanError.NOT_FOUND), result);
    }

    // Job 26: a taxi route that carries no fare (the offline graph's) is priced by the served config's tariff on its card in
    // the route screen's results sheet (ak4: RouteScreenLambda kind 1's card, TaxiEstimateFunction).
    @Test
    public void aTaxiRouteWithoutAFareIsPricedByTheServedTariff() throws Exception {
        TaxiTariff tariff = await(() -> app.getContainer().configStore.config.getValue() == null ? null : app.getContainer().configStore.config.getValue().taxiTariff);
        assertNotNull("no tariff in the served config", tariff);
        RoutesLoaded result = planOffline("taxi");
        Route route = result.getRoutes().get(0);
        assertNull("the offline route carries its own fare", route.taxi);
        // base + per km + per minute, at least the minimum fare; shown from 95 % (not under the minimum) to 115 %.
        double fare = Math.max(tariff.minFare, tariff.base + tariff.perKm * route.distanceM / 1000 + tariff.perMin * route.durationS / 60);
        String range = Math.round(Math.max(tariff.minFare, 0.95 * fare)) + "\u2013" + strings.formatMoney((double) Math.round(1.15 * fare), tariff.currency);
        assertNotNull("no " + range + " on the route card: " + texts(root()), await(() -> texts(root()).contains(range) ? Boolean.TRUE : null));
        assertFalse("a missing part drawn on the card: " + texts(root()), texts(root()).contains("\u00b7 null"));
    }

    // Job 26: a transit plan's routes are cards in the results sheet (RoutePanelFactory through kind 1), the wait at a
    // change in minutes, and a tap on the selected one opens its steps: the timeline boards a line.
    @Test
    public void aTransitPlanListsItsRoutesAndOpensTheirSteps() throws Exception {
        planTransitAndOpenItsSteps();
    }

    // Planned at noon (local time): the stand-in's lines stop running at night, when only walking is left.
    void planTransitAndOpenItsSteps() throws Exception {
        TakmynServer.clock = java.time.Clock.fixed(java.time.Instant.parse("2026-06-01T07:00:00Z"), java.time.ZoneOffset.UTC);
        try {
            planTransit();
        } finally {
            TakmynServer.clock = java.time.Clock.systemUTC();
        }
    }

    void planTransit() throws Exception {
        backStack.push(new RoutePlanner("transit", List.of(),
                new PlaceRef(37.94, 58.358, null, null, null, null, false), new PlaceRef(37.951, 58.381, null, null, null, null, false)));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        assertNotNull("no route screen", viewModel);
        TransitResult result = await(() -> viewModel.getRouteState().getValue().getResult() instanceof TransitResult ? (TransitResult) viewModel.getRouteState().getValue().getResult() : null);
        assertNotNull("no transit routes: " + viewModel.getRouteState().getValue().getResult(), result);
        String summary = TransitRouteUi.formatRouteSummary(strings, (TransitRoute) result.routes.get(0));
        SemanticsNode card = await(() -> tappableUnder(root(), summary));
        assertNotNull("no card for " + summary + ": " + texts(root()), card);
        String wait = "\u00b7 " + strings.formatDuration(((TransitRoute) result.routes.get(0)).waitS);
        assertTrue("no wait " + wait + " on the card: " + texts(root()), texts(root()).contains(wait));
        // Its label chip names its tag as the road cards do (the fastest route's, TransitRouteLambda's localizeLabel).
        String fastest = strings.formatLabel("fastest");
        assertTrue("no " + fastest + " on the card: " + texts(root()), texts(card).contains(fastest));
        tap(card);
        // A ride's boarding row is TransitSectionComposable's departure column: the stop's name, then the departure label.
        assertNotNull("no boarding in the steps: " + texts(root()), await(() -> viewModel.getRouteState().getValue().detailed
                && texts(root()).contains(", " + strings.departureLabel() + "]") ? Boolean.TRUE : null));
    }

    // Job 26: the transit steps' buttons (ComposableContent kind 11): share sends the trip summed up as its card sums it up,
    // with a transit link (NavigateCallback kind 1), and save keeps it among the saved places (saveRoute, bound kind 20).
    @Test
    public void theTransitStepsShareAndSaveTheTrip() throws Exception {
        planTransitAndOpenItsSteps();
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        String summary = TransitRouteUi.formatRouteSummary(strings, (TransitRoute) ((TransitResult) viewModel.getRouteState().getValue().getResult()).routes.get(0));
        tap(await(() -> tappableUnder(root(), strings.shareLabel())));
        android.content.Intent chooser = shadowOf(app).getNextStartedActivity();
        assertNotNull("the share button started nothing", chooser);
        String text = ((android.content.Intent) chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getStringExtra(android.content.Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(summary) && text.contains("&mode=transit"));
        tap(await(() -> tappableUnder(root(), strings.saveLabel())));
        assertNotNull("not saved: " + texts(root()), await(() -> texts(root()).contains(strings.savedLabel()) ? Boolean.TRUE : null));
    }

    // Job 26: at night the lines are not running, and a plan that rides one tells in its steps when the line first leaves
    // (TransitRouteUi.formatFirstDeparture, from the route's first_departure notice).
    @Test
    public void aNightTransitPlanTellsWhenItsLineFirstLeaves() throws Exception {
        // 03:00 local time.
        TakmynServer.clock = java.time.Clock.fixed(java.time.Instant.parse("2026-06-01T22:00:00Z"), java.time.ZoneOffset.UTC);
        try {
            backStack.push(new RoutePlanner("transit", List.of(),
                    new PlaceRef(37.935, 58.35, null, null, null, null, false), new PlaceRef(37.95, 58.41, null, null, null, null, false)));
            RouteViewModel viewModel = screenModel(RouteViewModel.class);
            TransitResult result = await(() -> viewModel.getRouteState().getValue().getResult() instanceof TransitResult ? (TransitResult) viewModel.getRouteState().getValue().getResult() : null);
            assertNotNull("no transit routes: " + (viewModel == null ? null : viewModel.getRouteState().getValue().getResult()), result);
            int riding = 0;
            while (riding < result.routes.size() && TransitRouteUi.formatFirstDeparture(strings, (TransitRoute) result.routes.get(riding)) == null) riding++;
            assertTrue("no plan tells when its line first leaves", riding < result.routes.size());
            String notice = TransitRouteUi.formatFirstDeparture(strings, (TransitRoute) result.routes.get(riding));
            viewModel.openRouteDetails(riding);
            assertNotNull("the notice is not in the steps: " + texts(root()), await(() -> texts(root()).contains(notice)));
        } finally {
            TakmynServer.clock = java.time.Clock.systemUTC();
        }
    }

    // Job 26: a transit route that comes without its times reads from now to its arrival after its duration
    // (TransitRouteUi.formatTimeSpan, the card's and the steps' time span), not from midnight.
    @Test
    public void aTransitRouteWithoutItsTimesSpansFromNow() {
        TransitRoute route = new TransitRoute("r", "transit", 1800.0, 0.0, 0.0, 0.0, 0.0, 0, null, null, null,
                List.of(), List.of(), List.of(), null, null, null);
        java.time.ZonedDateTime before = unnamed.DateTimes.now();
        String span = TransitRouteUi.formatTimeSpan(route);
        java.time.ZonedDateTime after = unnamed.DateTimes.now();
        java.time.format.DateTimeFormatter hhmm = java.time.format.DateTimeFormatter.ofPattern("HH:mm");
        assertTrue(span, List.of(hhmm.format(before) + " \u2013 " + hhmm.format(before.plusMinutes(30)),
                hhmm.format(after) + " \u2013 " + hhmm.format(after.plusMinutes(30))).contains(span));
    }

    // Job 25: the backend takes the planner's own mode names and avoid keys (TravelModeMapper, RouteBuilder): avoiding
    // tolls keeps the car off the toll ring road, and a walk is planned.
    @Test
    public void anAvoidedTollAndAWalkReachTheServersRoutes() throws Exception {
        backStack.push(new RoutePlanner("car", List.of(), new PlaceRef(37.95, 58.36, null, null, null, null, false),
                new PlaceRef(37.95, 58.40, null, null, null, null, false)));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        assertNotNull("no route screen", viewModel);
        assertTrue("the fastest drive keeps off the toll road", planned(viewModel).get(0).toll);
        viewModel.toggleOption("tolls");
        assertTrue("a route with tolls though they are avoided", planned(viewModel).stream().noneMatch(r -> r.toll));
        // The next plan starts from the avoided tolls.
        backStack.push(new RoutePlanner("car", List.of(), new PlaceRef(37.95, 58.40, null, null, null, null, false),
                new PlaceRef(37.95, 58.36, null, null, null, null, false)));
        RouteViewModel next = screenModel(RouteViewModel.class);
        assertNotEquals(viewModel, next);
        assertEquals(java.util.Set.of("tolls"), next.getRouteState().getValue().getOptions());
        next.setMode("pedestrian");
        assertEquals("pedestrian", next.getRouteState().getValue().mode);
        assertNotEquals(0, planned(next).size());
    }

    // Job 25: a stop dragged by its handle moves in the route: the start dragged down past the end becomes the last stop
    // (RouteTimeline's rows, b44), the via and the end keeping their order.
    @Test
    public void aStopDraggedByItsHandleMovesInTheRoute() throws Exception {
        backStack.push(new RoutePlanner("car", List.of(new PlaceRef(37.94, 58.37, "B", null, null, null, false)),
                new PlaceRef(37.935, 58.35, "A", null, null, null, false), new PlaceRef(37.95, 58.41, "C", null, null, null, false)));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        assertNotNull("no route screen", viewModel);
        SemanticsNode handle = await(() -> JobScreensTest.described(root(), strings.reorder()));
        assertNotNull("no drag handle", handle);
        View compose = AppStartTest.find(activity.findViewById(android.R.id.content), ViewRootForTest.class);
        androidx.compose.ui.geometry.Rect at = handle.getBoundsInRoot();
        float x = (at.getLeft() + at.getRight()) / 2, y = (at.getTop() + at.getBottom()) / 2, rows = 3 * 46 * activity.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            compose.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 16, MotionEvent.ACTION_MOVE, x, y + rows * i / 10, 0));
            ShadowLooper.idleMainLooper();
        }
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y + rows, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("B", "C", "A"), viewModel.getRouteState().getValue().places.stream().map(p -> p.title).toList());
    }

    // Job 25: a via stop's remove button (RouteTimeline's, its icon described by the strings o34 kind 3 is built with)
    // takes the stop out of the route.
    @Test
    public void aViaStopsRemoveButtonTakesItOut() throws Exception {
        backStack.push(new RoutePlanner("car", List.of(new PlaceRef(37.94, 58.37, "B", null, null, null, false)),
                new PlaceRef(37.935, 58.35, "A", null, null, null, false), new PlaceRef(37.95, 58.41, "C", null, null, null, false)));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        SemanticsNode remove = await(() -> PlaceJobsTest.describedTappable(root(), strings.removeStop()));
        assertNotNull("no remove button: " + texts(root()), remove);
        tap(remove);
        assertEquals(List.of("A", "C"), viewModel.getRouteState().getValue().places.stream().map(p -> p.title).toList());
    }

    // Job 25: the planner's header (TransitRouteLambda kind 2) swaps the two stops (RouteViewModel.swap) and adds an empty
    // stop before the destination (MapPickCommand kind 8).
    @Test
    public void thePlannerHeaderSwapsTheStopsAndAddsOne() throws Exception {
        backStack.push(new RoutePlanner("car", List.of(), new PlaceRef(37.935, 58.35, "A", null, null, null, false),
                new PlaceRef(37.95, 58.41, "C", null, null, null, false)));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        tap(await(() -> PlaceJobsTest.describedTappable(root(), strings.swap())));
        assertEquals(List.of("C", "A"), viewModel.getRouteState().getValue().places.stream().map(p -> p.title).toList());
        // Clicked without idling after: the new stop opens its search, which keeps drawing frames, so the looper never idles.
        await(() -> PlaceJobsTest.describedTappable(root(), strings.addStop())).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertEquals(java.util.Arrays.asList("C", null, "A"), viewModel.getRouteState().getValue().places.stream().map(p -> p == null ? null : p.title).toList());
    }

    // Job 25: the route screen frames what it plans on the map: each fit the view model asks for (fitRequests, the key of
    // RouteScreen's camera effect) frames the routes' boxes and the stops (BackgroundTaskCoroutine kind 13). A plan with
    // no destination yet frames its start.
    @Test
    public void theRouteScreenFramesItsRoutesAndStops() throws Exception {
        PlaceRef a = new PlaceRef(37.935, 58.35, null, null, null, null, false), b = new PlaceRef(37.95, 58.41, null, null, null, null, false);
        backStack.push(new RoutePlanner("car", List.of(), a, b));
        List<Route> routes = planned(screenModel(RouteViewModel.class));
        double south = Math.min(a.lat, b.lat), north = Math.max(a.lat, b.lat), west = Math.min(a.lon, b.lon), east = Math.max(a.lon, b.lon);
        for (Route route : routes) {
            south = Math.min(south, (Double) route.bbox.get(1));
            north = Math.max(north, (Double) route.bbox.get(3));
            west = Math.min(west, (Double) route.bbox.get(0));
            east = Math.max(east, (Double) route.bbox.get(2));
        }
        assertNotNull("the map did not frame the routes", cameraAt((south + north) / 2, (west + east) / 2));
        backStack.push(new RoutePlanner("car", List.of(), new PlaceRef(37.90, 58.30, null, null, null, null, false), null));
        assertNotNull("the map did not frame the start", cameraAt(37.90, 58.30));
    }

    // Job 25: a planner opened with no start (a place card's route button: RoutePlanner(null, to, 13)) leaves from my
    // location, which the load resolves to the device's fix.
    @Test
    public void aRouteWithoutAStartLeavesFromMyLocation() throws Exception {
        fixAt(37.935, 58.35);
        backStack.push(new RoutePlanner(null, new PlaceRef(37.95, 58.41, "Bazar", null, null, null, false), 13));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        assertNotEquals(0, planned(viewModel).size());
        PlaceRef start = viewModel.getRouteState().getValue().getResolvedPlaces().get(0);
        assertTrue("the start is not my location: " + start, start.isMyLocation);
        assertEquals(37.935, start.lat, 1e-6);
    }

    // Job 19: a past route's row in the planner's list names untitled ends as the planner names them (placeLabel).
    @Test
    public void aPastRouteOfUntitledPlacesIsListedByItsPoints() throws Exception {
        PlaceRef a = new PlaceRef(37.935, 58.35, null, null, null, null, false), b = new PlaceRef(37.95, 58.41, null, null, null, null, false);
        backStack.push(new RoutePlanner("car", List.of(), a, b));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        assertNotNull("the planned route is not in the history", await(() -> viewModel.getHistoryFlow().getValue().isEmpty() ? null : Boolean.TRUE));
        backStack.push(new RoutePlanner("car", List.of(), a, null));
        assertNotEquals(viewModel, screenModel(RouteViewModel.class));
        String row = RouteViewModel.placeLabel(strings, a) + " \u2192 " + RouteViewModel.placeLabel(strings, b);
        assertNotNull("no " + row + ": " + texts(root()), await(() -> texts(root()).contains(row) ? Boolean.TRUE : null));
    }

    // Job 19: a past route's row (ComposeContentLambda2's history row) names its mode under its ends, and a tap on it
    // (RouteSelectionAction) plans it again.
    @Test
    public void aPastRouteRowShowsItsModeAndATapPlansItAgain() throws Exception {
        PlaceRef a = new PlaceRef(37.935, 58.35, "Gala", null, null, null, false), b = new PlaceRef(37.95, 58.41, "Bazar", null, null, null, false);
        backStack.push(new RoutePlanner("car", List.of(), a, b));
        RouteViewModel first = screenModel(RouteViewModel.class);
        assertNotNull("the planned route is not in the history", await(() -> first.getHistoryFlow().getValue().isEmpty() ? null : Boolean.TRUE));
        backStack.push(new RoutePlanner("car", List.of(), a, null));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        SemanticsNode row = await(() -> tappableUnder(root(), "Gala \u2192 Bazar"));
        assertNotNull("no past route: " + texts(root()), row);
        assertTrue("no mode on the row: " + texts(row), texts(row).contains(strings.routeModeLabel("car")));
        tap(row);
        assertNotNull("the past route was not planned again", await(() -> viewModel.getRouteState().getValue().places.get(1) != null
                && viewModel.getRouteState().getValue().places.get(1).lat == 37.95 ? Boolean.TRUE : null));
    }

    // Job 25: the transit chip's departure picker takes a time more than five minutes past as that time tomorrow
    // (TaskDispatcher kind 14, the dialog's confirm).
    @Test
    public void aPastDepartureTimeIsTakenForTomorrow() throws Exception {
        backStack.push(new RoutePlanner("transit", List.of(),
                new PlaceRef(37.935, 58.35, null, null, null, null, false), new PlaceRef(37.95, 58.41, null, null, null, null, false)));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        java.time.ZonedDateTime past = java.time.ZonedDateTime.now(unnamed.DateTimes.zone).minusMinutes(30);
        viewModel.setDeparture(past);
        tap(await(() -> tappableUnder(root(), strings.departureLabel())));
        tap(await(() -> PlaceJobsTest.exactly(AccountJobsTest.newestWindow(), strings.okLabel())));
        java.time.ZonedDateTime picked = await(() -> past.equals(viewModel.getRouteState().getValue().departureTime) ? null
                : viewModel.getRouteState().getValue().departureTime);
        assertEquals(past.withSecond(0).withNano(0).plusDays(1), picked);
    }

    // Job 25: a stop chosen on the map (the stop sheet's "choose on map") follows the camera, and confirm gives the stop
    // the settled centre with the address looked up for it (setPickedPoint, v1/geo/reverse).
    @Test
    public void aStopChosenOnTheMapTakesTheCentreAndItsAddress() throws Exception {
        backStack.push(new RoutePlanner("car", List.of(),
                new PlaceRef(37.935, 58.35, null, null, null, null, false), new PlaceRef(37.95, 58.41, null, null, null, null, false)));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        viewModel.setPendingPoint(1, unnamed.PickPurpose.POINT);
        tap(await(() -> tappableUnder(root(), strings.chooseOnMap())));
        assertNotNull("no map pick", await(() -> viewModel.getPendingSelection().getValue()));
        ItemStorage map = app.getContainer().mapController();
        map.map.moveCamera(org.maplibre.android.camera.CameraUpdateFactory.newLatLngZoom(new org.maplibre.android.geometry.LatLng(37.9406, 58.375), 16.0));
        unnamed.MapPickState pick = await(() -> {
            unnamed.MapPickState p = viewModel.getPendingSelection().getValue();
            return p != null && p.point != null && Math.abs(p.point.lat - 37.9406) < 1e-6 && p.title != null ? p : null;
        });
        assertNotNull("the picked centre got no address: " + viewModel.getPendingSelection().getValue(), pick);
        tap(await(() -> tappableUnder(root(), strings.confirmLabel())));
        PlaceRef stop = await(() -> viewModel.getRouteState().getValue().places.get(1).lat == 37.95 ? null : viewModel.getRouteState().getValue().places.get(1));
        assertNotNull("the stop was not set", stop);
        assertEquals(37.9406, stop.lat, 1e-6);
        assertEquals(pick.title, stop.title);
    }

    // Job 25: the map pick's header (ComposeLambda3 kind 12: pick icon, title, close button) closes the pick, and the
    // stop's sheet comes back with its "choose on map".
    @Test
    public void theMapPickHeadersCloseButtonBringsTheStopSheetBack() throws Exception {
        backStack.push(new RoutePlanner("car", List.of(),
                new PlaceRef(37.935, 58.35, null, null, null, null, false), new PlaceRef(37.95, 58.41, null, null, null, null, false)));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        viewModel.setPendingPoint(1, unnamed.PickPurpose.POINT);
        tap(await(() -> tappableUnder(root(), strings.chooseOnMap())));
        SemanticsNode close = await(() -> AccountJobsTest.described(root(), strings.closeLabel()));
        assertNotNull("no close button in the pick's header: " + texts(root()), close);
        tap(close);
        assertNotNull("the pick stayed open", await(() -> viewModel.getPendingSelection().getValue() == null ? Boolean.TRUE : null));
        assertNotNull("no stop sheet: " + texts(root()), await(() -> tappableUnder(root(), strings.chooseOnMap())));
    }

    // Job 25: the planner's Home button (MapPickCommand kind 1) with no home saved asks for it: the first empty stop's
    // sheet opens for the home.
    @Test
    public void theHomeButtonWithNoHomeSavedAsksForItAtTheEmptyStop() throws Exception {
        backStack.push(new RoutePlanner("car", List.of(), new PlaceRef(37.935, 58.35, null, null, null, null, false), null));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        tap(await(() -> tappableUnder(root(), strings.home())));
        unnamed.PickerState sheet = await(() -> viewModel.getSheetState().getValue());
        assertNotNull("no sheet: " + texts(root()), sheet);
        assertEquals(1, sheet.slot);
        assertEquals(unnamed.PickPurpose.HOME, sheet.purpose);
    }

    // Job 25: a point picked on the map with no address found (the network gone) is shown by its coordinates on the
    // pick's card (DetailsScreenContent kind 18: "%.5f, %.5f").
    @Test
    public void aPickedPointWithoutAnAddressShowsItsCoordinates() throws Exception {
        RouteViewModel viewModel = planWithoutTheNetwork("car");
        viewModel.setPendingPoint(1, unnamed.PickPurpose.POINT);
        tap(await(() -> tappableUnder(root(), strings.chooseOnMap())));
        app.getContainer().mapController().map.moveCamera(org.maplibre.android.camera.CameraUpdateFactory.newLatLngZoom(
                new org.maplibre.android.geometry.LatLng(37.9406, 58.375), 16.0));
        assertNotNull("the pick is still resolving", await(() -> {
            unnamed.MapPickState p = viewModel.getPendingSelection().getValue();
            return p != null && p.point != null && Math.abs(p.point.lat - 37.9406) < 1e-6 && !p.resolving ? p : null;
        }));
        assertNotNull("no coordinates: " + texts(root()), await(() -> texts(root()).contains("37.94060, 58.37500") ? Boolean.TRUE : null));
    }

    // The routes of the planner's next online load.
    static List<Route> planned(RouteViewModel viewModel) throws Exception {
        RoutesLoaded result = await(() -> viewModel.getRouteState().getValue().getResult() instanceof RoutesLoaded ? (RoutesLoaded) viewModel.getRouteState().getValue().getResult() : null);
        assertNotNull("no routes: " + viewModel.getRouteState().getValue().getResult(), result);
        assertTrue("the routes are not the server's", result.getOnline());
        return result.getRoutes();
    }

    static void tapAt(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
