package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** My location: the filter follows a steady drive north and refuses an impossible fix. */
public class GpsKalmanFilterTest {

    private static LocationFix fix(double lat, double lon, long t) {
        return new LocationFix(lat, lon, 5.0, 10.0, 1.0, 0.0, 5.0, 0.0, 0.0, t, t, "gps", true);
    }

    @Test
    public void followsASteadyDriveNorth() {
        GpsKalmanFilter filter = new GpsKalmanFilter();
        // 10 m/s north: 1 s apart, 10 m of latitude each (1 degree = 111195 m).
        for (int i = 0; i < 10; i++) {
            assertTrue(filter.processLocation(fix(37.95 + i * 10 / 111195.08023353292, 58.38, 1000L * i), true));
        }
        assertEquals(10.0, filter.getSpeed(), 1.5);
        double bearing = filter.getBearing();
        assertTrue("bearing " + bearing, bearing < 10 || bearing > 350);
    }

    // A car that pulls away: the reported speed (accurate to 0.5 m/s) is taken at once, not weighed by the speed itself.
    @Test
    public void takesUpAReportedSpeedWhenStartingToDrive() {
        GpsKalmanFilter filter = new GpsKalmanFilter();
        for (int i = 0; i < 3; i++) {
            LocationFix fix = new LocationFix(37.95 + Math.max(0, i - 1) * 15 / 111195.08023353292, 58.38, 5.0, i == 0 ? 0.0 : 15.0, 0.5, 0.0, 5.0, 0.0, 0.0,
                    1000L * i, 1000L * i, "gps", true);
            filter.processLocation(fix, true);
            filter.updateWithSpeed(fix);
        }
        assertEquals(15.0, filter.getSpeed(), 1.0);
    }

    @Test
    public void refusesALatitudeOffTheGlobe() {
        GpsKalmanFilter filter = new GpsKalmanFilter();
        assertFalse(filter.processLocation(fix(95.0, 58.38, 0L), true));
    }
}
