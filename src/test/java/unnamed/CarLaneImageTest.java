package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import tm.takmyn.core.model.Lane;

/** Android Auto's lane picture for a guidance step with lanes, built as the car screens build it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CarLaneImageTest {
    @Test
    public void aStepWithLanesGetsItsLanePicture() {
        // Mask 7: directions, valid and active all present; the second lane is the one to take.
        List<Lane> lanes = List.of(new Lane(7, List.of("left"), true, false), new Lane(7, List.of("straight"), true, true));
        NavStep step = new NavStep("left", "Magtymguly", (Integer) null, 200.0, lanes);
        CarStepModel model = AppStrings.toManeuver(step, EnglishStrings.INSTANCE, true);
        RouteIconFactory icons = new RouteIconFactory(RuntimeEnvironment.getApplication());
        // One column a lane: two lanes and the gap between them.
        assertEquals(2 * icons.scaleDimension(64) + icons.scaleDimension(6), icons.getLaneIcon(model.lanes, step.lanes).getIcon().getBitmap().getWidth());
    }
}
