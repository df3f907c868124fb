package tm.takmyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import androidx.car.app.IStartCarApp;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Predicate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import tm.takmyn.core.model.Maneuver;
import tm.takmyn.core.model.PlaceRef;
import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.RouteCamera;
import tm.takmyn.core.model.RouteLeg;
import tm.takmyn.core.model.VoicePackInfo;
import tm.takmyn.nav.voice.VoicePackStore;
import tm.takmyn.nav.NavigationService;
import tm.takmyn.car.TakmynCarAppService;
import unnamed.CameraInstruction;
import unnamed.Clips;
import unnamed.ComposeFieldBinder;
import unnamed.PlanKind;
import unnamed.GeoUtils;
import unnamed.Language;
import unnamed.LatLng2;
import unnamed.Maneuver3;
import unnamed.MapController3;
import unnamed.NavState;
import unnamed.NavigationController;
import unnamed.RouteProgress;
import unnamed.RouteEvent;
import unnamed.RoutePlanner;
import unnamed.RouteViewModel;
import unnamed.RoutesLoaded;
import unnamed.SettingsUpdate;
import unnamed.UnknownLink;
import unnamed.VoiceGuide;

/** Turn-by-turn navigation (job 27), its foreground service (job 5) and the notification channels (job 11), in the started app. */
public class NavigationJobsTest extends StartedAppTest {

    NavigationController navigator() {
        return ((MapController3) ComposeFieldBinder.controller).navigator;
    }

    // A car route from the stand-in, started as the route screen's start button does.
    NavState startCarNavigation() throws Exception {
        return startCarNavigation(route -> { });
    }

    // The same, with a look at the route found before its start is tapped.
    NavState startCarNavigation(Consumer<Route> beforeStart) throws Exception {
        return startCarNavigation(List.of(), beforeStart);
    }

