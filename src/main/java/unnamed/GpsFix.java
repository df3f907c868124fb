package unnamed;

import android.location.Location;
import android.os.SystemClock;

/**
 * One estimate the location engine publishes (LocationTracker.gpsFixes): the smoothed position
 * and the raw one it came from, its accuracy radius, speed and bearing, the movement class, the
 * source, the road it was snapped to, the last platform fix behind it and its age.
 */
public final class GpsFix {
    public final double lat;
    public final double lon;
    public final double rawLat;
    public final double rawLon;
    public final double accuracy;
    public final double speed;
    public final double bearing;
    public final MovementType mode;
    public final LocationStatus status;
    public final RoadMatch roadInfo;
    public final Object extras;
    public final LocationFix locationFix;
    public final boolean moving;
    // Elapsed-realtime clock, as the engine's now.
    public final long timeMillis;
    public final long ageMs;
    public final double fixBearing;
    // Made from a new platform fix rather than predicted between fixes.
    public final boolean fromFix;
    // The same values under the names other readers use.
    public final double latitude;
    public final double longitude;
    public final MovementType travelMode;
    public final MovementType movement;
    public final LocationStatus source;
    public final LocationFix fix;
    public final boolean stale;
    public final boolean forceSend;
    // The bearing as the car map's collector reads it (ChangeCollector kind 1).
    public final double course;
    // Read by Geo.toLocation / timeOffsetAt: the platform fix's altitude (NaN without one), where the
    // speed comes from, and the age base (received at timeMillis, ageMs old then).
    public final double altitude;
    public final SpeedSource speedSource;
    public final long receivedAt;
    public final long ageOffset;
    // A simulated-drive position (Geo.toLocation marks its Location as mock); set by the feeder of simulated fixes.
    public boolean mock;

    public GpsFix(double lat, double lon, double rawLat, double rawLon, double accuracy, double speed, double bearing, MovementType mode, LocationStatus status, RoadMatch roadInfo, Object extras, LocationFix locationFix, boolean moving, long timeMillis, long ageMs, double fixBearing, boolean fromFix) {
        this.lat = lat;
        this.lon = lon;
        this.rawLat = rawLat;
        this.rawLon = rawLon;
        this.accuracy = accuracy;
        this.speed = speed;
        this.bearing = bearing;
        this.mode = mode;
        this.status = status;
        this.roadInfo = roadInfo;
        this.extras = extras;
        this.locationFix = locationFix;
        this.moving = moving;
        this.timeMillis = timeMillis;
        this.ageMs = ageMs;
        this.fixBearing = fixBearing;
        this.fromFix = fromFix;
        this.latitude = lat;
        this.longitude = lon;
        this.travelMode = mode;
        this.movement = mode;
        this.source = status;
        this.fix = locationFix;
        this.stale = status == LocationStatus.STALE;
        // A fresh platform fix is worth sending on at once (location sharing).
        this.forceSend = fromFix;
        this.course = bearing;
        this.altitude = locationFix != null ? locationFix.altitude : Double.NaN;
        this.speedSource = locationFix != null && locationFix.hasSpeed() ? SpeedSource.FIX : status == LocationStatus.STALE ? SpeedSource.UNKNOWN : SpeedSource.FILTER;
        this.receivedAt = timeMillis;
        this.ageOffset = ageMs;
    }

    // Placed on a road by the map matcher rather than raw (the traffic probes take raw fixes only).
    public final boolean isSnapped() {
        return this.roadInfo != null;
    }

    /** How old this estimate is now, on the elapsed-realtime clock it was made on. */
    public final long ageMillis() {
        return SystemClock.elapsedRealtime() - this.timeMillis;
    }

    /** The estimate as a platform Location (the route planner puts it in for "my location"). */
    public final Location toLocation() {
        Location location = new Location(this.locationFix != null ? this.locationFix.provider : "fused");
        location.setLatitude(this.lat);
        location.setLongitude(this.lon);
        if (!Double.isNaN(this.accuracy)) {
            location.setAccuracy((float) this.accuracy);
        }
        if (!Double.isNaN(this.speed)) {
            location.setSpeed((float) this.speed);
        }
        if (hasBearing()) {
            location.setBearing((float) this.bearing);
        }
        location.setElapsedRealtimeNanos(this.timeMillis * 1000000L);
        location.setTime(System.currentTimeMillis() - ageMillis());
        return location;
    }

    public final boolean hasBearing() {
        return !Double.isNaN(this.bearing);
    }

    // The estimate is moving: the engine reports zero speed while anchored or with no speed to go on.
    public final boolean hasSpeed() {
        return this.speed > 0.0;
    }

    public final boolean hasFix() {
        return this.locationFix != null;
    }

    // Satellite or network positions; sensor dead reckoning and stale estimates are not.
    public final boolean isReliable() {
        return this.status == LocationStatus.GNSS || this.status == LocationStatus.NETWORK;
    }
}
