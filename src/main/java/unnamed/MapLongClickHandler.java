package unnamed;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

/** The home map's long-click listener (MapReadyCallback): a long press asks what is at the point. */
public final class MapLongClickHandler implements MapLibreMap.OnMapLongClickListener {
    public final ItemStorage storage;

    public MapLongClickHandler(ItemStorage storage) {
        this.storage = storage;
    }

    @Override
    public final boolean onMapLongClick(LatLng point) {
        return this.storage.onMapLongClick(new GeoPoint(point.getLatitude(), point.getLongitude()));
    }
}
