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
import unnamed.DrawableUtils;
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
        assertNull(call((scope, cont) -> friends.refreshFriends(cont)));
        Friend asked = friends.getFriendsState().getValue().get(0);
        assertEquals("incoming", asked.status);
        // Posted first: accepting launches a refresh of its own, which would otherwise answer after ours with none.
        http("POST", "v1/me/location", other, "{\"lat\":37.95,\"lon\":58.38,\"location_state\":\"ok\"}");
        assertNull(call((scope, cont) -> friends.acceptRequest(asked.user.id, cont)));
        assertEquals("accepted", friends.getFriendsState().getValue().get(0).status);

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
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        friends.startSharing(app, 30);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the sharing service was not started", started);
        assertEquals("tm.takmyn.friends.START", started.getAction());
        Robolectric.buildService(LocationSharingService.class, started).create().startCommand(0, 1);
        assertTrue(LocationSharingService.isRunning);

        // The service's first pass posts v1/me/location with the sharing time left.
        Map<?, ?> users = (Map<?, ?>) field(field(server, "accounts"), "users");
        Object me = users.values().stream().filter(u -> {
            try { return "+99361000011".equals(field(u, "phone")); } catch (Exception e) { return false; }
        }).findFirst().orElseThrow();
        assertNotNull("no location post", await(() -> {
            try { return field(me, "sharingUntil"); } catch (Exception e) { return null; }
        }));
        assertNotNull(field(me, "location") == null ? field(me, "locationState") : field(me, "location"));

        friends.stopSharing();
        friends.syncSharingService(app);
        assertNotNull("the sharing service was not stopped", shadowOf(app).getNextStoppedService());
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
}
