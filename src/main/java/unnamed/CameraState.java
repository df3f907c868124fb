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
    // The centre as a LatLng2 (the point picker's confirm reads it as location).
    public final LatLng2 location;

    public CameraState(double latitude, double longitude, double zoom, double bearing, double tilt, boolean settled) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
        this.bearing = bearing;
        this.tilt = tilt;
        this.settled = settled;
        this.location = new LatLng2(latitude, longitude);
    }
}
