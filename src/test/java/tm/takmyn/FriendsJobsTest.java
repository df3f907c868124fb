package tm.takmyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import java.util.UUID;
import java.util.ArrayList;
import java.lang.reflect.Method;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.function.Supplier;
import org.robolectric.shadows.ShadowLooper;
import kotlinx.coroutines.Dispatchers;
import tm.takmyn.friends.FriendNotificationsWorker;
import android.content.Intent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import androidx.startup.InitializationProvider;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import tm.takmyn.core.model.Friend;
import tm.takmyn.core.model.FriendLocationItem;
import tm.takmyn.core.model.FriendPatch;
import tm.takmyn.friends.LocationSharingService;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import unnamed.Action2;
import unnamed.Callback3;
import unnamed.ChannelHolder;
import unnamed.DrawableUtils;
import unnamed.LocationPermissionRequester;
import unnamed.RouteAnimationAction;
import unnamed.FriendCard;
import unnamed.FriendsItem;
import unnamed.GeoExpiry;
import unnamed.ItemStorage;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapView;
import android.graphics.PointF;
import org.maplibre.geojson.Feature;
import static tm.takmyn.PlaceJobsTest.awaitStepping;
import static tm.takmyn.PlaceJobsTest.inWindows;
import static tm.takmyn.PlaceJobsTest.press;
import static tm.takmyn.PlaceJobsTest.describedTappable;
import unnamed.FriendsRepository;

/** Friends and location sharing (jobs 6, 8, 33), through the started app against the backend stand-in. */
public class FriendsJobsTest extends StartedAppTest {

