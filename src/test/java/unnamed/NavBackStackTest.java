package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.SavedStateHandle;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The back stack's moves: a tapped card replaces the card before it, and the stack survives a restore. */
@RunWith(RobolectricTestRunner.class)
// A plain Application hosts these: they need none of the app start's jobs.
@Config(application = android.app.Application.class)
public class NavBackStackTest {
    static List<ParsedLink> routes(NavBackStack stack) {
        List<ParsedLink> out = new ArrayList<>();
        for (Object entry : (List<?>) stack.stackFlow.getValue()) out.add(((LocationRequest2) entry).route);
        return out;
    }

    @Test
    public void exclusiveCardReplacesTheTopAndTheStackIsRestored() {
        SavedStateHandle handle = new SavedStateHandle();
        NavBackStack stack = new NavBackStack(handle);
        StopItem stop = new StopItem(7L, "Bazar", null);
        MapSearchItem point = new MapSearchItem(new LatLng2(37.95, 58.38), "Point", 0);
        stack.navigate(stop);
        stack.navigate(point);
        assertEquals(List.of(RootRoute.INSTANCE, point), routes(stack));
        stack.push(stop);
        assertEquals(List.of(RootRoute.INSTANCE, point, stop), routes(stack));
        // A new stack over the same saved state comes back with the same routes.
        assertEquals(routes(stack), routes(new NavBackStack(handle)));
    }
}
