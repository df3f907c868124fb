package unnamed;

/**
 * Something shown on the map at one point (a friend's last position); tapping it moves the camera there.
 */
public interface PointHolder {
    GeoPoint getPoint();
}