    // The same over the given via points.
    NavState startCarNavigation(List<PlaceRef> vias, Consumer<Route> beforeStart) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // As the permission answer does: the source reads its status again.
        app.getContainer().locationTracker.refresh();
        backStack.push(new RoutePlanner("car", vias,
                new PlaceRef(37.935, 58.35, null, null, null, null, false), new PlaceRef(37.95, 58.41, null, null, null, null, false)));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        assertNotNull("no route screen", viewModel);
        assertNotNull("no car routes: " + viewModel.getRouteState().getValue().getResult(),
                await(() -> viewModel.getRouteState().getValue().getResult() instanceof RoutesLoaded ? Boolean.TRUE : null));
        beforeStart.accept(((RoutesLoaded) viewModel.getRouteState().getValue().getResult()).routes.get(0));
        assertTrue("navigation did not start", viewModel.startNavigation());
        ShadowLooper.idleMainLooper();
        return navigator().getState().getValue();
    }

    // The platform's speech engine comes up (Robolectric's leaves that to the test).
    TextToSpeech speechReady() {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("tk"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ru"));
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
        return engine;
    }

    // One device fix a second, as the GPS gives them.
    void drive(LatLng2 at, double bearing) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(at.lat);
        fix.setLongitude(at.lon);
        fix.setAccuracy(5f);
        fix.setSpeed(25f);
        fix.setBearing((float) bearing);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // The fix passes through the tracker's flows (some on worker threads) within the second.
        for (int i = 0; i < 4; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // Fixes at the route's start until the tracker takes them (it starts listening once navigation asks).
    void startDriving(RouteProgress path) {
        for (int i = 0; i < 20 && app.getContainer().locationTracker.lastFix.getValue() == null; i++) {
            drive(path.pointAt(0.0), GeoUtils.distance(path.pointAt(0.0), path.pointAt(25.0)));
        }
        assertNotNull("the tracker takes no fixes", app.getContainer().locationTracker.lastFix.getValue());
    }

    @Test
    public void drivingTheRouteMovesTheGuidanceOnAndSpeaksTheTurn() throws Exception {
        NavState start = startCarNavigation();
        assertNotNull("no navigation state", start);
        TextToSpeech engine = speechReady();
        // 1.5 km along the route at 25 m/s.
        RouteProgress path = new RouteProgress(start.route);
        startDriving(path);
        for (int i = 0; i <= 60; i++) {
            LatLng2 at = path.pointAt(i * 25.0);
            drive(at, GeoUtils.distance(at, path.pointAt(i * 25.0 + 25.0)));
        }
        NavState state = navigator().getState().getValue();
        assertTrue("no progress: " + state.remainingM, state.remainingM < start.remainingM - 500.0);
        assertFalse(state.offRoute);
        assertEquals("right", state.step.maneuver);
        assertTrue("the turn is not nearer: " + state.step.distanceM, state.step.distanceM < start.step.distanceM - 500.0);
        assertTrue("no arrival time ahead", state.etaMillis > System.currentTimeMillis());
        List<String> spoken = shadowOf(engine).getSpokenTextList();
        assertTrue("the turn was not spoken: " + spoken, spoken.stream().anyMatch(text -> text.contains("Demirgazyk aýlaw ýoly")));
    }

    @Test
    public void theNavigationServiceShowsTheTurnNoticeHoldsTheScreenOffAndStops() throws Exception {
        startCarNavigation();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("navigation did not start its service", started);
        assertEquals(NavigationService.class.getName(), started.getComponent().getClassName());
        ServiceController<NavigationService> controller = Robolectric.buildService(NavigationService.class, started).create().startCommand(0, 1);
        NavigationService service = controller.get();
        Notification notice = shadowOf(service).getLastForegroundNotification();
        assertNotNull("not in the foreground", notice);
        assertEquals("takmyn_navigation", notice.getChannelId());
        assertEquals("takmyn://nav", shadowOf(notice.contentIntent).getSavedIntent().getDataString());
        assertEquals("tm.takmyn.nav.STOP", shadowOf(notice.actions[0].actionIntent).getSavedIntent().getAction());
        Bundle car = notice.extras.getBundle("androidx.car.app.EXTENSIONS");
        assertNotNull("no car extras", car);
        assertEquals(String.valueOf(notice.extras.getCharSequence(Notification.EXTRA_TITLE)), String.valueOf(car.getCharSequence("content_title")));
        // A tap on the notice in the car (the host fills in its binder) reaches the car app library's receiver, which asks
        // the host to open this app's car service.
        Intent[] carOpened = new Intent[1];
        Bundle host = new Bundle();
        host.putBinder("androidx.car.app.extra.START_CAR_APP_BINDER_KEY", new IStartCarApp.Stub() {
            @Override
            public void startCarApp(Intent intent) {
                carOpened[0] = intent;
            }
        });
        ((PendingIntent) car.getParcelable("content_intent")).send(app, 0, new Intent().putExtras(host));
        ShadowLooper.idleMainLooper();
        assertNotNull("the car tap reached no receiver", carOpened[0]);
        assertEquals(TakmynCarAppService.class.getName(), carOpened[0].getComponent().getClassName());
        // The notice follows the guidance as the car moves: the next turn, its road and its distance.
        String before = String.valueOf(notice.extras.getCharSequence(Notification.EXTRA_TITLE));
        RouteProgress path = new RouteProgress(navigator().getState().getValue().route);
        startDriving(path);
        for (int i = 0; i <= 12; i++) {
            drive(path.pointAt(i * 25.0), 90.0);
        }
        Notification turn = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(4201);
        String title = String.valueOf(turn.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertTrue("the notice shows no turn: " + title, title.contains("Demirgazyk aýlaw ýoly"));
        assertTrue("the notice did not follow: " + title, !title.equals(before));

        // The screen goes off while navigating: a partial wake lock keeps the guidance going.
        shadowOf(app.getSystemService(PowerManager.class)).turnScreenOn(false);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertNotNull("no wake lock", service.wakeLock);
        assertTrue(service.wakeLock.isHeld());

        // The notice's stop action ends the navigation and the service.
        controller.withIntent(new Intent(app, NavigationService.class).setAction("tm.takmyn.nav.STOP")).startCommand(0, 2);
        ShadowLooper.idleMainLooper();
        assertNull("navigation still runs", navigator().getCurrentRoute());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(service.wakeLock != null && service.wakeLock.isHeld());
    }

    // The notice's small icon, on the phone and in the car's extras, is the number the code gives it, which names the app's
    // notification drawable (public.xml), as the updater's notice shows it; unpinned, that number is another resource.
    @Test
    public void theNavigationNoticeShowsTheAppsNotificationIcon() throws Exception {
        startCarNavigation();
        NavigationService service = Robolectric.buildService(NavigationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        Notification notice = shadowOf(service).getLastForegroundNotification();
        assertEquals(R.drawable.ic_notification, notice.getSmallIcon().getResId());
        assertEquals(R.drawable.ic_notification, notice.extras.getBundle("androidx.car.app.EXTENSIONS").getInt("small_res_id"));
    }

    // A roundabout step (the controller hands its exit on as the step's modifier): the notice names the exit, as the car's
    // step text does (AppStrings.toManeuver's maneuverInstruction).
    @Test
    public void theNoticeNamesTheRoundaboutsExit() throws Exception {
        NavState start = startCarNavigation(route -> {
            // The stand-in draws no roundabouts: the route's first turn is made the second exit of one.
            Maneuver turn = ((List<?>) ((RouteLeg) route.legs.get(0)).maneuvers).stream().map(Maneuver.class::cast)
                    .filter(m -> !m.type.equals("start")).findFirst().get();
            try {
                java.lang.reflect.Field type = Maneuver.class.getDeclaredField("type"), exit = Maneuver.class.getDeclaredField("roundaboutExit");
                type.setAccessible(true);
                exit.setAccessible(true);
                type.set(turn, "roundabout_enter");
                exit.set(turn, 2);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("roundabout_enter", start.step.maneuver);
        NavigationService service = Robolectric.buildService(NavigationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        String title = String.valueOf(shadowOf(service).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TITLE));
        String exit = strings.maneuverInstruction("roundabout_enter", start.step.roadName, 2);
        assertTrue("the notice names no exit (" + exit + "): " + title, title.contains(exit));
    }

    @Test
    public void theNavigationChannelIsMadeAtStartInTheAppLanguage() {
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("takmyn_navigation");
        assertNotNull("no navigation channel", channel);
        assertEquals(strings.navigation(), String.valueOf(channel.getName()));
    }

    // When the device's fixes stop, the guidance shows the GPS signal as lost.
    @Test
    public void whenFixesStopTheGuidanceShowsTheSignalLost() throws Exception {
        NavState start = startCarNavigation();
        RouteProgress path = new RouteProgress(start.route);
        startDriving(path);
        for (int i = 0; i <= 5; i++) {
            drive(path.pointAt(i * 25.0), GeoUtils.distance(path.pointAt(i * 25.0), path.pointAt(i * 25.0 + 25.0)));
        }
        assertFalse("the signal is lost while fixes come", navigator().getState().getValue().gpsLost);
        // No fix for 80 s: between fixes the engine moves the estimate on for up to 60 s, then marks it stale.
        for (int i = 0; i < 80; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(5);
        }
        assertTrue("no signal loss after 80 s without a fix", navigator().getState().getValue().gpsLost);
        // The navigation screen says so in its status chip (ReportComponents.caption).
        assertNotNull("no signal-lost chip: " + RouteJobsTest.texts(root()), await(() -> RouteJobsTest.texts(root()).contains(strings.unavailableText())));
    }

    // Job 27 with no Turkmen speech engine: a Turkish voice reads the Turkmen guidance (SpeechReader), its distances
    // spelled out in Turkmen words first (TurkishNumberWords), not left as digits for that voice to read in Turkish.
    @Test
    public void withNoTurkmenEngineATurkishVoiceReadsTheDistancesInTurkmenWords() throws Exception {
        MapController3 services = (MapController3) ComposeFieldBinder.controller;
        inTurkmen(services.voiceGuide, () -> {
            NavState start = startCarNavigation();
            ShadowTextToSpeech.addLanguageAvailability(new Locale("tr"));
            TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
            shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            ShadowLooper.idleMainLooper();
            RouteProgress path = new RouteProgress(start.route);
            startDriving(path);
            for (int i = 0; i <= 60; i++) {
                LatLng2 at = path.pointAt(i * 25.0);
                drive(at, GeoUtils.distance(at, path.pointAt(i * 25.0 + 25.0)));
            }
            List<String> spoken = shadowOf(engine).getSpokenTextList();
            assertTrue("no distance was read: " + spoken, spoken.stream().anyMatch(text -> text.contains("metrden son")));
            assertFalse("a distance was read in digits: " + spoken, spoken.stream().anyMatch(text -> text.matches("(?s).*\\d.*metrden.*")));
        });
    }

    // Driven to the route's end: the arrival is spoken, the guidance shows it and ends with its service.
    @Test
    public void reachingTheEndSpeaksTheArrivalAndEndsTheGuidance() throws Exception {
        NavState start = startCarNavigation();
        NavigationService service = Robolectric.buildService(NavigationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        TextToSpeech engine = speechReady();
        RouteProgress path = new RouteProgress(start.route);
        startDriving(path);
        for (double at = 0.0; at < path.totalLength + 25.0 && !navigator().getState().getValue().arrived; at += 25.0) {
            drive(path.pointAt(at), GeoUtils.distance(path.pointAt(at), path.pointAt(at + 25.0)));
        }
        NavState state = navigator().getState().getValue();
        assertTrue("not arrived at " + state.remainingM + " m to go", state.arrived);
        List<String> spoken = shadowOf(engine).getSpokenTextList();
        assertTrue("the arrival was not spoken: " + spoken, spoken.stream().anyMatch(text -> text.contains("Siz geldiňiz") || text.contains("Вы приехали")));
        assertTrue("the navigation service still runs", shadowOf(service).isStoppedBySelf());
    }

    // Job 29 on the route: a road event reported on the route ahead is fetched as navigation starts, then shown as
    // the nearest hazard and announced once it is within 500 m.
    @Test
    public void aRoadEventAheadOnTheRouteIsShownAndAnnounced() throws Exception {
        NavState start = startCarNavigation(route -> postRoadEvent("accident", new RouteProgress(route).pointAt(1000.0)));
        TextToSpeech engine = speechReady();
        RouteProgress path = new RouteProgress(start.route);
        startDriving(path);
        for (int i = 0; i <= 12; i++) {
            drive(path.pointAt(i * 25.0), GeoUtils.distance(path.pointAt(i * 25.0), path.pointAt(i * 25.0 + 25.0)));
        }
        NavState far = navigator().getState().getValue();
        assertNotNull("the event 700 m ahead is not shown", far.camera);
        assertEquals("accident", far.camera.type);
        List<String> spoken = shadowOf(engine).getSpokenTextList();
        // The guide speaks Turkmen or, where the engine has none, Russian.
        Predicate<String> accident = text -> text.contains("Ýol-ulag hadysasy") || text.contains("ДТП");
        assertFalse("announced 700 m ahead: " + spoken, spoken.stream().anyMatch(accident));
        for (int i = 13; i <= 24; i++) {
            drive(path.pointAt(i * 25.0), GeoUtils.distance(path.pointAt(i * 25.0), path.pointAt(i * 25.0 + 25.0)));
        }
        spoken = shadowOf(engine).getSpokenTextList();
        assertEquals("not announced once: " + spoken, 1, spoken.stream().filter(accident).count());
    }

    // Job 27's alerts: a fixed camera on the route (the route's cameras) is the hazard ahead with its speed limit
    // (what the alert card's limit badge shows), and is announced with that limit within the look-ahead.
    @Test
    public void aSpeedCameraOnTheRouteIsAnnouncedWithItsLimit() throws Exception {
        // Over a via point on the street past the stand-in's first camera.
        NavState start = startCarNavigation(List.of(new PlaceRef(37.94, 58.40, null, null, null, null, false)), route -> { });
        assertFalse("the route has no camera", start.route.cameras.isEmpty());
        RouteCamera camera = (RouteCamera) start.route.cameras.get(0);
        TextToSpeech engine = speechReady();
        RouteProgress path = new RouteProgress(start.route);
        double at = path.cumulativeDistances[camera.index];
        // The alert counts down to the camera itself: the point its index names is where it stands.
        assertTrue("the camera is placed away from where it stands", GeoUtils.distance(path.pointAt(at), new LatLng2(camera.lat, camera.lon)) < 30.0);
        startDriving(path);
        // Up to 300 m before the camera, at 25 m/s.
        for (double d = 0.0; d <= at - 300.0; d += 25.0) {
            drive(path.pointAt(d), GeoUtils.distance(path.pointAt(d), path.pointAt(d + 25.0)));
        }
        NavState near = navigator().getState().getValue();
        assertNotNull("the camera 300 m ahead is not in the state", near.camera);
        assertEquals(camera.kind, near.camera.type);
        assertEquals(camera.maxspeed, near.camera.speedLimit);
        List<String> spoken = shadowOf(engine).getSpokenTextList();
        assertTrue("the camera's limit not announced: " + spoken, spoken.stream().anyMatch(text -> text.matches(".*\\b" + camera.maxspeed + "\\b.*")));
        // The navigation screen draws the turn ahead and the camera's alert card, whose limit badge is read out under
        // its description; its stop button ends the navigation.
        String turn = strings.formatInstruction(near.step.maneuver, near.step.modifier, near.step.roadName);
        assertNotNull("no turn drawn: " + RouteJobsTest.texts(root()), await(() -> RouteJobsTest.texts(root()).contains(turn)));
        String badge = strings.speedLimit() + " " + camera.maxspeed + " " + strings.speedUnit();
        assertNotNull("no limit badge drawn: " + RouteJobsTest.texts(root()), JobScreensTest.described(root(), badge));
        tap(tappableUnder(root(), strings.end()));
        assertNull("navigation still runs", navigator().getCurrentRoute());
        assertNotNull("the navigation screen stays", await(() -> !(backStack.getCurrent().route instanceof UnknownLink)));
    }

    // Job 27's speed: driving over the limit, the navigation screen shows the car's speed and the road's limit
    // (ReportComponents.speedLimitBadge), read out under its description.
    @Test
    public void theNavigationScreenShowsTheSpeedAndTheRoadsLimit() throws Exception {
        RouteProgress path = new RouteProgress(startCarNavigation().route);
        startDriving(path);
        // 90 km/h until the road has a limit under it.
        for (int i = 0; i <= 60 && !navigator().getState().getValue().speeding; i++) {
            drive(path.pointAt(i * 25.0), GeoUtils.distance(path.pointAt(i * 25.0), path.pointAt(i * 25.0 + 25.0)));
        }
        NavState state = navigator().getState().getValue();
        assertTrue("not speeding: " + state.speedKmh + " by " + state.speedLimitKmh, state.speeding);
        String badge = state.speedKmh + " " + strings.speedUnit() + ", " + strings.limitLabel() + " " + state.speedLimitKmh + " " + strings.speedUnit();
        assertNotNull("no speed drawn: " + badge, await(() -> JobScreensTest.described(root(), badge)));
    }

    // Job 29 while navigating: the panel's report button (MenuButtonHandler, signed in) opens the report
    // (ReportComponents.categoryFilter); Roadworks with a comment, sent (AdComposable kind 2) at the car's position,
    // reaches the stand-in, the map's road-events layer and the guidance (MapController3.events), and the report closes.
    @Test
    public void aRoadEventReportedFromThePanelIsSentAndShown() throws Exception {
        signIn("65123471");
        NavState start = startCarNavigation();
        startDriving(new RouteProgress(start.route));
        Map<?, ?> onServer = (Map<?, ?>) field(server, "roadEvents");
        Set<Object> before = new HashSet<>(onServer.keySet());
        try {
            tap(await(() -> MapJobsTest.described(root(), strings.reportButton())));
            PlaceJobsTest.press(PlaceJobsTest.awaitStepping(() -> PlaceJobsTest.inWindows(strings.reportTypeLabel("roadworks"))));
            AccountJobsTest.type(AccountJobsTest.fieldInWindows(), "right lane closed");
            PlaceJobsTest.press(PlaceJobsTest.inWindows(strings.send(), true));
            Object sent = await(() -> onServer.keySet().stream().filter(id -> !before.contains(id)).map(onServer::get).findFirst().orElse(null));
            assertNotNull("the stand-in got no event", sent);
            assertEquals("roadworks", field(sent, "kind"));
            assertEquals("right lane closed", field(sent, "comment"));
            long id = (Long) field(sent, "id");
            unnamed.ItemStorage map = app.getContainer().mapController();
            assertNotNull("the map does not show it", await(() -> map.roadEventsLayer.events.stream().anyMatch(e -> e.id == id)));
            assertTrue("the guidance has it not", navigator().getEvents().stream().anyMatch(e -> e.id == id));
            assertNotNull("the report stays open", PlaceJobsTest.awaitStepping(() -> PlaceJobsTest.inWindows(strings.send(), true) == null ? true : null));
        } finally {
            // The other tests' drives on this route meet no event of this one.
            onServer.keySet().retainAll(before);
        }
    }

    // A road event reported to the stand-in, as another driver's report reaches it.
    void postRoadEvent(String kind, LatLng2 at) {
        try {
            HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "v1/road-events").openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "application/json");
            try (OutputStream body = post.getOutputStream()) {
                body.write(("{\"kind\":\"" + kind + "\",\"lat\":" + at.lat + ",\"lon\":" + at.lon + "}").getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, post.getResponseCode());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    // The voice switched off while navigating (the mute toggle's write): what the guide is saying stops at once.
    @Test
    public void switchingTheVoiceOffSilencesTheGuidanceAtOnce() throws Exception {
        NavState start = startCarNavigation();
        TextToSpeech engine = speechReady();
        startDriving(new RouteProgress(start.route));
        assertFalse("the engine was stopped before", shadowOf(engine).isStopped());
        app.getContainer().repository.runAsync(new SettingsUpdate((byte) 3, false));
        try {
            assertNotNull("the engine was not stopped", await(() -> shadowOf(engine).isStopped() ? Boolean.TRUE : null));
        } finally {
            // The setting outlives this app in the test JVM: the later tests hear the voice again.
            app.getContainer().repository.runAsync(new SettingsUpdate((byte) 3, true));
            await(() -> app.getContainer().repository.current().voiceEnabled ? Boolean.TRUE : null);
        }
    }

    // Job 28's street names: with a voice and its city's street pack from the catalog installed while navigating, the
    // guide takes the voice (the installed packs reach it) and voices a street by the street pack's clip (named by a digest
    // of the street's name, ComposeUtilsKt.stableTextId, whose hex digits are ByteFormatter kind 8).
    @Test
    public void aStreetIsVoicedByTheVoicesStreetPack() throws Exception {
        startCarNavigation();
        speechReady();
        MapController3 services = (MapController3) ComposeFieldBinder.controller;
        inTurkmen(services.voiceGuide, () -> hearStreetsFromTheirPack(services.packStore, services.voiceGuide));
    }

    interface VoiceCheck {
        void run() throws Exception;
    }

    // The voice sheet's language picker set to Turkmen for the check; set back to the app's language after it, as the
    // setting outlives this app in the test JVM.
    void inTurkmen(VoiceGuide guide, VoiceCheck check) throws Exception {
        app.getContainer().repository.runAsync(new SettingsUpdate((byte) 31, "tk"));
        try {
            assertNotNull(await(() -> guide.getCurrentLanguage() == Language.TK ? true : null));
            check.run();
        } finally {
            app.getContainer().repository.runAsync(new SettingsUpdate((byte) 31, "auto"));
            await(() -> guide.settingsStore.getVoiceSettings().languageCode == null ? true : null);
        }
    }

    // Job 28: the voice screen's catalog lists, among its language's packs, a voice before a test voice (ModeComparator
    // kind 17 after kind 16), whatever order the server gives.
    @Test
    public void theVoiceCatalogListsAVoiceBeforeATestVoice() throws Exception {
        VoicePackStore packs = ((MapController3) ComposeFieldBinder.controller).packStore;
        backStack.push(unnamed.VoiceSettings.INSTANCE);
        assertNotNull("no catalog", PlaceJobsTest.awaitStepping(() -> packs.getCatalogFlow().getValue()));
        packs.getCatalogState().setValue(List.of(catalogVoice("tk-synag", "Zeýnep A", true), catalogVoice("tk-zeynep", "Zeýnep B", false)));
        List<androidx.compose.ui.semantics.SemanticsNode> rows = new java.util.ArrayList<>();
        assertNotNull("no catalog rows", PlaceJobsTest.awaitStepping(() -> {
            rows.clear();
            PlaceJobsTest.texts(root(), "Zeýnep", rows);
            return rows.size() >= 2 ? rows : null;
        }));
        assertTrue("the test voice comes first", String.valueOf(rows.get(0).getConfig()).contains("Zeýnep B"));
    }

    // Job 28: a catalog voice's row counts its clips as the string tables count phrases.
    @Test
    public void aCatalogVoiceTellsItsPhrases() throws Exception {
        VoicePackStore packs = ((MapController3) ComposeFieldBinder.controller).packStore;
        backStack.push(unnamed.VoiceSettings.INSTANCE);
        assertNotNull("no catalog", PlaceJobsTest.awaitStepping(() -> packs.getCatalogFlow().getValue()));
        packs.getCatalogState().setValue(List.of(new VoicePackInfo(0x7FFF, "tk-synag", "tk", "Synag", null, null, false, 42, "1.0.0",
                "https://maps.example/tk-synag.zip", 1L, null, null, "voice", null, null)));
        List<androidx.compose.ui.semantics.SemanticsNode> rows = new java.util.ArrayList<>();
        assertNotNull("the row tells no phrases", PlaceJobsTest.awaitStepping(() -> {
            PlaceJobsTest.texts(root(), strings.phrasesCount(42), rows);
            return rows.isEmpty() ? null : rows;
        }));
    }

    // Job 28: with the Turkmen voice pack and a Turkmen speech engine, the voice screen's status says the street names
    // between the pack's clips are spoken by text-to-speech (VoicePackScreens reads the plan's ReaderMode by ordinal).
    @Test
    public void theVoiceScreenSaysAPacksStreetNamesAreSpokenByTheEngine() throws Exception {
        MapController3 services = (MapController3) ComposeFieldBinder.controller;
        backStack.push(unnamed.VoiceSettings.INSTANCE);
        assertNotNull("the voice screen starts no engine", PlaceJobsTest.awaitStepping(ShadowTextToSpeech::getLastTextToSpeechInstance));
        speechReady();
        inTurkmen(services.voiceGuide, () -> {
            installCatalogVoice(services.packStore, services.voiceGuide);
            List<androidx.compose.ui.semantics.SemanticsNode> said = new java.util.ArrayList<>();
            assertNotNull("the status does not say text-to-speech", PlaceJobsTest.awaitStepping(() -> {
                said.clear();
                PlaceJobsTest.texts(root(), strings.streetNamesByTts(), said);
                return said.isEmpty() ? null : said;
            }));
        });
    }

    static VoicePackInfo catalogVoice(String id, String name, boolean test) {
        return new VoicePackInfo(0x7FFF, id, "tk", name, null, null, test, 1, "1.0.0", "https://maps.example/" + id + ".zip", 1L, null, null, "voice", null, null);
    }

    void hearStreetsFromTheirPack(VoicePackStore packs, VoiceGuide guide) throws Exception {
        VoicePackInfo streets = installCatalogVoice(packs, guide);
        String street = new File(packs.voiceDir, streets.id).getPath();
        List<?> said = guide.buildPlan(new Maneuver3("right", "Oguzhan köçesi", null, null, null));
        assertTrue("the street is not voiced by its clip: " + said, said.stream().anyMatch(item -> item instanceof Clips
                && ((Clips) item).clips.stream().anyMatch(clip -> ((File) clip).getPath().startsWith(street))));
        // A plain turn is the voice's own clip, under the key the formatter gives it (no text-to-speech).
        List<?> turn = guide.buildPlan(new Maneuver3("left", null, null, null, null));
        assertTrue("the turn is not played from the pack: " + turn, !turn.isEmpty() && turn.stream().allMatch(item -> item instanceof Clips));
    }

    // The catalog's Turkmen voice and its street pack installed; the guide has taken the voice. Gives the street pack.
    VoicePackInfo installCatalogVoice(VoicePackStore packs, VoiceGuide guide) throws Exception {
        assertNull("no voice catalog", AccountJobsTest.run((scope, continuation) -> packs.fetchCatalog(continuation)));
        VoicePackInfo voice = ((List<?>) packs.getCatalogFlow().getValue()).stream().map(VoicePackInfo.class::cast)
                .filter(info -> info.id.equals("tk-default")).findFirst().get();
        VoicePackInfo streets = packs.getCatalogInfos().stream().filter(info -> info.voice.equals(voice.id)).findFirst().get();
        // Each zip installed as the catalog's download does (checkPackFileNamed, under the suffixed name Kotlin gives it).
        java.lang.reflect.Method install = java.util.Arrays.stream(VoicePackStore.class.getMethods())
                .filter(method -> method.getName().startsWith("checkPackFileNamed")).findFirst().get();
        for (VoicePackInfo info : List.of(voice, streets)) {
            File zip = File.createTempFile("pack", ".zip");
            try (InputStream in = new URL(info.url).openStream()) {
                Files.copy(in, zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            AccountJobsTest.run((scope, continuation) -> {
                try {
                    return install.invoke(packs, zip, info.id, continuation);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            });
        }
        assertNotNull("the guide does not take the voice pack", await(() -> guide.plan.kind == PlanKind.PACK ? true : null));
        return streets;
    }

    // Job 27's alerts in a voice pack with no speech engine to fill its gaps: a police report ahead is played as the
    // pack's camera clip, its event_police sign falling back to camera as a camera_* sign does (SignNameMapper).
    @Test
    public void aPoliceReportAheadIsPlayedFromTheVoicesCameraClip() throws Exception {
        startCarNavigation();
        MapController3 services = (MapController3) ComposeFieldBinder.controller;
        VoiceGuide guide = services.voiceGuide;
        inTurkmen(guide, () -> {
            installCatalogVoice(services.packStore, guide);
            List<?> said = guide.buildPlan(new CameraInstruction("police", null, 300));
            assertTrue("the police report is not played from the pack: " + said, said.stream().anyMatch(item -> item instanceof Clips
                    && ((Clips) item).clips.stream().anyMatch(clip -> ((File) clip).getName().startsWith("camera"))));
        });
    }

    // Driven off the route: after a few fixes away from the line the guidance asks the stand-in for a route from
    // where the car is and follows it.
    @Test
    public void drivingOffTheRouteReroutesFromWhereTheCarIs() throws Exception {
        NavState start = startCarNavigation();
        // The stand-in's route came online: a reroute is not shown as an offline one.
        assertFalse("an online route shown as offline", start.offline);
        RouteProgress path = new RouteProgress(start.route);
        startDriving(path);
        for (int i = 0; i <= 12; i++) {
            drive(path.pointAt(i * 25.0), GeoUtils.distance(path.pointAt(i * 25.0), path.pointAt(i * 25.0 + 25.0)));
        }
        // Square off the line, 25 m a second, until the new route comes.
        LatLng2 turn = path.pointAt(300.0);
        double away = GeoUtils.distance(turn, path.pointAt(325.0)) + 90.0;
        LatLng2 at = turn;
        for (int k = 1; k <= 30 && navigator().getState().getValue().routeVersion == start.routeVersion; k++) {
            at = offset(turn, away, k * 25.0);
            drive(at, away);
        }
        NavState rerouted = navigator().getState().getValue();
        assertTrue("no new route after 750 m off the line", rerouted.routeVersion > start.routeVersion);
        assertFalse(rerouted.rerouting);
        RouteProgress fresh = new RouteProgress(rerouted.route);
        assertTrue("the new route does not start where the car is", GeoUtils.distanceMetres(fresh.pointAt(0.0), at) < 150.0);
        assertTrue("the new route does not end at the destination", GeoUtils.distanceMetres(fresh.pointAt(fresh.totalLength), path.pointAt(path.totalLength)) < 50.0);
    }

    static LatLng2 offset(LatLng2 from, double bearing, double metres) {
        double north = metres * Math.cos(Math.toRadians(bearing)) / 111195.0;
        double east = metres * Math.sin(Math.toRadians(bearing)) / (111195.0 * Math.cos(Math.toRadians(from.lat)));
        return new LatLng2(from.lat + north, from.lon + east);
    }

    // A route over one via point: driven past the via, the guidance goes on to the second leg.
    @Test
    public void passingTheViaPointGoesOnToTheNextLeg() throws Exception {
        NavState start = startCarNavigation(List.of(new PlaceRef(37.945, 58.38, null, null, null, null, false)), route -> { });
        RouteProgress path = new RouteProgress(start.route);
        assertEquals("not two legs", 2, path.legEndIndices.size());
        double via = path.cumulativeDistances[path.legEndIndices.get(0)];
        startDriving(path);
        for (double at = 0.0; at <= via + 100.0; at += 25.0) {
            drive(path.pointAt(at), GeoUtils.distance(path.pointAt(at), path.pointAt(at + 25.0)));
        }
        NavState state = navigator().getState().getValue();
        assertFalse(state.arrived);
        assertTrue("the via point was not marked passed", state.viaReachedAt > 0L);
        RouteEvent next = path.events.stream().filter(e -> e.legIndex == 1 && !e.maneuver.type.equals("start")).findFirst().get();
        assertEquals("the guidance is not on the second leg", next.maneuver.type, state.step.maneuver);
        assertEquals(path.cumulativeDistances[next.index] - via - 100.0, state.step.distanceM, 30.0);
        assertTrue("no arrival time ahead", state.etaMillis > System.currentTimeMillis());
    }

    // The navigation entry follows the navigation (MapSearchCollector kind 5): on the back stack once while navigating,
    // and off it when the notification's stop action ends the navigation away from its screen.
    @Test
    public void theNotificationsStopTakesTheNavigationScreenOffTheBackStack() throws Exception {
        startCarNavigation();
        ServiceController<NavigationService> controller = Robolectric.buildService(NavigationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        java.util.function.LongSupplier entries = () -> ((List<?>) backStack.stackFlow.getValue()).stream()
                .filter(entry -> ((unnamed.LocationRequest2) entry).route instanceof UnknownLink).count();
        assertEquals("not one navigation entry while navigating", 1, entries.getAsLong());
        controller.withIntent(new Intent(app, NavigationService.class).setAction("tm.takmyn.nav.STOP")).startCommand(0, 2);
        ShadowLooper.idleMainLooper();
        assertNull("navigation still runs", navigator().getCurrentRoute());
        assertEquals("the navigation entry stays after the stop", 0, entries.getAsLong());
    }

    // The service destroyed after the notice's stop: its lifecycle scope cancels its collections, which end as cancelled,
    // nothing thrown on the main thread (what would end the app on a phone).
    @Test
    public void theStoppedNavigationServiceIsDestroyedWithoutACrash() throws Exception {
        startCarNavigation();
        ServiceController<NavigationService> controller = Robolectric.buildService(NavigationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            controller.withIntent(new Intent(app, NavigationService.class).setAction("tm.takmyn.nav.STOP")).startCommand(0, 2);
            ShadowLooper.idleMainLooper();
            assertTrue("the navigation service still runs", shadowOf(controller.get()).isStoppedBySelf());
            controller.destroy();
            ShadowLooper.idleMainLooper();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertTrue("the service's destroy crashed: " + crashes, crashes.isEmpty());
    }

    // The activity asks for the notification permission as it starts (BackgroundTaskCoroutine kind 6), once while the
    // app runs: a recreated activity does not ask again.
    @Test
    public void theActivityAsksForTheNotificationPermissionOnce() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("the notification permission was not asked for", asked);
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS), List.of(asked.requestedPermissions));
        org.robolectric.android.controller.ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull("asked again", shadowOf(again.get()).getLastRequestedPermission());
        again.pause().stop().destroy();
    }
}
