package tm.takmyn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.SystemClock;
import androidx.compose.runtime.SnapshotStateKt;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.location.CompassListener;
import org.maplibre.android.maps.Style;
import org.maplibre.android.module.http.HttpRequestUtil;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import tm.takmyn.core.model.OrgShort;
import tm.takmyn.core.model.TrafficScore;
import tm.takmyn.core.model.Weather;
import unnamed.MapSearchItem;
import unnamed.ChannelHolder;
import unnamed.ConfigRefresh;
import unnamed.DrawableUtils;
import unnamed.ItemStorage;
import unnamed.Language;
import unnamed.LocationTracker;
import unnamed.LightMapPalette;
import unnamed.MapClickHandler;
import unnamed.MapLongClickHandler;
import unnamed.MapSearchViewModel;
import unnamed.OrgCard;
import unnamed.PackFileNames;
import unnamed.SettingsUpdate;
import unnamed.b14;

/** The map's jobs in the started app: style and tiles, offline tiles, my location, what's here, weather and traffic, road events. */
public class MapJobsTest extends StartedAppTest {

    // A private field of the object or of one of its superclasses (the renderer stand-in keeps its state private).
    static Object inner(Object owner, String name) throws Exception {
        for (Class<?> kind = owner.getClass(); kind != null; kind = kind.getSuperclass()) {
            try {
                Field field = kind.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    ItemStorage readyMap() throws InterruptedException {
        ItemStorage map = app.getContainer().mapController();
        assertNotNull("the map's style never loaded", await(() -> map.isReady()));
        return map;
    }

    // Job 12: the built-in style (no style assets ship) with the API's tile URLs and the light theme.
    @Test
    public void theMapStyleUsesTheApisTilesAndTheTheme() throws Exception {
        Style style = readyMap().style;
        String api = server.baseUrl().replaceAll("/+$", "");
        String[] base = (String[]) inner(inner(style.getSource("openmaptiles"), "tileSet"), "tiles");
        assertEquals(api + "/v1/tiles/base/{z}/{x}/{y}.pbf", base[0]);
        String[] poi = (String[]) inner(inner(style.getSource("poi"), "tileSet"), "tiles");
        assertTrue(poi[0], poi[0].startsWith(api + "/v1/tiles/poi/{z}/{x}/{y}.mvt?v="));
        assertNotNull("no traffic source", style.getSource("traffic"));
        // No fonts ship, so the built-in style has no label layers: roads, buildings, orgs and traffic.
        for (String id : new String[]{"road-major", "building-3d", "orgs", "traffic"}) {
            assertNotNull("no layer " + id, style.getLayer(id));
        }
        Map<?, ?> background = (Map<?, ?>) inner(style.getLayer("background"), "properties");
        assertEquals(LightMapPalette.INSTANCE.background, background.get("background-color"));
    }

    // Job 12: a new POI version in v1/config (ConfigRepository keeps it in the settings) reloads the style with it in the
    // poi tiles' URL; a new language reloads it for its labels' names.
    @Test
    public void aNewPoiVersionOrLanguageReloadsTheStyle() throws Exception {
        ItemStorage map = readyMap();
        server.poiVersion = 42;
        try {
            b14.x(app.getContainer().configRepository.scope, null, null, new ConfigRefresh(app.getContainer().configRepository, null), 3);
            assertNotNull("the poi tiles kept their version", await(() -> {
                try {
                    return map.isReady() && ((String[]) inner(inner(map.style.getSource("poi"), "tileSet"), "tiles"))[0].endsWith("?v=42");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }));
        } finally {
            server.poiVersion = 0;
        }
        Style shown = map.style;
        Language other = app.getContainer().settings.current().language == Language.RU ? Language.TK : Language.RU;
        app.getContainer().settings.runAsync(new SettingsUpdate((byte) 27, other.code));
        assertNotNull("the style kept its language", await(() -> map.isReady() && map.style != shown));
    }

    // Job 12: the traffic chip (MapScreenContent's top row) turns the traffic setting and the style's traffic layer on.
    @Test
    public void theTrafficChipShowsTheTrafficLayer() throws Exception {
        ItemStorage map = readyMap();
        Layer traffic = map.style.getLayer("traffic");
        assertEquals("none", traffic.getVisibility().value);
        ChannelHolder settings = new ChannelHolder(SnapshotStateKt.mutableStateOf(app.getContainer().repository.current(), SnapshotStateKt.structuralEqualityPolicy()));
        new MapClickHandler(app.getContainer(), settings, (byte) 15).a();
        assertNotNull("the setting stayed off", await(() -> app.getContainer().repository.current().trafficEnabled));
        assertNotNull("the traffic layer stayed hidden", await(() -> "visible".equals(traffic.getVisibility().value)));
    }

    // Job 12: the layers button opens the layers sheet (ComposableContent kind 10); its cameras switch (the photo studios'
    // icon) shows the map's camera layers.
    @Test
    public void theLayersSheetsCamerasSwitchShowsTheCameraLayers() throws Exception {
        ItemStorage map = readyMap();
        Layer cameras = map.style.getLayer(map.categoryIds.get(unnamed.LayerCategory.CAMERAS).get(0));
        assertEquals("none", cameras.getVisibility().value);
        // The sheet keeps posting frames: stepped, not idled.
        PlaceJobsTest.press(await(() -> described(root(), strings.layers())));
        androidx.compose.ui.semantics.SemanticsNode row = PlaceJobsTest.awaitStepping(() -> PlaceJobsTest.inWindows(strings.cameras()));
        assertNotNull("the sheet has no cameras switch", row);
        try {
            PlaceJobsTest.press(row);
            assertNotNull("the camera layers stayed hidden", PlaceJobsTest.awaitStepping(() -> "visible".equals(cameras.getVisibility().value) ? true : null));
        } finally {
            // The setting outlives this app in the test JVM.
            app.getContainer().repository.submit(new unnamed.SettingUpdate((byte) 4, false));
            PlaceJobsTest.awaitStepping(() -> app.getContainer().repository.current().showCameras ? null : true);
        }
    }

    // Job 16: the layers sheet's weather switch takes the weather chip off the map.
    @Test
    public void theLayersSheetsWeatherSwitchHidesTheWeatherChip() throws Exception {
        MapSearchViewModel viewModel = (MapSearchViewModel) activity.viewModel$delegate.getValue();
        Weather weather = (Weather) await(() -> viewModel.weather.getValue());
        assertNotNull("no weather chip", await(() -> PlaceJobsTest.describedTappable(root(), weather.text)));
        PlaceJobsTest.press(await(() -> described(root(), strings.layers())));
        androidx.compose.ui.semantics.SemanticsNode row = PlaceJobsTest.awaitStepping(() -> PlaceJobsTest.inWindows(strings.getWeatherLabel()));
        assertNotNull("the sheet has no weather switch", row);
        try {
            PlaceJobsTest.press(row);
            assertNotNull("the weather chip stayed", PlaceJobsTest.awaitStepping(
                    () -> PlaceJobsTest.describedTappable(root(), weather.text) == null ? true : null));
        } finally {
            app.getContainer().repository.submit(new unnamed.SettingUpdate((byte) 9, true));
            PlaceJobsTest.awaitStepping(() -> app.getContainer().repository.current().weatherEnabled ? true : null);
        }
    }

    // Job 13: a base tile of an installed pack comes from the pack through the map's HTTP client.
    @Test
    public void anInstalledPacksTileIsServedFromThePack() throws Exception {
        int z = 14;
        int x = (int) Math.floor((58.375 + 180.0) / 360.0 * (1 << z));
        double lat = Math.toRadians(37.94);
        int y = (int) Math.floor((1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * (1 << z));
        byte[] tile = {0x1a, 0x02, 0x08, 0x01};
        File dir = new File(app.getFilesDir(), "packs/ashgabat-test");
        dir.mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dir, PackFileNames.fileNameFor("tiles")), null);
        db.execSQL("CREATE TABLE metadata (name TEXT, value TEXT)");
        db.execSQL("CREATE TABLE tiles (zoom_level INTEGER, tile_column INTEGER, tile_row INTEGER, tile_data BLOB)");
        db.execSQL("INSERT INTO metadata VALUES ('bounds', '58.2,37.8,58.6,38.1'), ('minzoom', '0'), ('maxzoom', '14'), ('format', 'pbf')");
        ContentValues row = new ContentValues();
        row.put("zoom_level", z);
        row.put("tile_column", x);
        row.put("tile_row", (1 << z) - 1 - y);
        row.put("tile_data", tile);
        db.insert("tiles", null, row);
        db.close();
        // What the offline store tells its observers once a pack is in place.
        DrawableUtils.sharedState.offlineStore.observers.markChanged("ashgabat-test");
        Call.Factory client = (Call.Factory) inner(new HttpRequestUtil(), "client");
        Request request = new Request.Builder().url(server.baseUrl() + "v1/tiles/base/" + z + "/" + x + "/" + y + ".pbf").build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
            assertEquals("pack", response.header("X-Mapapp-Source"));
            assertArrayEquals(tile, response.body().bytes());
        }
    }

    // Job 13: a map request to the app's own host carries the app's headers (AppHeaderInterceptor kind 0) and the device
    // id (DeviceIdInterceptor), as TakmynApp wires them into the map's HTTP client.
    @Test
    public void theMapsRequestsCarryTheAppsHeaders() throws Exception {
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5e1f2a");
        Call.Factory client = (Call.Factory) inner(new HttpRequestUtil(), "client");
        client.newCall(new Request.Builder().url(server.baseUrl() + "v1/tiles/traffic/14/1/2.pbf").build()).execute().close();
        com.sun.net.httpserver.Headers seen = server.headers.get("/v1/tiles/traffic/14/1/2.pbf");
        assertEquals("17", seen.getFirst("X-App-Version"));
        assertTrue(seen.getFirst("User-Agent"), seen.getFirst("User-Agent").endsWith(" MapLibre"));
        assertEquals("5e1f2a", seen.getFirst("X-Device-Id"));
    }

    // Start list: TakmynApp gives the map the favourites' glyphs and keeps the favourites' overlay in step with the saved
    // places (SuspendDispatch kind 10).
    @Test
    public void aSavedPlaceIsDrawnOnTheMapWithItsGlyph() throws Exception {
        ItemStorage map = readyMap();
        AccountJobsTest.run((scope, c) -> app.getContainer().tokenProvider.saveFavoritePlace("home",
                new unnamed.FavoriteTarget("place", "Lale", null, 37.94, 58.38, null, null, null, null), c));
        GeoJsonSource favorites = (GeoJsonSource) map.style.getSource("tk-favorites");
        assertNotNull("the saved place is not drawn", await(() -> !favorites.querySourceFeatures(null).isEmpty()));
        assertEquals("tk-fav-home", favorites.querySourceFeatures(null).get(0).getStringProperty("glyph"));
        assertNotNull("no glyph image", map.style.getImage("tk-fav-home"));
    }

    // Job 14: the map's compass hears the device's heading from the rotation sensor.
    @Test
    public void theCompassFollowsTheRotationSensor() throws Exception {
        ItemStorage map = readyMap();
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation);
        float[] heard = {Float.NaN};
        boolean[] onMain = {false};
        CompassListener listener = new CompassListener() {
            @Override
            public void onCompassChanged(float userHeading) {
                onMain[0] = android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
                heard[0] = userHeading;
            }

            @Override
            public void onCompassAccuracyChange(int compassStatus) {
            }
        };
        map.compassEngine.addCompassListener(listener);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The phone flat, turned to face east: a rotation of -90 degrees about the vertical axis.
        SensorEvent event = new SensorEvent(rotation, SensorManager.SENSOR_STATUS_ACCURACY_HIGH, SystemClock.elapsedRealtimeNanos(),
                new float[]{0f, 0f, (float) Math.sin(Math.toRadians(-45)), (float) Math.cos(Math.toRadians(-45)), 0f});
        Boolean registered = await(() -> !shadowOf(sensors).getListeners().isEmpty());
        assertNotNull("the compass registered no sensor listener", registered);
        shadowOf(sensors).sendSensorEventToListeners(event);
        assertNotNull("the compass heard nothing", await(() -> !Float.isNaN(heard[0])));
        assertEquals(90.0, heard[0], 0.5);
        // As the library's compass engine calls the location component's listener, which animates the puck.
        assertTrue("the compass was heard off the main thread", onMain[0]);
        // The last listener gone, the sensor job ends cancelled, not failed (a failure the app's scope would log), and
        // lets the sensor go.
        kotlinx.coroutines.Job job = map.compassEngine.sensorJob;
        map.compassEngine.removeCompassListener(listener);
        assertNotNull("the compass job did not end", await(() -> job.isCompleted()));
        assertTrue("the sensor listener stays registered", shadowOf(sensors).getListeners().isEmpty());
        assertNull("the compass job failed as it stopped", job.getCancellationException().getCause());
    }

    // Job 15: a long press on the map looks the point up (v1/geo/at) and opens the point's card with its name.
    @Test
    public void aLongPressOpensWhatIsThere() throws Exception {
        ItemStorage map = readyMap();
        // Under zoom 15 the stand-in answers with the street or the area, not a building.
        map.map.moveCamera(org.maplibre.android.camera.CameraUpdateFactory.newLatLngZoom(new LatLng(37.9406, 58.375), 14.0));
        new MapLongClickHandler(map).onMapLongClick(new LatLng(37.9406, 58.375));
        Object route = await(() -> backStack.getCurrent().route instanceof MapSearchItem ? backStack.getCurrent().route : null);
        assertNotNull("a long press opened " + backStack.getCurrent().route, route);
        assertEquals(37.9406, ((MapSearchItem) route).latLng.lat, 1e-6);
        assertNotNull("the point has no name", ((MapSearchItem) route).title);
    }

    // Job 15: a point card on a building outlines the building once v1/geo/at answers with its shape (TaskContinuation
    // stage 13, which draws the place's geometry).
    @Test
    public void aPointCardOnABuildingOutlinesIt() throws Exception {
        ItemStorage map = readyMap();
        activity.onNewIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("takmyn://point?lat=37.9406&lon=58.375&name=Gulzar")));
        unnamed.PinPointViewModel card = screenModel(unnamed.PinPointViewModel.class);
        assertNotNull("no point card", card);
        tm.takmyn.core.model.GeoAt place = await(() -> ((unnamed.PinPointState) card.getUiState().getValue()).place);
        assertNotNull("the place has no shape: " + place, place == null ? null : place.geometry);
        assertNotNull("the building is not outlined", await(() -> map.selectionLayer.buildingGeoJson));
        assertEquals(place.geometry.toString(), map.selectionLayer.buildingGeoJson);
    }

    // Job 15: the point card's building row (TaskDispatcher kind 9) opens the card of the building v1/geo/at found there.
    @Test
    public void aPointCardOpensTheBuildingThere() throws Exception {
        activity.onNewIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("takmyn://point?lat=37.9406&lon=58.375&name=Gulzar")));
        unnamed.PinPointViewModel card = screenModel(unnamed.PinPointViewModel.class);
        tm.takmyn.core.model.GeoAt place = await(() -> ((unnamed.PinPointState) card.getUiState().getValue()).place);
        assertNotNull("no building at the point: " + place, place == null ? null : place.building);
        androidx.compose.ui.semantics.SemanticsNode row = await(() -> tappableUnder(root(), strings.buildingLabel()));
        assertNotNull("the card has no building row", row);
        tap(row);
        Object route = await(() -> backStack.getCurrent().route instanceof unnamed.BuildingItem ? backStack.getCurrent().route : null);
        assertNotNull("the building row opened " + backStack.getCurrent().route, route);
        assertEquals(place.building.id, ((unnamed.BuildingItem) route).id);
    }

    // Job 17 on the map: "search this area" (ContentLambda6 kind 10) searches the results' category again in the map's
    // visible area only.
    @Test
    public void searchThisAreaKeepsOnlyThePlacesInSight() throws Exception {
        ItemStorage map = readyMap();
        backStack.push(new unnamed.RubricItem(null, "food", null, false));
        unnamed.SearchParams results = screenModel(unnamed.SearchParams.class);
        java.util.function.Supplier<List<OrgShort>> orgs = () -> results.uiState.getValue().results.stream()
                .filter(OrgShort.class::isInstance).map(OrgShort.class::cast).toList();
        assertNotNull("no results", await(() -> orgs.get().size() > 1));
        OrgShort one = orgs.get().get(0);
        map.map.moveCamera(org.maplibre.android.camera.CameraUpdateFactory.newLatLngZoom(new LatLng(one.lat, one.lon), 18.0));
        unnamed.BoundingBox2 box = map.visibleBounds();
        tap(await(() -> tappableUnder(root(), strings.searchThisArea())));
        assertEquals(box.north, results.uiState.getValue().bounds.north, 1e-9);
        java.util.function.Predicate<OrgShort> inSight = o -> o.lat >= box.south && o.lat <= box.north && o.lon >= box.west && o.lon <= box.east;
        assertNotNull("still " + orgs.get().size() + " results", await(() -> orgs.get().stream().allMatch(inSight) && orgs.get().stream().anyMatch(o -> o.id == one.id)));
    }

    // Job 16: the home screen's weather and traffic score chips get the stand-in's values.
    @Test
    public void theHomeScreenGetsWeatherAndTrafficScore() throws Exception {
        MapSearchViewModel viewModel = (MapSearchViewModel) activity.viewModel$delegate.getValue();
        Weather weather = (Weather) await(() -> viewModel.weather.getValue());
        assertNotNull("no weather", weather);
        assertTrue(weather.icon, weather.icon.startsWith("clear-") || weather.icon.startsWith("partly-cloudy-"));
        // The chip (ComposeBlockLambda kind 7): the icon described by the weather's text, then the signed temperature.
        long degrees = Math.round(weather.tempC);
        assertNotNull("no weather chip", await(() -> PlaceJobsTest.describedTappable(root(), weather.text)));
        assertNotNull("no temperature", await(() -> PlaceJobsTest.holding(root(), (degrees > 0 ? "+" : "") + degrees + "\u00b0")));
        TrafficScore traffic = (TrafficScore) await(() -> viewModel.traffic.getValue());
        assertNotNull("no traffic score", traffic);
        assertTrue(traffic.score >= 0 && traffic.score <= 10);
        // They are fetched again every ten minutes (SyncLoopCoroutine.loopRefresh).
        viewModel.weather.setValue(null);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MINUTES);
        assertNotNull("the weather was not refreshed", await(() -> viewModel.weather.getValue()));
    }

    // Job 16: the home bar's mic starts the recognizer (HomeScreenVoiceFunction) and what it heard becomes a search.
    @Test
    public void theMicsRecognisedTextBecomesASearch() throws Exception {
        tap(await(() -> described(root(), strings.voicePrompt())));
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        android.content.Intent heard = new android.content.Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS,
                new java.util.ArrayList<>(List.of("lale")));
        shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK, heard);
        Object route = await(() -> backStack.getCurrent().route instanceof unnamed.RubricItem ? backStack.getCurrent().route : null);
        assertNotNull("the mic opened " + backStack.getCurrent().route, route);
        assertEquals("lale", ((unnamed.RubricItem) route).query);
    }

    // The first drawn, tappable node described as the text (an icon button).
    static androidx.compose.ui.semantics.SemanticsNode described(androidx.compose.ui.semantics.SemanticsNode node, String text) {
        if (String.valueOf(node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> null)).contains(text)
                && tappable(node) == node) return node;
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            androidx.compose.ui.semantics.SemanticsNode found = described(child, text);
            if (found != null) return found;
        }
        return null;
    }

    // Job 29: when the camera comes to rest, the road events around the visible area are loaded (GET v1/road-events?bbox)
    // onto the map's events layer.
    @Test
    public void aMovedMapLoadsTheRoadEventsOfItsArea() throws Exception {
        ItemStorage map = readyMap();
        Request report = new Request.Builder().url(server.baseUrl() + "v1/road-events")
                .post(okhttp3.RequestBody.create("{\"kind\":\"works\",\"lat\":37.6,\"lon\":61.83}", okhttp3.MediaType.get("application/json"))).build();
        try (Response response = new okhttp3.OkHttpClient().newCall(report).execute()) {
            assertEquals(200, response.code());
        }
        map.map.moveCamera(org.maplibre.android.camera.CameraUpdateFactory.newLatLngZoom(new LatLng(37.6, 61.83), 14.0));
        assertNotNull("the moved map loaded no road events", await(() -> map.roadEventsLayer.events.stream().anyMatch(e -> "works".equals(e.kind))));
        List<Feature> drawn = ((GeoJsonSource) map.style.getSource("tk-road-events-src")).querySourceFeatures(null);
        assertTrue(drawn.stream().anyMatch(f -> "works".equals(f.getStringProperty("kind"))));
    }

    // Job 14: with permission, a GPS fix from the device reaches the tracker and shows as the map's my-location position.
    @Test
    public void aGpsFixShowsAsMyLocation() throws Exception {
        ItemStorage map = readyMap();
        LocationTracker tracker = app.getContainer().trackingManager;
        fixAt(37.9412, 58.3791);
        assertNotNull("the tracker has no fix", await(() -> tracker.lastFix.getValue()));
        assertEquals(37.9412, tracker.lastFix.getValue().latitude, 1e-4);
        android.location.Location shown = await(() -> map.map.getLocationComponent().getLastKnownLocation());
        assertNotNull("the map shows no position", shown);
        assertEquals(58.3791, shown.getLongitude(), 1e-4);
    }

    // Started by TakmynApp: while the app runs, driving fixes become traffic probes and, once the user has shared
    // traffic, they reach the stand-in (POST v1/traffic/probes) together when the 45 s upload interval is over.
    @Test
    public void drivingFixesSendTrafficProbes() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // The traffic-sharing switch.
        app.getContainer().settings.runAsync(new SettingsUpdate((byte) 7, true));
        app.getContainer().trackingManager.refresh();
        List<?> probes = (List<?>) inner(server, "probes");
        // North at 25 m/s, one fix a second, for up to 1.5 km.
        for (int i = 0; i < 60 && probes.isEmpty(); i++) {
            android.location.Location fix = new android.location.Location("gps");
            fix.setLatitude(37.93 + i * 25.0 / 111_195.0);
            fix.setLongitude(58.38);
            fix.setAccuracy(5f);
            fix.setSpeed(25f);
            fix.setBearing(0f);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
            for (int step = 0; step < 4; step++) {
                ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
                Thread.sleep(5);
            }
        }
        // The interval runs on the app's scope (Dispatchers.Default): real time.
        for (int i = 0; i < 10 && probes.isEmpty(); i++) await(() -> probes.isEmpty() ? null : probes);
        assertNotNull("no probe batch reached the stand-in", await(() -> probes.isEmpty() ? null : probes));
        assertNotNull("the probes went up one by one (" + probes.size() + " at first)", await(() -> probes.size() > 1 ? true : null));
    }

    // Started by TakmynApp: the app's events go up in a batch (POST v1/events); an opened org card sends its view.
    @Test
    public void anOpenedOrgCardSendsItsViewEvent() throws Exception {
        Map<?, ?> counts = (Map<?, ?>) inner(server, "eventCounts");
        backStack.push(new OrgCard(1001L, null));
        assertNotNull("no events batch with the view", await(() -> counts.get("org.view")));
    }
}
