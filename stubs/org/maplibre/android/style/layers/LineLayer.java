// Stand-in for MapLibre's renderer, which draws nothing: a line layer.
package org.maplibre.android.style.layers;

import org.maplibre.android.style.expressions.Expression;

public class LineLayer extends Layer {
    public LineLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public LineLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    public LineLayer withFilter(Expression filter) {
        setFilter(filter);
        return this;
    }

    public LineLayer withSourceLayer(String sourceLayer) {
        setSourceLayer(sourceLayer);
        return this;
    }
}
