package tm.takmyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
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
import org.junit.AfterClass;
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
import unnamed.TransitLoaded;

/** The screens this session's jobs brought in, each opened in the started app against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobScreensTest {
    static TakmynServer server;
    TakmynApp app;
    MainActivity activity;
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

    @Before
    public void startApp() throws Exception {
        app = (TakmynApp) RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        app.getContainer().hostRegistry.refresh();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        backStack = ((MapSearchViewModel) activity.viewModel$delegate.getValue()).mapController;
        strings = ConverterRegistry.forKind(app.getContainer().repository.current().language);
    }

    // Runs the main looper (and lets the stand-in answer) until the value is there, for up to ~4 s.
    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            T found = value.get();
            if (found != null && !Boolean.FALSE.equals(found)) return found;
            Thread.sleep(10);
        }
        return null;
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

    static SemanticsNode tappable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = tappable(child);
            if (found != null) return found;
        }
        return null;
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

    @Test
    public void aPhoneCodeSignsIn() throws Exception {
        backStack.push(new ContextHolder3(null));
        AuthViewModel viewModel = screenModel(AuthViewModel.class);
        assertNotNull("no sign-in screen", viewModel);
        // The "get code" button for a typed phone, then the code the stand-in sent (its log prints it) and "sign in".
        new AuthAction(viewModel, "65123456", (byte) 0).invoke();
        Map<?, ?> codes = (Map<?, ?>) field(field(server, "accounts"), "codes");
        assertNotNull("no code asked for: " + viewModel.getUiStateFlow().getValue(), await(() -> codes.get("+99365123456")));
        assertNotNull(await(() -> viewModel.getUiStateFlow().getValue().otpSent));
        viewModel.submit(null, (String) field(codes.get("+99365123456"), "code"), null, "+99365123456", null);
        assertNotNull("not signed in: " + viewModel.getUiStateFlow().getValue(), await(() -> DrawableUtils.sharedState.authRepository.currentUser.getValue()));
    }

    @Test
    public void aReportIsSentToTheServer() throws Exception {
        backStack.push(new ReportError("org", 1001L, null, null, false, null));
        ReportFormViewModel viewModel = screenModel(ReportFormViewModel.class);
        assertNotNull("no report screen", viewModel);
        viewModel.formState.setValue(ReportForm.copy((ReportForm) viewModel.formState.getValue(), ReportProblem.ORG_CLOSED, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, false, false, null, 0x7FFFE));
        ShadowLooper.idleMainLooper();
        SemanticsNode send = tappableUnder(root(), strings.submitText());
        assertNotNull("no send button", send);
        tap(send);
        Map<?, ?> edits = (Map<?, ?>) field(server, "edits");
        assertNotNull("the stand-in got no edit", await(() -> edits.isEmpty() ? null : edits));
        Map<?, ?> edit = (Map<?, ?>) edits.values().iterator().next();
        assertEquals(1001L, edit.get("target_id"));
        assertEquals("org_closed", edit.get("kind"));
    }

    @Test
    public void aSettingsSwitchIsWrittenAndReadBack() throws Exception {
        backStack.push(SettingsScreen.INSTANCE);
        ShadowLooper.idleMainLooper();
        boolean before = app.getContainer().repository.current().sessionOption;
        SemanticsNode toggle = await(() -> tappableUnder(root(), strings.sessionOptionTitle()));
        assertNotNull("no session option switch", toggle);
        tap(toggle);
        assertNotNull("the switch was not written", await(() -> app.getContainer().repository.current().sessionOption != before));
    }

    @Test
    public void thePhotosScreenLoadsTheOrgsPhotos() throws Exception {
        backStack.push(new Photos(0, 1001L, List.of()));
        PhotosLoader loader = screenModel(PhotosLoader.class);
        assertNotNull("no photos screen", loader);
        // The stand-in has no photos of its own: a page arrived when the end of the received pages is set.
        assertNotNull(await(() -> loader.currentSize >= 0));
        assertNull(loader.photosState.getValue().loadFailure);
        assertEquals(0, loader.totalSize);
    }

    @Test
    public void aTransitRouteRequestGivesRoutes() throws Exception {
        backStack.push(new RoutePlanner("transit", List.of(),
                new PlaceRef(37.935, 58.35, null, null, null, null, false), new PlaceRef(37.95, 58.41, null, null, null, null, false)));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        assertNotNull("no route screen", viewModel);
        Object result = await(() -> viewModel.uiState.getValue().getResult() instanceof TransitLoaded ? viewModel.uiState.getValue().getResult() : null);
        assertNotNull("no transit routes: " + viewModel.uiState.getValue().getResult(), result);
        assertNotEquals(0, ((TransitLoaded) result).getRoutes().size());
        assertTrue("the routes are the offline timetable's", ((TransitLoaded) result).getOnline());
    }
}
