package unnamed;

/**
 * The movable origin of GpsKalmanFilter's east/north offsets. Latitude uses the fixed
 * 111195.08023353292 metres per degree; longitude uses the scale kept here for the origin's latitude.
 */
public final class LocalOrigin {
    public double latitude;
    public double longitude;
    public double metersPerDegreeLongitude;

    public final void setOrigin(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.metersPerDegreeLongitude = Math.cos(Math.toRadians(latitude)) * 111195.08023353292D;
    }
}
