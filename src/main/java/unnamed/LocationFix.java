package unnamed;

/**
 * One location reading as the filters read it. A value the Location did not report is NaN
 * (see CompatUtils.toLocationSnapshot), so the has* checks test for a finite value.
 */
public final class LocationFix {
    public final double latitude;
    public final double longitude;
    public final double accuracy;
    public final double speed;
    public final double speedAccuracy;
    public final double bearing;
    public final double bearingAccuracy;
    public final double altitude;
    public final double verticalAccuracy;
    public final long timeMillis;
    public final long wallTimeMillis;
    public final String provider;
    public final boolean valid;
    // The same values under the names the location engine reads.
    public final double latitudeDegrees;
    public final double longitudeDegrees;
    public final double horizontalAccuracyMeters;
    public final double speedMps;
    public final double bearingDegrees;
    public final long timestampMillis;
    public final boolean moving;
    // Elapsed-realtime ms of the fix, as Geo.timeOffsetAt reads it.
    public final long timestamp;
    // Identifies the platform fix behind an estimate (its elapsed-realtime time), so the navigation
    // fix handler drops a repeated delivery of the same one.
    public final long fixId;

    public LocationFix(double latitude, double longitude, double accuracy, double speed, double speedAccuracy, double bearing, double bearingAccuracy, double altitude, double verticalAccuracy, long timeMillis, long wallTimeMillis, String provider, boolean valid) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.speed = speed;
        this.speedAccuracy = speedAccuracy;
        this.bearing = bearing;
        this.bearingAccuracy = bearingAccuracy;
        this.altitude = altitude;
        this.verticalAccuracy = verticalAccuracy;
        this.timeMillis = timeMillis;
        this.wallTimeMillis = wallTimeMillis;
        this.provider = provider;
        this.valid = valid;
        this.latitudeDegrees = latitude;
        this.longitudeDegrees = longitude;
        this.horizontalAccuracyMeters = accuracy;
        this.speedMps = speed;
        this.bearingDegrees = bearing;
        this.timestampMillis = timeMillis;
        this.moving = valid;
        this.timestamp = timeMillis;
        this.fixId = timeMillis;
    }

    public final boolean hasAccuracy() {
        return !Double.isNaN(this.accuracy) && !Double.isInfinite(this.accuracy);
    }

    public final boolean hasSpeed() {
        return !Double.isNaN(this.speed) && !Double.isInfinite(this.speed);
    }

    public final boolean hasBearing() {
        return !Double.isNaN(this.bearing) && !Double.isInfinite(this.bearing);
    }

    // a satellite fix: the filters trust its small speed accuracies
    public final boolean isHighPrecision() {
        return "gps".equals(this.provider);
    }

    // The engine's name for the satellite check.
    public final boolean isGnss() {
        return isHighPrecision();
    }

    // The probe uploader drops fixes the validator rejected (no position, out of range, or 0,0).
    public final boolean isLockedOut() {
        return !this.valid;
    }
}
