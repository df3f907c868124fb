// Stand-in for MapLibre's renderer, which draws nothing: a fill-extrusion layer.
package org.maplibre.android.style.layers;

public class FillExtrusionLayer extends Layer {
    public FillExtrusionLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public FillExtrusionLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    public FillExtrusionLayer withSourceLayer(String sourceLayer) {
        setSourceLayer(sourceLayer);
        return this;
    }
}
