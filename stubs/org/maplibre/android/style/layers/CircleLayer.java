// Stand-in for MapLibre's renderer, which draws nothing: a circle layer.
package org.maplibre.android.style.layers;

import org.maplibre.android.style.expressions.Expression;

public class CircleLayer extends Layer {
    public CircleLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public CircleLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    public CircleLayer withFilter(Expression filter) {
        setFilter(filter);
        return this;
    }

    public CircleLayer withSourceLayer(String sourceLayer) {
        setSourceLayer(sourceLayer);
        return this;
    }
}
