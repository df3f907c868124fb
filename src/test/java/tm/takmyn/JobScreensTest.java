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
public class JobScreensTest extends StartedAppTest {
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
        assertNotNull("the route sheet did not draw", await(() -> tappableUnder(root(), unnamed.TransitRouteUi.formatRouteSummary(strings, ((TransitLoaded) result).getRoutes().get(0)))));
    }
}