    // A phone creates the app's content providers, androidx.startup's among them (WorkManager, the process
    // lifecycle that sharing waits on), before any activity; Robolectric creates none.
    @Before
    @Override
    public void startApp() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class, "tm.takmyn.androidx-startup");
        super.startApp();
    }

    // The app signs in as a new account (POST v1/auth/register), as the sign-up form does.
    FriendsRepository signUp(String phone, String name) throws Exception {
        Object result = call((scope, cont) -> DrawableUtils.sharedState.authRepository.register(phone, "secret1", name, null, cont));
        assertTrue("not registered: " + result, result instanceof unnamed.OkResult);
        assertNotNull(await(() -> app.getContainer().repository.current().isLoggedIn()));
        return DrawableUtils.sharedState.friendsRepository;
    }

    // A suspend call of the app's, run in its scope while the main looper turns.
    <T> T call(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) throws Exception {
        Deferred<T> result = BuildersKt.async(app.getContainer().scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        assertNotNull("the call did not finish", await(() -> result.isCompleted()));
        return result.getCompleted();
    }

    // Another account, talking to the stand-in on its own (its token).
    static String otherAccount(String phone, String name) throws Exception {
        return http("POST", "v1/auth/register", null, "{\"target\":\"" + phone + "\",\"password\":\"secret2\",\"name\":\"" + name + "\"}").get("token").getAsString();
    }

    static JsonObject http(String method, String path, String token, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void friendsAreAskedAcceptedSeenOnTheMapAndRemoved() throws Exception {
        FriendsRepository friends = signUp("+99361000001", "Aman");
        String other = otherAccount("+99361000002", "Bahar");
        http("POST", "v1/friends/requests", other, "{\"phone\":\"+99361000001\"}");
        Friend asked = incoming(friends);
        assertEquals("incoming", asked.status);
        // Posted first: accepting launches a refresh of its own, which would otherwise answer after ours with none.
        http("POST", "v1/me/location", other, "{\"lat\":37.95,\"lon\":58.38,\"location_state\":\"ok\"}");
        // Accepted on the friends list (the incoming request's row, FriendListContent).
        backStack.push(FriendsItem.INSTANCE);
        press(awaitStepping(() -> inWindows(strings.accept())));
        assertNotNull("not accepted", awaitStepping(() -> "accepted".equals(friends.getFriendsState().getValue().get(0).status) ? true : null));

        // The friend's shared location comes back from v1/friends/locations.
        assertEquals(Boolean.TRUE, call((scope, cont) -> friends.refreshLocations(cont)));
        List<FriendLocationItem> seen = friends.getLocationsState().getValue();
        assertEquals(1, seen.size());
        assertEquals(37.95, seen.get(0).lat, 1e-6);

        // The access level reaches the friend: approximate location only.
        assertNull(call((scope, cont) -> friends.updateFriendAccess(asked.user.id, new FriendPatch(null, "approx", null, null, null), cont)));
        assertEquals("approx", http("GET", "v1/friends", other, null).getAsJsonArray("items").get(0).getAsJsonObject()
                .getAsJsonObject("their_access").get("precision").getAsString());

        assertNull(call((scope, cont) -> friends.removeFriend(asked.user.id, cont)));
        assertTrue(friends.getFriendsState().getValue().isEmpty());
        assertEquals(0, http("GET", "v1/friends", other, null).getAsJsonArray("items").size());
    }

    @Test
    public void sharingStartsTheServiceThatPostsTheLocation() throws Exception {
        FriendsRepository friends = signUp("+99361000011", "Merjen");
        startSharing(friends);

        // The service's first pass posts v1/me/location with the sharing time left (of the 30 minutes).
        Object me = posted("+99361000011");
        long left = java.time.Duration.between(java.time.Instant.now(), (java.time.Instant) field(me, "sharingUntil")).toMinutes();
        assertTrue("sharing ends in " + left + " min", left >= 28 && left <= 30);

        friends.stopSharing();
        friends.syncSharingService(app);
        // Stopped at once, or, caught while a start is under way, asked to stop as soon as it has started.
        assertTrue("the sharing service was not stopped", shadowOf(app).getNextStoppedService() != null || LocationSharingService.stopRequested);
    }

    @Test
    public void signedInTheFriendAlertsWorkerIsScheduledAndPostsARequest() throws Exception {
        FriendsRepository friends = signUp("+99361000021", "Jeren");
        WorkManager work = WorkManager.getInstance(app);
        List<WorkInfo> scheduled = await(() -> {
            try {
                List<WorkInfo> infos = work.getWorkInfosForUniqueWork("takmyn-friend-notifications").get();
                return infos.isEmpty() ? null : infos;
            } catch (Exception e) {
                return null;
            }
        });
        assertNotNull("the friend alerts were not scheduled", scheduled);
        assertEquals(15 * 60000L, scheduled.get(0).getPeriodicityInfo().getRepeatIntervalMillis());

        // One pass of the worker, as WorkManager runs it, posts the request that came in.
        String other = otherAccount("+99361000022", "Maral");
        http("POST", "v1/friends/requests", other, "{\"phone\":\"+99361000021\"}");
        FriendNotificationsWorker worker = new FriendNotificationsWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, Dispatchers.getDefault(), null, null, null, null));
        assertTrue(call((scope, cont) -> worker.doWork(cont)) instanceof ListenableWorker.Result.Success);
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification("friend", (int) friends.getFriendsState().getValue().get(0).user.id);
        assertNotNull("no friend request notification", posted);
        assertEquals("Maral", posted.extras.getString(Notification.EXTRA_TITLE));
    }

    // The settings screen's notifications switch (stored notifications_enabled) turned off: a request that comes in
    // is not posted.
    @Test
    public void withTheNotificationsSwitchOffARequestIsNotPosted() throws Exception {
        FriendsRepository friends = signUp("+99361000023", "Ayna");
        unnamed.SettingsSelectAction notificationsSwitch = new unnamed.SettingsSelectAction(app.getContainer().repository, null, (byte) 17);
        notificationsSwitch.invoke(false);
        assertNotNull("the switch did not reach the friend alerts", await(() -> friends.getNotificationsEnabled().getValue() ? null : true));
        http("POST", "v1/friends/requests", otherAccount("+99361000024", "Nury"), "{\"phone\":\"+99361000023\"}");
        call((scope, cont) -> unnamed.FriendNotifier.INSTANCE.notifyFriendRequests(app, cont));
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        // The settings store outlives the app in this JVM: switched on again for the other tests.
        notificationsSwitch.invoke(true);
        assertNotNull(await(() -> friends.getNotificationsEnabled().getValue() ? true : null));
    }

    // Sharing paused with no end (stored friends_paused_until): the start job hands it to the friend alerts' pause status.
    @Test
    public void aStoredPauseReachesTheFriendAlerts() throws Exception {
        FriendsRepository friends = DrawableUtils.sharedState.friendsRepository;
        call((scope, cont) -> friends.getSettings().write(unnamed.SettingKeys.pausedUntil, Long.MAX_VALUE, cont));
        assertNotNull("the pause did not reach the alerts", await(() -> friends.getStatus().getValue() == GeoExpiry.Forever.INSTANCE ? true : null));
        // The settings store outlives the app in this JVM: cleared for the other tests.
        call((scope, cont) -> friends.getSettings().write(unnamed.SettingKeys.pausedUntil, 0L, cont));
    }

    // The stand-in's account with this phone.
    static Object user(String phone) throws Exception {
        Map<?, ?> users = (Map<?, ?>) field(field(server, "accounts"), "users");
        for (Object u : users.values()) if (phone.equals(field(u, "phone"))) return u;
        return null;
    }

    // The request that came in, as the app's refresh (GET v1/friends) lists it. The sign-in's own refresh runs on
    // another thread and may answer after ours with the list from before the request: that older list is not shown.
    Friend incoming(FriendsRepository friends) throws Exception {
        assertNull(call((scope, cont) -> friends.refreshFriends(cont)));
        List<Friend> list = friends.getFriendsState().getValue();
        assertTrue("the request is not listed", !list.isEmpty());
        return list.get(0);
    }

    // A friend who asked and whom the app accepted; the friend's token. Their locations are posted first: accepting
    // launches a refresh of its own, which would otherwise answer after a later one with none.
    String befriend(FriendsRepository friends, String myPhone, String phone, String name, String... locations) throws Exception {
        String other = otherAccount(phone, name);
        for (String location : locations) http("POST", "v1/me/location", other, location);
        http("POST", "v1/friends/requests", other, "{\"phone\":\"" + myPhone + "\"}");
        long id = incoming(friends).user.id;
        assertNull(call((scope, cont) -> friends.acceptRequest(id, cont)));
        return other;
    }

    // From the friends list to the friend's card: reported (POST v1/reports), then blocked (POST v1/blocks), which
    // ends the friendship and closes the card.
    @Test
    public void aFriendIsReportedAndBlockedFromTheirCard() throws Exception {
        FriendsRepository friends = signUp("+99361000031", "Arslan");
        String other = befriend(friends, "+99361000031", "+99361000032", "Gozel");
        backStack.push(FriendsItem.INSTANCE);
        press(awaitStepping(() -> inWindows("Gozel")));
        assertTrue(backStack.getCurrent().route instanceof FriendCard);

        press(awaitStepping(() -> inWindows(strings.reportUser())));
        String reason = (String) strings.r3().get(1);
        press(awaitStepping(() -> inWindows(reason)));
        press(awaitStepping(() -> inWindows(strings.send(), true)));
        List<?> reports = (List<?>) field(field(server, "accounts"), "reports");
        Map<?, ?> report = (Map<?, ?>) awaitStepping(() -> reports.isEmpty() ? null : reports.get(0));
        assertNotNull("no report", report);
        assertEquals("user", report.get("kind"));
        assertEquals(reason, report.get("reason"));

        // The card's "Block user", then the dialog's (asking "Block the user?").
        press(awaitStepping(() -> inWindows(strings.block(), true)));
        press(awaitStepping(() -> PlaceJobsTest.exactly(AccountJobsTest.newestWindow(), strings.block())));
        assertNotNull("the card stayed", awaitStepping(() -> backStack.getCurrent().route instanceof FriendCard ? null : true));
        assertTrue(friends.getFriendsState().getValue().isEmpty());
        assertEquals(0, http("GET", "v1/friends", other, null).getAsJsonArray("items").size());
        assertEquals(1, ((Map<?, ?>) field(user("+99361000031"), "blocked")).size());
    }

    // The friend card's menu shows the friend's last hour (GET v1/friends/{id}/trail): the line on the map's friends
    // layer and its length on the card; hiding it takes the line off.
    @Test
    public void aFriendsTrailIsShownOnTheMapFromTheirCard() throws Exception {
        FriendsRepository friends = signUp("+99361000041", "Dowlet");
        String other = befriend(friends, "+99361000041", "+99361000042", "Selbi", "{\"lat\":37.95,\"lon\":58.380,\"location_state\":\"ok\"}",
                "{\"lat\":37.95,\"lon\":58.384,\"location_state\":\"ok\"}", "{\"lat\":37.95,\"lon\":58.388,\"location_state\":\"ok\"}");
        assertEquals(Boolean.TRUE, call((scope, cont) -> friends.refreshLocations(cont)));
        // My own fix, from which the card asks how far the friend is (GET v1/friends/{id}/eta).
        myFix();
        backStack.push(FriendsItem.INSTANCE);
        press(awaitStepping(() -> inWindows("Selbi")));
        Method dist = Class.forName("server.Geo").getDeclaredMethod("dist", double.class, double.class, double.class, double.class);
        dist.setAccessible(true);
        String away = strings.formatDistance(Math.round((double) dist.invoke(null, 37.95, 58.388, 37.94, 58.37)));
        List<SemanticsNode> shown = new ArrayList<>();
        assertNotNull("no distance to the friend", awaitStepping(() -> {
            PlaceJobsTest.texts(root(), away, shown);
            return shown.isEmpty() ? null : true;
        }));
        // Under it, once the stand-in answers the eta, how long the way is on foot and by car.
        String mine = http("POST", "v1/auth/login", null, "{\"target\":\"+99361000041\",\"password\":\"secret1\"}").get("token").getAsString();
        JsonObject eta = http("GET", "v1/friends/" + friends.getFriendsState().getValue().get(0).user.id + "/eta?lat=37.94&lon=58.37", mine, null);
        String way = strings.walkEtaText(strings.formatDuration(eta.getAsJsonObject("walk").get("time_s").getAsDouble()))
                + " \u00b7 " + strings.carEtaText(strings.formatDuration(eta.getAsJsonObject("car").get("time_s").getAsDouble()));
        assertNotNull("no way there on foot and by car", awaitStepping(() -> {
            shown.clear();
            PlaceJobsTest.texts(root(), way, shown);
            return shown.isEmpty() ? null : true;
        }));
        press(awaitStepping(() -> describedTappable(root(), strings.more())));
        press(awaitStepping(() -> inWindows(strings.showTrailLastHour())));
        ItemStorage map = app.getContainer().mapController();
        GeoJsonSource trail = (GeoJsonSource) map.style.getSource("tk-friends-trail");
        assertNotNull("no trail on the map", awaitStepping(() -> trail.querySourceFeatures(null).isEmpty() ? null : true));
        assertNotNull("no trail length on the card", awaitStepping(() -> inWindows(strings.trail())));

        press(awaitStepping(() -> describedTappable(root(), strings.more())));
        press(awaitStepping(() -> inWindows(strings.hideTrail())));
        assertNotNull("the trail stayed", awaitStepping(() -> trail.querySourceFeatures(null).isEmpty() ? true : null));

        // The menu's privacy screen: my phone number shown to this friend (PATCH v1/friends/{id}).
        press(awaitStepping(() -> describedTappable(root(), strings.more())));
        press(awaitStepping(() -> inWindows(strings.privacyLabel())));
        press(awaitStepping(() -> inWindows(strings.showMyPhoneNumber())));
        assertNotNull("the friend doesn't see my phone", awaitStepping(() -> {
            try {
                JsonObject me = http("GET", "v1/friends", other, null).getAsJsonArray("items").get(0).getAsJsonObject();
                return me.get("phone").isJsonNull() ? null : me.get("phone").getAsString();
            } catch (Exception e) {
                return null;
            }
        }));
    }

    // A parent's family invitation (POST v1/friends/{id}/family) is accepted from the friends list: the friend becomes
    // my parent, my sharing stays on with no end and I can no longer hide.
    @Test
    public void aParentsInvitationIsAcceptedFromTheFriendsList() throws Exception {
        FriendsRepository friends = signUp("+99361000051", "Ayna");
        String parent = befriend(friends, "+99361000051", "+99361000052", "Ata");
        long me = http("GET", "v1/friends", parent, null).getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("user").get("id").getAsLong();
        http("POST", "v1/friends/" + me + "/family", parent, "{}");
        backStack.push(FriendsItem.INSTANCE);
        press(awaitStepping(() -> inWindows(strings.accept())));
        assertNotNull("not a parent", awaitStepping(() -> friends.getFriendsState().getValue().get(0).isParent() ? true : null));
        assertEquals("child", http("GET", "v1/friends", parent, null).getAsJsonArray("items").get(0).getAsJsonObject().get("family").getAsString());
        assertNotNull("sharing has an end", awaitStepping(() -> friends.getSharingState().getValue() == GeoExpiry.Forever.INSTANCE ? true : null));
        assertEquals("family_locked", ((unnamed.HttpErrorType) call((scope, cont) -> friends.setHidden(true, cont))).errorCode);
    }

    // The sharing start (the first-commit duration choice, RouteAnimationAction kind 1, as the friends screen's switch
    // runs it): without the location permission the chosen minutes wait while it is asked; with it, sharing starts.
    @Test
    public void sharingChosenWithoutThePermissionWaitsForIt() throws Exception {
        FriendsRepository friends = signUp("+99361000211", "Merjen");
        List<String[]> asked = new ArrayList<>();
        ActivityResultLauncher<String[]> launcher = new ActivityResultLauncher<String[]>() {
            @Override public void launch(String[] input, ActivityOptionsCompat options) { asked.add(input); }
            @Override public void unregister() { }
            @Override public ActivityResultContract<String[], ?> getContract() { return null; }
        };
        ChannelHolder dialog = ChannelHolder.of(true), friend = ChannelHolder.of(7L), minutes = ChannelHolder.of(null), waiting = ChannelHolder.of(false);
        Callback3 run = action -> ((Action2) action).invoke();
        RouteAnimationAction choice = new RouteAnimationAction(new LocationPermissionRequester(app, launcher), dialog, run, friends, app, friend, minutes, waiting, (byte) 1);
        choice.invoke(30);
        assertEquals(Boolean.FALSE, dialog.getValue());
        assertEquals(1, asked.size());
        assertEquals(30, minutes.getValue());
        assertEquals(Boolean.TRUE, waiting.getValue());
        assertNull(friend.getValue());
        assertNull("sharing started without the permission", shadowOf(app).getNextStartedService());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        choice.invoke(30);
        assertEquals(1, asked.size());
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the sharing service was not started", started);
        assertEquals("tm.takmyn.friends.START", started.getAction());
    }

    // Runs what is due on the main looper, the clock standing still, until the value is there (~5 s).
    static <T> T settled(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            T found = value.get();
            if (found != null) return found;
            Thread.sleep(10);
        }
        return null;
    }

    // Sharing switched on and its service started as the system starts it.
    LocationSharingService startSharing(FriendsRepository friends) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        friends.startSharing(app, 30);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the sharing service was not started", started);
        assertEquals("tm.takmyn.friends.START", started.getAction());
        LocationSharingService service = Robolectric.buildService(LocationSharingService.class, started).create().startCommand(0, 1).get();
        assertTrue(LocationSharingService.isRunning);
        return service;
    }

    // Hiding from all friends on the friends screen (PATCH v1/me/presence) reaches the running sharing service at once:
    // my presence slows it down, and it posts again (the server's answer agrees).
    @Test
    public void hidingFromFriendsReachesTheSharingService() throws Exception {
        FriendsRepository friends = signUp("+99361000061", "Kerim");
        LocationSharingService service = startSharing(friends);
        backStack.push(FriendsItem.INSTANCE);
        press(awaitStepping(() -> inWindows(strings.hideFromAllFriends())));
        Object me = user("+99361000061");
        // The clock stands still: the service's own next pass is not due.
        assertNotNull("not hidden", settled(() -> {
            try { return (Boolean) field(me, "invisible") ? true : null; } catch (Exception e) { return null; }
        }));
        assertNotNull("the service did not hear of it", settled(() -> {
            try { return (Boolean) field(service, "invisible") ? true : null; } catch (Exception e) { return null; }
        }));
    }

    // The friend card's menu asks the friend's phone for a fresh location (POST v1/friends/{id}/refresh): the app
    // polls faster for a while, and the friend's next location post is answered with a refresh.
    @Test
    public void aFreshLocationIsAskedFromTheFriendsCard() throws Exception {
        FriendsRepository friends = signUp("+99361000071", "Nury");
        String other = befriend(friends, "+99361000071", "+99361000072", "Leyli");
        backStack.push(FriendsItem.INSTANCE);
        press(awaitStepping(() -> inWindows("Leyli")));
        press(awaitStepping(() -> describedTappable(root(), strings.more())));
        press(awaitStepping(() -> inWindows(strings.refresh())));
        assertNotNull("no refresh asked", awaitStepping(() -> friends.getRefreshCooldownUntil() > System.currentTimeMillis() ? true : null));
        assertTrue(http("POST", "v1/me/location", other, "{\"lat\":37.95,\"lon\":58.38,\"location_state\":\"ok\"}").get("refresh").getAsBoolean());
    }

    // Hidden from my friends before sharing starts (PATCH v1/me/presence), the sharing service takes the slow pace from
    // its start, not only once the server has answered its first post.
    @Test
    public void aHiddenUsersSharingServiceStartsAtTheSlowPace() throws Exception {
        FriendsRepository friends = signUp("+99361000081", "Ogul");
        assertNull(call((scope, cont) -> friends.setHidden(true, cont)));
        LocationSharingService service = startSharing(friends);
        // The service takes it from the presence state on its own coroutine; the clock stands still, so no post is due.
        assertNotNull("the service does not know I am hidden", settled(() -> service.invisible ? Boolean.TRUE : null));
    }

    // Followed live (I watch my friends' locations, so the server answers my posts with watching), the sharing service
    // keeps to the server's least interval between posts (v1/config live_location_min_interval_s, 10 s), not its own 5 s.
    @Test
    public void liveSharingKeepsToTheConfigsLeastInterval() throws Exception {
        FriendsRepository friends = signUp("+99361000191", "Jemal");
        assertEquals(Boolean.TRUE, call((scope, cont) -> friends.refreshLocations(cont)));
        LocationSharingService service = startSharing(friends);
        assertNotNull("not followed live", settled(() -> {
            try { return (Boolean) field(service, "watched") ? true : null; } catch (Exception e) { return null; }
        }));
        // Its first paced pass; then, its post answered (the clock standing still), the next one is a least interval on.
        long first = service.lastSentAt;
        for (int second = 0; second < 70 && service.lastSentAt == first; second++) ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        long pass = service.lastSentAt;
        settled(() -> null);
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("posted again before the least interval", pass, service.lastSentAt);
        settled(() -> null);
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue("no post after the least interval", service.lastSentAt > pass);
    }

    // The account's record in the stand-in once the sharing service's post (v1/me/location) has reached it.
    Object posted(String phone) throws Exception {
        Object me = user(phone);
        assertNotNull("no location post", await(() -> {
            try { return field(me, "sharingUntil"); } catch (Exception e) { return null; }
        }));
        return me;
    }

    // Sharing stopped from the friends screen's sharing row (PartnerHeaderContent: its tap opens the sharing dialog) is the
    // app's stop: the server hears "off" (POST v1/me/location), so my friends no longer see me where I was.
    @Test
    public void sharingSwitchedOffOnTheFriendsScreenTellsTheServer() throws Exception {
        FriendsRepository friends = signUp("+99361000091", "Aylar");
        startSharing(friends);
        Object me = posted("+99361000091");
        backStack.push(FriendsItem.INSTANCE);
        String until = strings.sharingUntil("");
        press(awaitStepping(() -> tappableUnder(root(), until)));
        press(awaitStepping(() -> inWindows(strings.stopSharing())));
        assertNotNull("the server still has me sharing", awaitStepping(() -> {
            try { return "off".equals(field(me, "locationState")) ? true : null; } catch (Exception e) { return null; }
        }));
        assertEquals(GeoExpiry.Off.INSTANCE, friends.getSharingState().getValue());
    }

    // Sharing started (for an hour, from the sharing row's dialog) with no location permission asks for it first, and the
    // answer goes to SyncActionHandler: refused (the host's system refuses), the screen says the permission is needed and
    // nothing starts.
    @Test
    public void sharingSwitchedOnWithoutTheLocationPermissionAsksAndTellsARefusal() throws Exception {
        FriendsRepository friends = signUp("+99361000094", "Maral");
        backStack.push(FriendsItem.INSTANCE);
        press(awaitStepping(() -> tappableUnder(root(), strings.notSharingYourLocation())));
        press(awaitStepping(() -> inWindows(strings.oneHour())));
        assertNotNull("no permission asked", shadowOf(activity).getLastRequestedPermission());
        assertNotNull("no word of the permission", awaitStepping(() -> inWindows(strings.locationPermissionNeeded())));
        assertEquals(GeoExpiry.Off.INSTANCE, friends.getSharingState().getValue());
    }

    // The friends screen's status card is ComposableScreenLambda kind 6: my status's text, and a tap opens its dialog.
    // The status is set once the sign-in's own fetches (its friends and presence) have landed: a presence the stand-in
    // served before the change, landing after it, would show the copy without it.
    @Test
    public void myStatusIsShownOnTheFriendsScreensStatusCard() throws Exception {
        FriendsRepository friends = signUp("+99361000201", "Merjen");
        awaitCallsSettled();
        call((scope, cont) -> friends.setStatus("At the market", null, cont));
        backStack.push(FriendsItem.INSTANCE);
        press(awaitStepping(() -> inWindows("At the market")));
        assertNotNull("no status dialog", awaitStepping(() -> inWindows(strings.dontShowStatus())));
    }

    // A moving friend's pin on the map points the friend's way (the pin's bearing), and a tap on it opens the friend's card.
    @Test
    public void aFriendsPinOnTheMapPointsTheirWayAndOpensTheirCard() throws Exception {
        FriendsRepository friends = signUp("+99361000101", "Batyr");
        befriend(friends, "+99361000101", "+99361000102", "Guljan", "{\"lat\":37.95,\"lon\":58.38,\"speed\":10,\"bearing\":90,\"location_state\":\"ok\"}");
        // Friends are on the map while I have a fix of my own.
        myFix();
        assertEquals(Boolean.TRUE, call((scope, cont) -> friends.refreshLocations(cont)));
        ItemStorage map = app.getContainer().mapController();
        GeoJsonSource pins = (GeoJsonSource) map.style.getSource("tk-friends");
        Feature pin = awaitStepping(() -> pins.querySourceFeatures(null).isEmpty() ? null : pins.querySourceFeatures(null).get(0));
        assertNotNull("no pin on the map", pin);
        assertEquals(90.0, pin.getNumberProperty("bearing").doubleValue(), 1e-6);

        PointF at = map.map.getProjection().toScreenLocation(new LatLng(37.95, 58.38));
        RouteJobsTest.tapAt((MapView) AppStartTest.find(activity.findViewById(android.R.id.content), MapView.class), at.x, at.y);
        assertNotNull("the friend's card did not open", awaitStepping(() -> backStack.getCurrent().route instanceof FriendCard
                && ((FriendCard) backStack.getCurrent().route).userId == friends.getFriendsState().getValue().get(0).user.id ? true : null));
    }

    // Sharing for a while ends with its time: the running service stops at its next pass rather than post 0 minutes left,
    // which the server takes as sharing with no end.
    @Test
    public void theSharingServiceStopsWhenTheSharingTimeIsUp() throws Exception {
        FriendsRepository friends = signUp("+99361000111", "Mahri");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        long until = System.currentTimeMillis() + 3000;
        call((scope, cont) -> friends.restoreSharing(until, cont));
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the sharing service was not started", started);
        Robolectric.buildService(LocationSharingService.class, started).create().startCommand(0, 1);
        Object me = posted("+99361000111");
        Thread.sleep(Math.max(0, until - System.currentTimeMillis()) + 200);
        // A presence change makes the service pass at once.
        assertNull(call((scope, cont) -> friends.setHidden(false, cont)));
        assertNotNull("the sharing service was not stopped", settled(() -> shadowOf(app).getNextStoppedService()));
        assertNotNull("the server was told sharing has no end", field(me, "sharingUntil"));
    }

    // The friends screen's Add friend sends a request by phone number (POST v1/friends/requests): the other account
    // sees it come in.
    @Test
    public void aFriendIsAskedByPhoneFromTheFriendsScreen() throws Exception {
        FriendsRepository friends = signUp("+99361000121", "Annagul");
        String other = otherAccount("+99361000122", "Hajy");
        backStack.push(FriendsItem.INSTANCE);
        SemanticsNode add = awaitStepping(() -> inWindows(strings.addFriend()));
        assertNotNull("no Add friend on the friends screen", add);
        press(add);
        SemanticsNode send = awaitStepping(() -> inWindows(strings.sendRequest()));
        assertNotNull("no add friend dialog", send);
        SemanticsNode dialog = send;
        while (dialog.getParent() != null) dialog = dialog.getParent();
        AccountJobsTest.type(AccountJobsTest.field(dialog), "+993 61 000122");
        press(awaitStepping(() -> inWindows(strings.sendRequest())));
        assertNotNull("no request came in", awaitStepping(() -> {
            try {
                com.google.gson.JsonArray items = http("GET", "v1/friends", other, null).getAsJsonArray("items");
                return items.size() == 1 && "incoming".equals(items.get(0).getAsJsonObject().get("status").getAsString()) ? true : null;
            } catch (Exception e) {
                return null;
            }
        }));
        assertNotNull("not listed as sent", awaitStepping(() -> friends.getFriendsState().getValue().isEmpty() ? null
                : "outgoing".equals(friends.getFriendsState().getValue().get(0).status) ? true : null));
    }

    // Back online after an offline spell with the map in view, the friends' locations are polled again (GET
    // v1/friends/locations): a location a friend posted meanwhile shows.
    @Test
    public void friendsLocationsArePolledAgainWhenTheNetworkComesBack() throws Exception {
        FriendsRepository friends = signUp("+99361000131", "Dowlet");
        String other = befriend(friends, "+99361000131", "+99361000132", "Sona");
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), org.robolectric.shadows.ShadowNetworkCapabilities.newInstance());
        app.getContainer().hostRegistry.refresh();
        // With a fix the poll loop starts, finds the network gone and waits for it.
        myFix();
        Thread.sleep(500);
        http("POST", "v1/me/location", other, "{\"lat\":37.97,\"lon\":58.40,\"location_state\":\"ok\"}");
        online(app);
        assertNotNull("not polled again", await(() -> friends.getLocationsState().getValue().isEmpty() ? null : true));
    }

    // My own fix (near the friends), as the tracker's GPS request gets it once location is granted.
    void myFix() throws Exception {
        fixAt(37.94, 58.37);
        assertNotNull(await(() -> app.getContainer().trackingManager.myLocation.getValue()));
    }

    // The friends screen's Children tab (the family dashboard): Add a child invites a friend (POST v1/friends/{id}/family),
    // who waits there until they confirm on their phone, then is listed as my child.
    @Test
    public void aChildIsAddedOnTheFamilyDashboard() throws Exception {
        FriendsRepository friends = signUp("+99361000141", "Ata");
        String child = befriend(friends, "+99361000141", "+99361000142", "Ayna");
        backStack.push(FriendsItem.INSTANCE);
        press(awaitStepping(() -> inWindows(strings.children())));
        press(awaitStepping(() -> inWindows(strings.addChild())));
        press(awaitStepping(() -> inWindows("Ayna")));
        assertNotNull("no child waiting to confirm", awaitStepping(() -> inWindows(strings.waitingForChildConfirmation())));
        long me = http("GET", "v1/friends", child, null).getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("user").get("id").getAsLong();
        assertEquals("parent", http("POST", "v1/friends/" + me + "/family/accept", child, "{}").get("family").getAsString());
        assertNull(call((scope, cont) -> friends.refreshFriends(cont)));
        assertNotNull("not listed as my child", awaitStepping(() -> inWindows(strings.removeFromChildren())));
    }
}
