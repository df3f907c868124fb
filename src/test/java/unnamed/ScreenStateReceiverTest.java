/*
 * Drives a ScreenStateReceiver by hand with screen-off and screen-on intents against a map view
 * that records its lifecycle calls, then checks their order and the shared screen state. The
 * receiver takes its flags, lifecycle box, screen state and map through its constructor. Between
 * broadcasts the test flips the disposed flag to show that a disposed view takes no further calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.maps.MapLibreMapOptions;
import org.maplibre.android.maps.MapView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Screen off pauses and stops the map, screen on brings it back; nothing moves while the view is disposed. */
@RunWith(RobolectricTestRunner.class)
// A plain Application hosts these: they need none of the app start's jobs.
@Config(application = android.app.Application.class)
public class ScreenStateReceiverTest {

    /**
     * Overrides the four lifecycle calls to log their names instead of running them, so each
     * assertion compares the exact order in which the receiver called them.
     */
    static final class RecordingMapView extends MapView {
        final List<String> calls = new ArrayList<>();

        RecordingMapView() {
            super(RuntimeEnvironment.getApplication(), MapLibreMapOptions.createFromAttributes(RuntimeEnvironment.getApplication()));
        }

        @Override public void onStart() { calls.add("start"); }
        @Override public void onResume() { calls.add("resume"); }
        @Override public void onPause() { calls.add("pause"); }
        @Override public void onStop() { calls.add("stop"); }
    }

    @Test
    public void screenOffStopsTheMapAndScreenOnRestartsIt() {
        FlagHolder2 disposed = new FlagHolder2();
        FlagHolder2 screenOn = new FlagHolder2();
        // The map starts as started and resumed, with the lifecycle at RESUMED, so the first
        // screen-off has something to pause and stop.
        screenOn.enabled = true;
        FlagHolder2 started = new FlagHolder2();
        started.enabled = true;
        FlagHolder2 resumed = new FlagHolder2();
        resumed.enabled = true;
        Box lifecycle = new Box();
        lifecycle.element = Lifecycle.State.RESUMED;
        InstallFlag screenState = StateFactory.mutableStateOf(Boolean.TRUE);
        RecordingMapView map = new RecordingMapView();
        ScreenStateReceiver receiver = new ScreenStateReceiver(disposed, screenOn, screenState, lifecycle, map, started, resumed);

        receiver.onReceive(null, new Intent(Intent.ACTION_SCREEN_OFF));
        // Screen off gives pause before stop and flips the shared screen state to false.
        assertEquals(List.of("pause", "stop"), map.calls);
        assertEquals(Boolean.FALSE, screenState.getValue());

        receiver.onReceive(null, new Intent(Intent.ACTION_SCREEN_ON));
        // Screen on appends start and then resume after the two earlier calls.
        assertEquals(List.of("pause", "stop", "start", "resume"), map.calls);

        // With disposed set, a further screen off must add nothing: the log stays at four calls
        // and the screen state ends true, so this broadcast did not set it false.
        disposed.enabled = true;
        receiver.onReceive(null, new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals(4, map.calls.size());
        assertEquals(Boolean.TRUE, screenState.getValue());
    }
}
