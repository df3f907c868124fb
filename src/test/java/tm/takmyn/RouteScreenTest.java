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

/**
 * The route planner, opened in the started app. In a class of its own: after its sheet has drawn, screens pushed by later
 * tests in the same JVM no longer draw (a process-wide leftover not found yet; see README), and each class gets a JVM.
 */
public class RouteScreenTest extends StartedAppTest {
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
        assertNotNull("the route sheet did not draw", await(() -> tappableUnder(root(), strings.navigateLabel())));
    }
}
