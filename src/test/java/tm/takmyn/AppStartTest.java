package tm.takmyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.maps.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import server.TakmynServer;
import unnamed.MapSearchViewModel;
import unnamed.RepositoryCompanion;
import unnamed.StopItem;

/** The manifest's TakmynApp starts (container, background jobs) and MainActivity composes the main screen's map. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static TakmynServer server;

    // The start jobs call the API: the backend stand-in on this machine answers them.
    @BeforeClass
    public static void startServer() throws Exception {
        server = TakmynServer.start(0);
        RepositoryCompanion.DEFAULT_BASE = server.baseUrl();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static View find(View view, Class<?> kind) {
        if (kind.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void appStartsAndMainActivityShowsTheMap() {
        TakmynApp app = (TakmynApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.getContainer().repository);
        assertNotNull(app.getContainer().dataRepository);
        assertNotNull(app.getContainer().settingsStore);
        // Robolectric's default network has no internet capability: give it one, as the system's callback would.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        app.getContainer().hostRegistry.refresh();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue("content is " + root, root instanceof ComposeView);
        assertNotNull("no MapView in the main screen", find(root, MapView.class));
    }

    @Test
    public void aLinkTheActivityStartsWithOpensItsScreen() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("takmyn://stop/5"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        ShadowLooper.idleMainLooper();
        MapSearchViewModel viewModel = (MapSearchViewModel) activity.viewModel$delegate.getValue();
        assertEquals(5L, ((StopItem) viewModel.mapController.getCurrent().route).stopId);
    }
}
