package tm.takmyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.net.NetworkCapabilities;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.AfterClass;
import org.robolectric.android.controller.ActivityController;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import server.TakmynServer;
import tm.takmyn.core.model.PlaceRef;
import tm.takmyn.ui.edit.ReportForm;
import tm.takmyn.ui.edit.ReportFormViewModel;
import unnamed.AuthAction;
import unnamed.AuthViewModel;
import unnamed.ContextHolder3;
import unnamed.ConverterRegistry;
import unnamed.DrawableUtils;
import unnamed.ExtendedContext;
import unnamed.LocationRequest2;
import unnamed.MapSearchViewModel;
import unnamed.NavBackStack;
import unnamed.Photos;
import unnamed.PhotosLoader;
import unnamed.ReportError;
import unnamed.ReportProblem;
import unnamed.RepositoryCompanion;
import unnamed.RoutePlanner;
import unnamed.RouteViewModel;
import unnamed.SettingsScreen;

/** The app started against the backend stand-in, with MainActivity, for the job tests that open its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedAppTest {
    static TakmynServer server;
    TakmynApp app;
    MainActivity activity;
    ActivityController<MainActivity> controller;

    // A sheet left drawing (a card's, the route sheet's) stops later tests' screens in this JVM from composing.
    // The app's jobs end with it, as with its process on a phone: the next test's app shares the JVM's settings store,
    // and a former app's session work (a refresh, a 401's sign-out) would act on the new session.
    @After
    public void closeApp() {
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        kotlinx.coroutines.CoroutineScopeKt.cancel(app.getContainer().scope, null);
    }
    NavBackStack backStack;
    ExtendedContext strings;

    // Started before the app is, so the app's start already talks to it.
    @BeforeClass
    public static void startServer() throws Exception {
        server = TakmynServer.start(0);
        RepositoryCompanion.DEFAULT_BASE = server.baseUrl();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    // Robolectric's default network has no internet capability: give it one, as the system's callback would.
    static void online(TakmynApp app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        app.getContainer().hostRegistry.refresh();
    }

    @Before
    public void startApp() throws Exception {
        reviveUiDispatcher();
        app = (TakmynApp) RuntimeEnvironment.getApplication();
        online(app);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        backStack = ((MapSearchViewModel) activity.viewModel$delegate.getValue()).mapController;
        strings = ConverterRegistry.forKind(app.getContainer().repository.current().language);
    }

    // Robolectric empties the main looper between tests: a dispatch to Compose's main dispatcher posted after the last
    // test's final idle (a coroutine coming back from IO) is dropped while the dispatcher still counts it as scheduled,
    // so nothing composes again in this JVM. Its own callback, run once, drains what it holds and clears the marks.
    static void reviveUiDispatcher() throws Exception {
        Object main = ((kotlin.coroutines.CoroutineContext) androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain())
                .get(kotlinx.coroutines.CoroutineDispatcher.Key);
        ((android.os.Handler) field(main, "handler")).post((Runnable) field(main, "dispatchCallback"));
    }

    // Runs the main looper (and lets the stand-in answer) until the value is there, for up to ~10 s.
    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            T found = value.get();
            if (found != null && !Boolean.FALSE.equals(found)) return found;
            Thread.sleep(10);
        }
        return null;
    }

    // Until the app's client runs no call and none has ended for half a second: the fetches already started have landed.
    void awaitCallsSettled() throws Exception {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) field(app.getContainer().api.getTransport(), "client")).dispatcher();
        long[] lastEnded = {System.nanoTime()};
        calls.setIdleCallback(() -> lastEnded[0] = System.nanoTime());
        await(() -> calls.runningCallsCount() == 0 && System.nanoTime() - lastEnded[0] > 500_000_000L);
    }

    // A GPS fix taken now at the given point, 5 m accurate.
    static Location gpsFix(double lat, double lon) {
        Location fix = new Location("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return fix;
    }

    // A GPS fix at the point, as the tracker's GPS request gets it once location is granted.
    void fixAt(double lat, double lon) throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager locations = app.getSystemService(android.location.LocationManager.class);
        app.getContainer().trackingManager.refresh();
        assertNotNull("no location request", await(() -> !shadowOf(locations).getLocationRequests("gps").isEmpty()));
        shadowOf(locations).simulateLocation(gpsFix(lat, lon));
    }

    // Whether the map's camera comes to the point.
    Object cameraAt(double lat, double lon) throws Exception {
        unnamed.ItemStorage map = app.getContainer().mapController();
        return await(() -> map.map != null && Math.abs(map.map.getCameraPosition().target.getLatitude() - lat) < 1e-3
                && Math.abs(map.map.getCameraPosition().target.getLongitude() - lon) < 1e-3 ? Boolean.TRUE : null);
    }

    // The view model of the given kind that the screen on top of the back stack made.
    <T> T screenModel(Class<T> kind) throws InterruptedException {
        return await(() -> {
            LocationRequest2 entry = backStack.getCurrent();
            for (String key : entry.viewModelStore.keys()) {
                if (kind.isInstance(entry.viewModelStore.get(key))) return kind.cast(entry.viewModelStore.get(key));
            }
            return null;
        });
    }

    // The drawn tree, laid out as a frame would (Robolectric draws none).
    SemanticsNode root() {
        ViewRootForTest compose = (ViewRootForTest) AppStartTest.find(activity.findViewById(android.R.id.content), ViewRootForTest.class);
        compose.measureAndLayoutForTest();
        return compose.getSemanticsOwner().getRootSemanticsNode();
    }

    // The first tappable node at or under the node whose text holds the title (a row's switch).
    static SemanticsNode tappableUnder(SemanticsNode node, String title) {
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && String.valueOf(texts).contains(title)) {
            for (SemanticsNode at = node; at != null; at = at.getParent()) {
                SemanticsNode tappable = tappable(at);
                if (tappable != null) return tappable;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = tappableUnder(child, title);
            if (found != null) return found;
        }
        return null;
    }

    // The drawn tab bar's item (a tab) whose label holds the title.
    static SemanticsNode tab(SemanticsNode node, String title) {
        Object role = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getRole(), () -> null);
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if ("Tab".equals(String.valueOf(role)) && String.valueOf(texts).contains(title)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = tab(child, title);
            if (found != null) return found;
        }
        return null;
    }

    static SemanticsNode tappable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = tappable(child);
            if (found != null) return found;
        }
        return null;
    }

    // Signs in through the sign-in screen with the code the stand-in sent (the account, place and screen tests sign in so).
    void signIn(String phone) throws Exception {
        backStack.push(new ContextHolder3(null));
        AuthViewModel viewModel = screenModel(AuthViewModel.class);
        new AuthAction(viewModel, phone, (byte) 0).invoke();
        Map<?, ?> codes = (Map<?, ?>) field(field(server, "accounts"), "codes");
        assertNotNull("no code asked for", await(() -> codes.get("+993" + phone)));
        assertNotNull(await(() -> viewModel.getUiStateFlow().getValue().otpSent));
        viewModel.submit(null, (String) field(codes.get("+993" + phone), "code"), null, "+993" + phone, null);
        assertNotNull("not signed in", await(() -> DrawableUtils.sharedState.authRepository.currentUser.getValue()));
        backStack.popToRoot();
    }

    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    static void tap(SemanticsNode node) {
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ShadowLooper.idleMainLooper();
    }

}
