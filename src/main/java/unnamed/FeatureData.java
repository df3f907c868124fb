package unnamed;

import org.maplibre.geojson.Feature;

/**
 * A tap on one of a FeatureLayerProvider's features (the favourites' points): the overlay's name,
 * the rendered feature and its point. The map's tap listener reads hit data as a SearchEvent.
 */
public final class FeatureData implements SearchEvent {
    public final String layer;
    public final Feature feature;
    public final LatLng2 point;

    public FeatureData(String layer, Feature feature, LatLng2 point) {
        this.layer = layer;
        this.feature = feature;
        this.point = point;
    }

    @Override
    public LatLng2 location() {
        return point;
    }
}
