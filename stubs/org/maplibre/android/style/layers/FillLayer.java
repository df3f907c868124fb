// Stand-in for MapLibre's renderer, which draws nothing: a fill layer.
package org.maplibre.android.style.layers;

public class FillLayer extends Layer {
    public FillLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public FillLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
