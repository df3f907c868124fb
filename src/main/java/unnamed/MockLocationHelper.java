/*
 * Builds synthetic GPS fixes for route simulation and places them along a polyline.
 * createMockLocation fills a Location with fixed accuracy and speed values and flags it as mock in
 * whatever way the SDK level allows. interpolate finds the position and heading at a given
 * distance, using a point list paired with an array of cumulative distances. stop cancels any
 * running job and clears the tracking manager's simulating flag.
 */
package unnamed;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.List;

public final class MockLocationHelper {
    private static final MockLocationCompanion Companion = new MockLocationCompanion();
    public final AppContainer config;
    public b14.LaunchedJob listener;

    public MockLocationHelper(AppContainer config) {
        this.config = config;
    }

    public static Location createMockLocation(LatLng2 point, double bearing) {
        Location location = new Location("gps");
        location.setLatitude(point.latitude);
        location.setLongitude(point.longitude);
        location.setAccuracy(4.0f);
        // Speed is in metres per second, so every fix reports the same constant speed whatever the
        // route.
        location.setSpeed(13.9f);
        location.setBearing((float)bearing);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The bearing and speed accuracy setters exist only from API 26 on.
        if (Build.VERSION.SDK_INT >= 26) {
            location.setBearingAccuracyDegrees(5.0f);
            location.setSpeedAccuracyMetersPerSecond(0.5f);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            location.setMock(true);
            return location;
        }
        // Below API 31 there is no public setMock, so the hidden setter is tried by reflection.
        // Any failure is ignored, and the mockLocation extra is added either way.
        try {
            location.getClass().getMethod("setIsFromMockProvider", Boolean.TYPE).invoke(location, Boolean.TRUE);
        }
        catch (Throwable throwable) {
            // ignored
        }
        // Extras already on the location are kept; only the mockLocation flag is added.
        Bundle existingExtras = location.getExtras();
        if (existingExtras == null) {
            existingExtras = new Bundle();
        }
        existingExtras.putBoolean("mockLocation", true);
        location.setExtras(existingExtras);
        return location;
    }

    // Finds the segment that contains the given distance and interpolates linearly along it
    public static PositionAndBearing interpolate(List list, double[] distances, double distance) {
        // Picks the first point whose cumulative distance is above the target. Past the end it
        // falls back to the last point. The list must have at least two points and as many
        // distances as points.
        int index = -1;
        for (int i = 0; i < distances.length; i++) {
            if (distances[i] > distance) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            index = list.size() - 1;
        }
        // Raising the index to at least 1 keeps index - 1 valid. Example: with distances {0, 100,
        // 250} and a target of 50, index is 1, span is 100 and t is 0.5, halfway along the first
        // segment.
        if (index < 1) {
            index = 1;
        }
        if (index >= list.size()) {
            index = list.size() - 1;
        }
        LatLng2 from = (LatLng2)list.get(index - 1);
        LatLng2 to = (LatLng2)list.get(index);
        double toDistance = distances[index];
        double fromDistance = distances[index - 1];
        double span = toDistance - fromDistance;
        double t = 0.0;
        // A zero span, from repeated points, leaves t at 0, giving the segment start. Clamping t
        // keeps targets beyond the last distance at the end of the last segment.
        if (span > 0.0) {
            t = CloseUtils.clamp((distance - fromDistance) / span, 0.0, 1.0);
        }
        LatLng2 latLng = new LatLng2(from.latitude + (to.latitude - from.latitude) * t, from.longitude + (to.longitude - from.longitude) * t);
        Double bearing = GeoMath.bearing(from, to);
        return new PositionAndBearing(latLng, bearing);
    }

    public final void stop() {
        // The listener is cleared before cancelling, so a second stop finds null and cancels
        // nothing.
        b14.LaunchedJob job = this.listener;
        this.listener = null;
        if (job != null) {
            job.cancel(null);
        }
        this.config.trackingManager.simulating = false;
    }
}
