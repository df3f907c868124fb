package tm.takmyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import android.content.Intent;
import android.location.Location;
import android.os.SystemClock;
import android.net.Uri;
import androidx.car.app.HandshakeInfo;
import androidx.car.app.OnDoneCallback;
import androidx.car.app.ScreenManager;
import androidx.car.app.SessionInfo;
import androidx.car.app.navigation.model.MapWithContentTemplate;
import androidx.car.app.testing.SessionController;
import androidx.car.app.testing.TestCarContext;
import androidx.car.app.versioning.CarAppApiLevels;
import androidx.lifecycle.Lifecycle;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import tm.takmyn.car.TakmynCarAppService;
import unnamed.CarMapController;
import unnamed.MapFollowMode;
import unnamed.NavigationSession;
import unnamed.RoutePreviewScreen;

/** Lambda kinds the started app builds on its job paths. */
public class KindsJobsTest extends StartedAppTest {
    @Test
    public void panningTheCarRoutePreviewFreesTheMapUntilPanEnds() throws Exception {
        // A fix near the centre of the stand-in's road graph, so the preview has routes.
        Location fix = new Location("gps");
        fix.setLatitude(37.9406);
        fix.setLongitude(58.3750);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        app.getContainer().locationProvider.ingestSimulated(fix);
        TestCarContext carContext = TestCarContext.createCarContext(app);
        carContext.updateHandshakeInfo(new HandshakeInfo("test.host", CarAppApiLevels.getLatest()));
        NavigationSession session = (NavigationSession) Robolectric.setupService(TakmynCarAppService.class)
                .onCreateSession(SessionInfo.DEFAULT_SESSION_INFO);
        new SessionController(session, carContext, new Intent("androidx.car.app.action.NAVIGATE",
                Uri.parse("geo:0,0?q=37.9475,58.390(Bazar)"))).moveToState(Lifecycle.State.RESUMED);
        carContext.getLifecycleOwner().getRegistry().setCurrentState(Lifecycle.State.RESUMED);
        RoutePreviewScreen preview = (RoutePreviewScreen) carContext.getCarService(ScreenManager.class).getTop();
        CarMapController carMap = (CarMapController) session.session.mapController;
        assertNotNull("no routes: " + preview.state, await(() -> preview.state instanceof RoutePreviewScreen.RoutesState));
        MapFollowMode following = carMap.followMode;

        // The host's pan mode on the preview's map: the map stops following, and follows again after.
        OnDoneCallback done = new OnDoneCallback() {};
        ((MapWithContentTemplate) preview.onGetTemplate()).getMapController().getPanModeDelegate().sendPanModeChanged(true, done);
        ShadowLooper.idleMainLooper();
        assertEquals(MapFollowMode.FREE, carMap.followMode);
        ((MapWithContentTemplate) preview.onGetTemplate()).getMapController().getPanModeDelegate().sendPanModeChanged(false, done);
        ShadowLooper.idleMainLooper();
        assertEquals(following, carMap.followMode);
    }
}
