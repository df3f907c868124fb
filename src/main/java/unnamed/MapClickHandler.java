package unnamed;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

/** The home map's click listener (MapReadyCallback): the point goes to the storage's click listeners. */
public final class MapClickHandler implements MapLibreMap.OnMapClickListener {
    public final ItemStorage storage;

    public MapClickHandler(ItemStorage storage) {
        this.storage = storage;
    }

    @Override
    public final boolean onMapClick(LatLng point) {
        return this.storage.onMapClick(new GeoPoint(point.getLatitude(), point.getLongitude()));
    }
}
