package unnamed;

/**
 * A camera of the map: target, zoom, bearing and tilt. settled is true for a camera at rest (idle,
 * or kept when the view goes) and false while it moves.
 */
public final class CameraState {
    public final double latitude;
    public final double longitude;
    public final double zoom;
    public final double bearing;
    public final double tilt;
    public final boolean settled;

    public CameraState(double latitude, double longitude, double zoom, double bearing, double tilt, boolean settled) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
        this.bearing = bearing;
        this.tilt = tilt;
        this.settled = settled;
    }
}
