package unnamed;

/**
 * A merged static holder; these members are the transit planner's geometry: the great-circle
 * distance between stops and the point at a distance along a trip's shape.
 */
public final class AuthScreenUtils {
    // Icons.Filled.WarningAmber, built on first use by the update card (DownloadStatusContent).
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    private AuthScreenUtils() {
    }

    public static double haversineDistance(double lat1, double lon1, double lat2, double lon2) {
        return Utils.haversineDistance(lat1, lon1, lat2, lon2);
    }

    /**
     * The point at distance along a shape whose points lie at the given cumulative distances,
     * interpolated linearly between neighbours; clamped to the shape's ends.
     */
    public static GeoPoint interpolatePoint(double[] lats, double[] lons, double[] distances, double distance) {
        int last = lats.length - 1;
        if (distance <= distances[0]) {
            return new GeoPoint(lats[0], lons[0]);
        }
        for (int i = 1; i <= last; i++) {
            if (distance <= distances[i]) {
                double span = distances[i] - distances[i - 1];
                double t = span > 0.0 ? (distance - distances[i - 1]) / span : 0.0;
                return new GeoPoint(lats[i - 1] + (lats[i] - lats[i - 1]) * t, lons[i - 1] + (lons[i] - lons[i - 1]) * t);
            }
        }
        return new GeoPoint(lats[last], lons[last]);
    }

    // The creation extras viewModel() passes for the owner; see CreationExtrasHelper.
    public static androidx.lifecycle.viewmodel.CreationExtras getCreationExtras(androidx.lifecycle.ViewModelStoreOwner owner) {
        return CreationExtrasHelper.defaultExtras(owner);
    }
}
